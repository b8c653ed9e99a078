// Stand-in for kotlin's failure helpers under the name Diagnostics: Assertions's members, reached through this name.
package unnamed;

public abstract class Diagnostics extends Assertions {
    private Diagnostics() {
    }
}
