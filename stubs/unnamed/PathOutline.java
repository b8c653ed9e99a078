// Stand-in for androidx.compose.ui.graphics.Outline.Generic: an outline given by a path.
package unnamed;

public final class PathOutline extends ShapeOutline {
    public final AndroidPath path;

    public PathOutline(AndroidPath path) {
        this.path = path;
    }

    @Override
    public Rect toModel() {
        return path.getBounds();
    }
}
