// Stand-in for kotlin's require() failure under the name RangeChecks: Requirements's members, reached through this name.
package unnamed;

public abstract class RangeChecks extends Requirements {
    private RangeChecks() {
    }
}
