// Stand-in for kotlin.collections.MapsKt under the name MapOps: MapUtils's members, reached through this name.
package unnamed;

public abstract class MapOps extends MapUtils {
    private MapOps() {
    }
}
