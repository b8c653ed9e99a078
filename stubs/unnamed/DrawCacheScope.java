// Stand-in for androidx.compose.ui.draw.CacheDrawScope: where a draw-cache block measures its size and picks what to draw.
package unnamed;

public final class DrawCacheScope implements Density {
    /** The scope of the draw the cache is built for: its size, density and layout direction. */
    public DrawContext cacheParams;

    @Override
    public float density() {
        return cacheParams.density();
    }

    @Override
    public float getFontScale() {
        return cacheParams.getFontScale();
    }

    /** block draws, calling drawContent where the content goes. */
    public final DrawResult drawWithContent(Dispatcher block) {
        return new DrawResult(block);
    }

    /** block draws behind the content. */
    public final DrawResult drawBehind(Dispatcher block) {
        return new DrawResult(scope -> {
            block.invoke(scope);
            ((ContentDrawingScope) scope).drawContent();
            return Unit.INSTANCE;
        });
    }
}
