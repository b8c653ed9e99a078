// Stand-in for androidx.compose.ui.graphics.Shape: gives the outline for a size.
package unnamed;

public interface Shape {
    /** RectangleShape: the whole size. */
    Shape RECTANGLE = (size, layoutDirection, density) -> new RectOutline(new Rect(0f, 0f, PackedOffset.unpackX(size), PackedOffset.unpackY(size)));

    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
