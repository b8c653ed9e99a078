// Stand-in for kotlin's failure helpers under the name Checks: Assertions's members, reached through this name.
package unnamed;

public abstract class Checks extends Assertions {
    private Checks() {
    }
}
