// Stand-in for kotlinx.coroutines' builders under the name JobKt: Coroutines's members, reached through this name.
package unnamed;

public abstract class JobKt extends Coroutines {
    private JobKt() {
    }
}
