/*
 * Holds the drawing properties of a layer backed by a platform RenderNode and pushes compositing
 * and clipping settings to that node. The constructor sets defaults (alpha 1, scale 1, camera
 * distance 8, strategy 0) and applies strategy 0 at once. updateCompositingStrategy turns the
 * stored strategy and blend mode into a call to applyCompositingStrategy. updateClip turns
 * clipPending and clipEnabled into bounds or outline clipping and calls the node only when a value
 * changes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayerImpl {
    public Paint paint;
    public Matrix matrix;
    public boolean clipEnabled;
    public float heldValue;
    public float spareValue;
    public boolean clipPending;
    /**
     * Together with outlineClipApplied, caches the clip flags last sent to the node so updateClip
     * can skip calls that would change nothing.
     */
    public boolean clipApplied;
    public boolean outlineClipApplied;
    public final TaggedValue density;
    public final CanvasHolder canvasHolder;
    public final RenderNode renderNode;
    public long size;
    public float alpha;
    public int blendMode;
    public float scaleX;
    public float scaleY;
    public long primaryPacked;
    public long secondaryPacked;
    public float cameraDistance;
    public int compositionStrategy;

    public GraphicsLayerImpl() {
        TaggedValue density = new TaggedValue(3, (byte) 0);
        CanvasHolder canvasHolder = new CanvasHolder();
        this.density = density;
        this.canvasHolder = canvasHolder;
        this.renderNode = new RenderNode("graphicsLayer");
        this.size = 0L;
        // Matches the initial false of clipApplied, so the change check in updateClip starts in
        // step with the node.
        renderNode.setClipToBounds(false);
        applyCompositingStrategy(this.renderNode, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.secondaryPacked = this.primaryPacked = PackedEquality.Black;
        this.cameraDistance = 8.0f;
        this.compositionStrategy = 0;
    }

    /**
     * Strategy 1 forces an offscreen compositing layer using the current paint. Strategy 2 turns
     * off both the layer and overlapping rendering. Any other value keeps overlapping rendering on
     * without a layer.
     */
    public final void applyCompositingStrategy(RenderNode node, int i) {
        if (i == 1) {
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
            return;
        }
        Paint paint = this.paint;
        if (i == 2) {
            node.setUseCompositingLayer(false, paint);
            node.setHasOverlappingRendering(false);
        } else {
            node.setUseCompositingLayer(false, paint);
            node.setHasOverlappingRendering(true);
        }
    }

    public final void updateCompositingStrategy() {
        int i = this.compositionStrategy;
        RenderNode renderNode = this.renderNode;
        // a non-default blend mode always needs an offscreen layer
        if (i == 1 || this.blendMode != 3) {
            applyCompositingStrategy(renderNode, 1);
        } else {
            applyCompositingStrategy(renderNode, i);
        }
    }

    /**
     * At most one clip mode is on. A pending clip goes to the outline when clipEnabled is set and
     * to the bounds otherwise. With nothing pending, both are off.
     */
    public final void updateClip() {
        boolean clip = this.clipPending;
        boolean clipToBounds = false;
        if (clip && !this.clipEnabled) {
            clipToBounds = true;
        }

        boolean clipToOutline;
        if (clip && this.clipEnabled) {
            clipToOutline = true;
        } else {
            clipToOutline = false;
        }

        if (clipToBounds != this.clipApplied) {
            this.clipApplied = clipToBounds;
            this.renderNode.setClipToBounds(clipToBounds);
        }

        if (clipToOutline != this.outlineClipApplied) {
            this.outlineClipApplied = clipToOutline;
            this.renderNode.setClipToOutline(clipToOutline);
        }

    }
}
