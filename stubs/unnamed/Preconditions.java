// Stand-in for kotlin's require() failure under the name Preconditions: Requirements's members, reached through this name.
package unnamed;

public abstract class Preconditions extends Requirements {
    private Preconditions() {
    }
}
