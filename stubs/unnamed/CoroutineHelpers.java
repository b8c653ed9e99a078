// Stand-in for kotlinx.coroutines' builders under the name CoroutineHelpers: Coroutines's members, reached through this name.
package unnamed;

public abstract class CoroutineHelpers extends Coroutines {
    private CoroutineHelpers() {
    }
}
