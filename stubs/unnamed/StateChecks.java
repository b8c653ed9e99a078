// Stand-in for kotlin's failure helpers under the name StateChecks: Assertions's members, reached through this name.
package unnamed;

public abstract class StateChecks extends Assertions {
    private StateChecks() {
    }
}
