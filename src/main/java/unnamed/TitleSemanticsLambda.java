package unnamed;

/** A title's semantics: it reads as a heading. */
public final class TitleSemanticsLambda implements Dispatcher {
    public TitleSemanticsLambda(int kind) {
    }

    @Override
    public Object invoke(Object config) {
        ScreenParts.heading(config);
        return Unit.INSTANCE;
    }
}
