// Stand-in for androidx.compose.ui.graphics.Outline: a rectangle, rounded rectangle or path.
package unnamed;

public abstract class ShapeOutline {
    /** The outline's bounds. */
    public abstract Rect toModel();
}
