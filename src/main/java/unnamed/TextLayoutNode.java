/*
 * Layout modifier node that limits a child's height to the height of a minimum and a maximum
 * number of text lines. On attach it resolves the style for the layout direction and creates a
 * font instance. measure derives the height of one line, and the height each further line adds,
 * from two sample measurements. It caches the resulting bounds until needsMeasure is set again and
 * clamps the incoming height constraints to them. Attach, remeasure, invalidate and reset all set
 * needsMeasure, and all but attach also request a remeasure; detach clears the style and font.
 */
package unnamed;

public final class TextLayoutNode extends NodeBase implements InputNodeMarker, LayoutModifier, ModifierNode {
    public ResolveResult paintInstance;
    public TypeStyle style;
    public int minLines;
    public int maxLines;
    public boolean needsMeasure;
    public int cachedMinWidth;
    public int cachedMaxWidth;
    public TypeStyle resolvedStyle;

    /**
     * Invalidation comes from the explicit callbacks below rather than happening automatically.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        FontResolver fontResolver = (FontResolver) Equality.requireLocal(this, FontKey.KEY);
        this.resolvedStyle = GeneralUtils.resolveTextStyle(this.style, AppUtils.requireNodeCoordinator(this).layoutDirection);
        FontFamilyRef fontFamily = requireResolvedStyle().spanStyle.fontFamily;
        FontWeight fontWeight = requireResolvedStyle().spanStyle.fontWeight;
        // When the resolved style leaves a part unset, the defaults are NORMAL weight, style 0 and
        // synthesis 65535.
        FontWeight weight = fontWeight == null ? FontWeight.NORMAL : fontWeight;
        FontStyle fontStyle = requireResolvedStyle().spanStyle.fontStyle;
        int style = fontStyle != null ? fontStyle.value : 0;
        FontSynthesis fontSynthesis = requireResolvedStyle().spanStyle.fontFlags;
        int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
        this.paintInstance = ((FontResolver) fontResolver).createInstance(fontFamily, weight, style, synthesis);
        IndexClamp.runOnNode(this, new TextNodeAction(this, 0));
        this.needsMeasure = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.paintInstance = null;
        this.needsMeasure = false;
    }

    @Override
    public final void onRemeasure() {
        ResolveResult paintInstance = this.paintInstance;
        // The action runs only when onAttach has created a font instance; needsMeasure is set and
        // a remeasure is requested either way.
        if (paintInstance != null) {
            IndexClamp.runOnNode(this, new TextNodeAction(this, 1));
        }
        this.needsMeasure = true;
        AppUtils.requireNodeCoordinator(this).requestRemeasure();
    }

    /**
     * Fails through Diagnostics.warn and Assertions.unreachable when called while resolvedStyle is
     * null. That happens before onAttach or onReset has set it, or after onDetach has cleared it.
     */
    public final TypeStyle requireResolvedStyle() {
        TypeStyle textSpec = this.resolvedStyle;
        if (textSpec != null) {
            return textSpec;
        }
        Diagnostics.warn("Resolved style is not set.");
        Assertions.unreachable();
        return null;
    }

    @Override
    public final void onInvalidate() {
        this.needsMeasure = true;
        AppUtils.requireNodeCoordinator(this).requestRemeasure();
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, ValueLookup lookup, long j) {
        if (this.needsMeasure) {
            TypeStyle textSpec = requireResolvedStyle();
            FontResolver fontResolver = (FontResolver) Equality.requireLocal(this, FontKey.KEY);
            String str = DnsProbeUtil.probeName;
            // height of one line, then the extra height each further line adds
            int singleLine = (int) (DnsProbeUtil.queryPacked(textSpec, measureScope, fontResolver, str, 1) & 0xffffffffL);
            int lineHeight = (int) (DnsProbeUtil.queryPacked(textSpec, measureScope, fontResolver, str + "\n" + str, 2) & 0xffffffffL) - singleLine;
            int minLines = this.minLines;
            // -1 means no bound, so minLines 1 and maxLines Integer.MAX_VALUE each leave that side
            // open. The low 32 bits of each packed result are read as a height. For example, one
            // line of 20 and two lines of 44 give a lineHeight of 24, so maxLines 3 caps the
            // height at 2*24+20 = 68.
            this.cachedMinWidth = minLines == 1 ? -1 : (minLines - 1) * lineHeight + singleLine;
            int maxLines = this.maxLines;
            this.cachedMaxWidth = maxLines == Integer.MAX_VALUE ? -1 : (maxLines - 1) * lineHeight + singleLine;
            this.needsMeasure = false;
        }
        int i3 = this.cachedMinWidth;
        // Each cached bound is clamped into the incoming minimum and maximum height, so the
        // child's height constraints stay inside the parent's range.
        int i4 = i3 != -1 ? RangeUtils.clamp(i3, MeasureConstraints.minHeight(j), MeasureConstraints.maxHeight(j)) : MeasureConstraints.minHeight(j);
        int i5 = this.cachedMaxWidth;
        PlaceableItem placeable = lookup.sampleAt(MeasureConstraints.adjust(j, 0, 0, i4, i5 != -1 ? RangeUtils.clamp(i5, MeasureConstraints.minHeight(j), MeasureConstraints.maxHeight(j)) : MeasureConstraints.maxHeight(j), 3));
        int i6 = placeable.width;
        int i7 = placeable.height;
        // The child is placed at the origin, and the layout takes the child's own width and
        // height.
        PlaceChildrenAction placementAction = new PlaceChildrenAction(placeable, 0, 0, 1);
        return measureScope.layout(i6, i7, java.util.Collections.EMPTY_MAP, placementAction);
    }

    @Override
    public final void onReset() {
        // Resolves the style again for the current layout direction but keeps the font instance
        // created on attach.
        this.resolvedStyle = GeneralUtils.resolveTextStyle(this.style, AppUtils.requireNodeCoordinator(this).layoutDirection);
        this.needsMeasure = true;
        AppUtils.requireNodeCoordinator(this).requestRemeasure();
    }
}
