// Stand-in for androidx.compose.foundation.shape.CornerSize: a corner radius resolved against the shape size.
package unnamed;

public interface CornerSize {
    float toPx(float shapeMinDimension, Density density);
}
