package unnamed;

/** The effect tied to a container's bound content: it holds nothing that needs releasing when the content leaves. */
public final class IndexedEffect implements Dispatcher {
    private final BoundContent bound;

    public IndexedEffect(int kind, BoundContent bound) {
        this.bound = bound;
    }

    @Override
    public Object invoke(Object scope) {
        return (Disposer) () -> {
        };
    }
}
