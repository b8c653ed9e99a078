package unnamed;

/** A title's semantics: it reads as a heading. */
public final class TitleSemantics implements Dispatcher {
    public TitleSemantics(int kind) {
    }

    @Override
    public Object invoke(Object config) {
        ScreenParts.heading(config);
        return Unit.INSTANCE;
    }
}
