// Stand-in for kotlinx.coroutines' builders under the name AsyncUtils: Coroutines's members, reached through this name.
package unnamed;

public abstract class AsyncUtils extends Coroutines {
    private AsyncUtils() {
    }
}
