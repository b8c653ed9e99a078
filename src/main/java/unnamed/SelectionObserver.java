/*
 * Runs with new layout coordinates for a legacy text field, records them on the field state and,
 * when enabled, refreshes handle visibility and selection state before pushing geometry to an
 * anchored updater. Control moves from the holder to the controller for showing handles and bounds
 * tests, then to Equality.refreshSelection, then to the handle slot's updater. That updater is
 * called only while its pair is still the live one in its reference.
 */
package unnamed;

public final class SelectionObserver implements Dispatcher {
    public final LegacyTextFieldState holder;
    public final boolean enabled;
    public final ObservableFlag source;
    public final TextFieldSelectionManager controller;
    public final TextFieldValue layout;
    public final Converter callbacks;

    public SelectionObserver(LegacyTextFieldState selectionHolder, boolean enabled, ObservableFlag flagSource, TextFieldSelectionManager selectionController, TextFieldValue textLayoutState, Converter converter) {
        this.holder = selectionHolder;
        this.enabled = enabled;
        this.source = flagSource;
        this.controller = selectionController;
        this.layout = textLayoutState;
        this.callbacks = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        AnchorPair anchorPair;
        LayoutHandle endAnchor;
        LegacyTextFieldState selectionHolder = this.holder;
        MutableState mutState = selectionHolder.offsetState;
        // Coordinates are stored before the enabled check, so a disabled observer still keeps
        // holder.coordinates and the mapper's start anchor current.
        selectionHolder.coordinates = (LayoutHandle) obj;
        AnchorMapper anchorMapper = selectionHolder.anchorMapper();
        if (anchorMapper != null) {
            anchorMapper.startAnchor = (LayoutHandle) obj;
        }
        if (this.enabled) {
            if (selectionHolder.currentMode() == HandleMode.Selection) {
                // Handles are shown only when the state is selecting and the source flag is
                // enabled; if either is false they are hidden.
                if (((Boolean) selectionHolder.selecting.getValue()).booleanValue() && ((Boolean) ((ObservableFlag) this.source).enabled.getValue()).booleanValue()) {
                    this.controller.showHandles();
                } else {
                    this.controller.hideHandles();
                }
                // Start and end visibility are each recomputed from a bounds test on the
                // controller, passing true for the start handle and false for the end.
                boolean startInBounds = ReportUtils.isPointInTextBounds(this.controller, true);
                MutableState startVisible = selectionHolder.startHandleVisible;
                startVisible.setValue(Boolean.valueOf(startInBounds));
                boolean endInBounds = ReportUtils.isPointInTextBounds(this.controller, false);
                MutableState endVisible = selectionHolder.endHandleVisible;
                endVisible.setValue(Boolean.valueOf(endInBounds));
                // In Selection mode offsetState takes a value derived from the current selection;
                // Cursor mode below stores the start-handle bounds test in the same state.
                mutState.setValue(TextRanges.toState(this.layout.selection));
            } else {
                if (selectionHolder.currentMode() == HandleMode.Cursor) {
                    mutState.setValue(Boolean.valueOf(ReportUtils.isPointInTextBounds(this.controller, true)));
                }
            }
            // Runs for every handle mode once enabled, including modes that are neither Selection
            // nor Cursor.
            Equality.refreshSelection(selectionHolder, this.layout, this.callbacks);
            AnchorMapper currentMapper = selectionHolder.anchorMapper();
            // The update needs all of a mapper, a non-null handle slot and an active holder.
            if (currentMapper != null && (anchorPair = selectionHolder.handleSlot) != null && selectionHolder.isActive()) {
                LayoutHandle layoutCoords = currentMapper.startAnchor;
                // The start anchor must still be attached and an end anchor present, because
                // localPositionOf maps the end anchor into the start anchor's coordinate space.
                if (layoutCoords != null && layoutCoords.isAttached() && (endAnchor = currentMapper.endAnchor) != null) {
                    SelectionMarker selectionMarker = new SelectionMarker(2, layoutCoords);
                    Rect transformToBoundingRect = GeneralUtils.transformToBoundingRect(layoutCoords);
                    long localPositionOf = layoutCoords.localPositionOf(endAnchor, false);
                    AnchorPair currentPair = (AnchorPair) anchorPair.ref.state.get();
                    // The slot is updated only while it is the pair held in its own reference
                    // state; a stale pair skips the update.
                    if (Equality.areEqual(currentPair, anchorPair)) {
                        anchorPair.updater.update(this.layout, this.callbacks, currentMapper.scale, selectionMarker, transformToBoundingRect, localPositionOf);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
