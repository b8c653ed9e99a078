// Stand-in for the layer node of a StateLayerElement: its owner, blend mode, clipping, shadow and render effect.
package unnamed;

public final class StateLayerNode extends NodeBase {
    public Object tag;
    public EventBuffer renderEffect;
    public LayerMode blendMode;
    public LayerOwner owner;
    public boolean clipToBounds;
    public boolean hasShadow;

    public StateLayerNode(Object tag, EventBuffer renderEffect, LayerMode blendMode, LayerOwner owner, boolean clipToBounds, boolean hasShadow) {
        refresh(tag, renderEffect, blendMode, owner, clipToBounds, hasShadow);
    }

    public void refresh(Object tag, EventBuffer renderEffect, LayerMode blendMode, LayerOwner owner, boolean clipToBounds, boolean hasShadow) {
        this.tag = tag;
        this.renderEffect = renderEffect;
        this.blendMode = blendMode;
        this.owner = owner;
        this.clipToBounds = clipToBounds;
        this.hasShadow = hasShadow;
        invalidate();
    }
}
