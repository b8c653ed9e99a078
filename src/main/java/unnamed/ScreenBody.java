package unnamed;

/** A composable body handed to a card, column, sheet or slot: it runs with or without a receiver. */
abstract class ScreenBody implements Function2, ContentFunction {
    abstract void draw(Scope2 composer);

    @Override
    public final Object invoke(Object composer, Object changed) {
        draw((Scope2) composer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
