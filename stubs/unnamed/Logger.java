// Stand-in for kotlin's failure helpers under the name Logger: Assertions's members, reached through this name.
package unnamed;

public abstract class Logger extends Assertions {
    private Logger() {
    }
}
