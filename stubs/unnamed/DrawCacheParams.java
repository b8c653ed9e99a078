// Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams: size, density and direction a draw cache is built for.
package unnamed;

public interface DrawCacheParams {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
