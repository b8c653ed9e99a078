// Stand-in for androidx.compose.ui.draw.CacheDrawModifierNodeImpl: builds its draw block from the cache scope, then draws with it.
package unnamed;

public final class DrawCacheNode extends NodeBase implements PaintNode {
    public final DrawCacheScope scope;
    public Dispatcher onBuildDrawCache;

    public DrawCacheNode(DrawCacheScope scope, Dispatcher onBuildDrawCache) {
        this.scope = scope;
        this.onBuildDrawCache = onBuildDrawCache;
    }

    public final void setBlock(Dispatcher block) {
        onBuildDrawCache = block;
    }

    /** The block is run at each draw, so it always sees the current size and state. */
    @Override
    public void draw(ContentDrawingScope drawScope) {
        scope.cacheParams = drawScope;
        ((DrawResult) onBuildDrawCache.invoke(scope)).block.invoke(drawScope);
    }
}
