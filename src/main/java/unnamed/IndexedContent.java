package unnamed;

/** A gap of the app's gutter between blocks. */
public final class IndexedContent extends ScreenBody {
    public IndexedContent(int kind) {
    }

    @Override
    void draw(Scope2 c) {
        SpacerKt.Spacer(SizeModifiers.height(Scope.Companion, Dimensions.DEFAULT.gutter), c, 0);
    }
}
