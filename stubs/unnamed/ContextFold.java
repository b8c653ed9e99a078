// Stand-in for the fold lambdas of kotlin.coroutines.CombinedContext: kind 0 joins names, kind 2 adds an element.
package unnamed;

public final class ContextFold implements Function2 {
    public final int kind;

    public ContextFold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ContextElement element = (ContextElement) second;
        if (kind == 0) {
            String text = (String) first;
            return text.isEmpty() ? element.toString() : text + ", " + element;
        }
        TaskContext rest = ((TaskContext) first).minusKey(element.getKey());
        if (rest == EmptyContext.INSTANCE) {
            return element;
        }
        ContextElement dispatcher = rest.get(CoroutineDispatcher.KEY);
        if (dispatcher == null) {
            return new CombinedContext(element, rest);
        }
        TaskContext left = rest.minusKey(CoroutineDispatcher.KEY);
        return left == EmptyContext.INSTANCE ? new CombinedContext(dispatcher, element) : new CombinedContext(dispatcher, new CombinedContext(element, left));
    }
}
