// Stand-in for kotlin.coroutines.CoroutineContext.Key: the key of a context element.
package unnamed;

public interface ContextKey {
}
