package unnamed;

/** A stat cell's semantics: its number and label read as one traversal group. */
public final class SemanticsBlock implements Dispatcher {
    public SemanticsBlock(int kind) {
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).set(SemanticsProperties.IS_TRAVERSAL_GROUP, true);
        return Unit.INSTANCE;
    }
}
