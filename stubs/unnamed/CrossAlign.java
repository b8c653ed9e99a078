// Stand-in for androidx.compose.foundation.layout.CrossAxisAlignment: a child's offset on a Row's or Column's cross axis.
package unnamed;

public abstract class CrossAlign {
    public abstract int align(int size, int extent, LayoutDirection layoutDirection);
}
