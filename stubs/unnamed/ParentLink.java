// Stand-in for the context element a remembered coroutine scope links its child context to.
package unnamed;

public interface ParentLink extends ContextElement {
    ContextKey KEY = new ContextKey() {
    };
}
