package unnamed;

/** A thin divider across the space. */
public final class StaticContent extends ScreenBody {
    @Override
    void draw(Scope2 c) {
        Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth, Dimensions.dividerHeight), Palette.DIVIDER, null), c, 0);
    }
}
