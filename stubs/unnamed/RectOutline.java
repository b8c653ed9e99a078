// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle.
package unnamed;

public final class RectOutline extends ShapeOutline {
    public final Rect rect;

    public RectOutline(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Rect toModel() {
        return rect;
    }
}
