// Stand-in for kotlinx.coroutines' internal symbols.
package unnamed;

public final class Markers {
    public static final Marker CLAIMED = new Marker("REUSABLE_CLAIMED");
    public static final Marker NO_VALUE = new Marker("NO_VALUE");
    public static final Marker UNDEFINED = new Marker("UNDEFINED");
    /** androidx.collection's mark for a removed sparse-array slot. */
    public static final Marker deleted = new Marker("DELETED");

    private Markers() {
    }
}
