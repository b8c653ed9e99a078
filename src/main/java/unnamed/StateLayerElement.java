/*
 * Holds the settings for a state layer node: an owner, a blend mode, clipping and shadow flags,
 * and an optional render effect. create passes them to a new node and update hands the same
 * values, in the same order, to refresh on an existing one, with null as the first argument in
 * both. equals and hashCode cover all five fields, and equals compares owner and render effect
 * through Equality.isEqual.
 */
package unnamed;

final class StateLayerElement extends KeyBase {
    public final LayerOwner owner;
    public final LayerMode blendMode;
    public final boolean clipToBounds;
    public final boolean hasShadow;
    public final EventBuffer renderEffect;

    public StateLayerElement(LayerOwner owner, LayerMode blendMode, boolean clipToBounds,
                             boolean hasShadow, EventBuffer renderEffect) {
        this.owner = owner;
        this.blendMode = blendMode;
        this.clipToBounds = clipToBounds;
        this.hasShadow = hasShadow;
        this.renderEffect = renderEffect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StateLayerElement)) return false;
        StateLayerElement other = (StateLayerElement) obj;
        return Equality.isEqual(this.owner, other.owner)
                && this.blendMode == other.blendMode
                && this.clipToBounds == other.clipToBounds
                && this.hasShadow == other.hasShadow
                && Equality.isEqual(this.renderEffect, other.renderEffect);
    }

    @Override
    public NodeBase create() {
        return new StateLayerNode(null,
                this.renderEffect,
                this.blendMode,
                this.owner,
                this.clipToBounds,
                this.hasShadow);
    }

    @Override
    public void update(NodeBase c) {
        StateLayerNode node = (StateLayerNode) c;
        // The existing node is refreshed in place rather than replaced.
        node.refresh(null, this.renderEffect, this.blendMode, this.owner, this.clipToBounds, this.hasShadow);
    }

    @Override
    public int hashCode() {
        int result = this.owner.hashCode() * 31;
        // The multiplier 961 is 31 squared, used when mixing each of the two flags.
        result = HashUtils.mix(
                HashUtils.mix((this.blendMode.hashCode() + result) * 961, 31, this.clipToBounds),
                961, this.hasShadow);
        // A null render effect adds 0 before the final multiplication by 31.
        return (result + (this.renderEffect != null ? this.renderEffect.hashCode() : 0)) * 31;
    }
}
