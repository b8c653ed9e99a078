// Stand-in for kotlinx.coroutines.internal.ThreadContextKt under the name ThreadContextUtils: ThreadContexts's members, reached through this name.
package unnamed;

public abstract class ThreadContextUtils extends ThreadContexts {
    private ThreadContextUtils() {
    }
}
