/*
 * Single deferred task whose behavior depends on kind. The constructor stores three untyped
 * values, and invoke casts them for each case: slot counter release, save launching,
 * bring-into-view bounds, scroll request draining, site and sheet actions, composition commits,
 * network callback removal, paged item merging and passcode checks. Kinds 0 through 12 each have a
 * case, and any other kind runs a guarded DNS check action. Most cases return UnitValue.INSTANCE;
 * case 2 returns a Rect or null, case 9 Boolean.TRUE and case 10 a RangeResult, and the
 * unreachable branches return null.
 */
package unnamed;

import android.net.ConnectivityManager;

import dev.selrotec.owl.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class StateTask implements SocketSupplier {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                Releasable releaser = (Releasable) first;
                HolderBox holderBox = (HolderBox) second;
                Ticket ticket = (Ticket) third;
                // Release happens before the counter update, whether or not the slot still
                // matches.
                releaser.release();
                AtomicInteger counter = (AtomicInteger) holderBox.value;
                // For example, counter 0x18000005 carries slot 3 in bits 27..30; with ticket slot
                // 3 it becomes 0x18000004, and with slot 2 it is left unchanged. compareAndSet
                // retries if another thread changed the value in the meantime.
                int slot = ticket.slot;
                int current;
                // Counts down only while the 4-bit slot stored in bits 27..30 still matches
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == slot ? current - 1 : current));
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                SaveStateController saveStateController = (SaveStateController) first;
                CoroutineScope taskScope = (CoroutineScope) second;
                MutableValue mutableState = (MutableValue) third;
                // Only when the controller reports busy is a SaveJob launched and the flag
                // cleared; otherwise nothing happens.
                if (saveStateController.isBusy()) {
                    Coroutines.launch(taskScope, null, null, new SaveJob(saveStateController, null, 0), 3);
                    mutableState.setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            }
            case 2 -> {
                Requester requester = (Requester) first;
                LayoutHandle layoutCoordinates = (LayoutHandle) second;
                SocketSupplier boundsProvider = (SocketSupplier) third;
                Rect bounds = Requester.localBounds(requester, layoutCoordinates, boundsProvider);
                // Null bounds mean there is nothing to reveal, so the task returns null.
                if (bounds != null) {
                    ScrollNode scrollNode = requester.scroller;
                    // A viewport size of -1 means the scroller has not been placed yet; the code
                    // only warns and still computes the offset.
                    if (PackedOffset.equal(scrollNode.viewportSize, -1L)) {
                        Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the sign of both packed coordinates
                    return bounds.shift(scrollNode.revealOffset(bounds, scrollNode.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 3 -> {
                ScrollNode scrollNode = (ScrollNode) first;
                ResultHolder resultHolder = (ResultHolder) second;
                MotionState motionState = (MotionState) third;
                RequestQueue requests = scrollNode.requests;
                // Requests are served from the end of the list. Each one whose bounds are null or
                // already fully visible is removed and resumed, and the loop stops at the first
                // request still off screen or when the list empties.
                while (true) {
                    ElementList items = (ElementList) requests.items;
                    int size = items.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Assertions.fail("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Rect bounds = (Rect) ((Request) items.content[size]).bounds.invoke();
                    // Null bounds count as visible here, so such a request is resumed instead of
                    // holding up the queue.
                    if (bounds == null ? false : !ScrollNode.isFullyVisible(scrollNode, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ElementList remaining = (ElementList) requests.items;
                    ((Request) remaining.removeAt(remaining.size - 1)).continuation.resume(UnitValue.INSTANCE);
                }
                // The pending flag is cleared only once the focused bounds are non-null and fully
                // visible.
                if (scrollNode.pending) {
                    Rect focused = (Rect) scrollNode.focusedBounds.invoke();
                    if (focused != null && ScrollNode.isFullyVisible(scrollNode, focused, 0L, 0L, 3)) {
                        scrollNode.pending = false;
                    }
                }
                // Runs on every call, even when the queue was already empty.
                resultHolder.value = scrollNode.destination(motionState, 0L);
                return UnitValue.INSTANCE;
            }
            case 4 -> {
                SiteUiState siteUiState = (SiteUiState) first;
                String site = (String) second;
                ((MutableValue) third).setValue(Boolean.FALSE);
                // The flag in third is cleared before the open action is dispatched.
                siteUiState.openAction.dispatch(site);
                return UnitValue.INSTANCE;
            }
            case 5 -> {
                PeerEndpoint peerEndpoint = (PeerEndpoint) first;
                String directSiteHost = (String) second;
                DigViewModel viewModel = (DigViewModel) third;
                String mirrorHost = new DeskClient(peerEndpoint).fetchFixGuide(directSiteHost);
                // No guide yet shows kind 28; a guide found is saved and shown.
                if (mirrorHost == null) {
                    viewModel.updateState(new ErrorMessage(28));
                } else {
                    viewModel.setDomain(mirrorHost, false);
                }
                return UnitValue.INSTANCE;
            }
            case 6 -> {
                TreeComposer composer = (TreeComposer) first;
                Slot slot = (Slot) second;
                ValueHolder valuesHolder = (ValueHolder) third;
                Tracker tracker = composer.tracker;
                Slot previousSlot = tracker.slot;
                // Each field is swapped before commit and restored in a finally block, innermost
                // first, so the composer and tracker return to their previous state even if commit
                // throws.
                try {
                    tracker.slot = slot;
                    ValueHolder oldValuesHolder = composer.valueHolder;
                    int[] oldFlagsArray = composer.flags;
                    FloatStore oldResourceTable = composer.floatStore;
                    // flags and floatStore are set to null for the commit rather than replaced
                    // with other values.
                    composer.flags = null;
                    composer.floatStore = null;
                    try {
                        composer.valueHolder = valuesHolder;
                        boolean oldIsComposing = tracker.composing;
                        try {
                            tracker.composing = false;
                            composer.commit(null, null);
                        } finally {
                            tracker.composing = oldIsComposing;
                        }
                    } finally {
                        composer.valueHolder = oldValuesHolder;
                        composer.flags = oldFlagsArray;
                        composer.floatStore = oldResourceTable;
                    }
                } finally {
                    tracker.slot = previousSlot;
                }
                return UnitValue.INSTANCE;
            }
            case 7 -> {
                NetworkRequestController networkRequestController = (NetworkRequestController) first;
                ConnectivityManager connManager = (ConnectivityManager) second;
                ConstraintCallback networkCallback = (ConstraintCallback) third;
                // ConnectivityManager rejects a callback that was never registered, so the flag
                // guards the call.
                if (networkRequestController.registered) {
                    TagFactory.get().debug(WorkConstraintsTracking.TAG, "NetworkRequestConstraintController unregister callback");
                    connManager.unregisterNetworkCallback(networkCallback);
                }
                return UnitValue.INSTANCE;
            }
            case 8 -> {
                Dispatcher roleDispatcher = (Dispatcher) first;
                Layer probeKind = (Layer) second;
                ((MutableValue) third).setValue(null);
                // The value in third is cleared before the target is chosen. For example, ordinal
                // 2 opens Layer.DNS, and any ordinal above 3 ends in Assertions.unreachable.
                Layer target;
                // Maps by ordinal, so reordering the Layer constants changes which target each
                // probe opens.
                switch (probeKind.ordinal()) {
                    case 0 -> target = Layer.WIFI;
                    case 1 -> target = Layer.ROUTER;
                    case 2 -> target = Layer.DNS;
                    case 3 -> target = Layer.INTERNET;
                    default -> {
                        Assertions.unreachable();
                        return null;
                    }
                }
                roleDispatcher.invoke(target);
                return UnitValue.INSTANCE;
            }
            case 9 -> {
                SheetModel sheetState = (SheetModel) first;
                CoroutineScope taskScope = (CoroutineScope) second;
                SheetModel expandState = (SheetModel) third;
                // The sheet's confirm check must accept Expanded before the expand job is
                // launched; the task answers TRUE either way.
                if ((Boolean) sheetState.drag.confirmValueChange.invoke(SheetPosition.Expanded)) {
                    Coroutines.launch(taskScope, null, null, new ExpandSuspend(expandState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 10 -> {
                TimeMark untilTime = (TimeMark) first;
                RangeReader reader = (RangeReader) second;
                ItemSelector selectionPredicate = (ItemSelector) third;
                // Without an end time the reader keeps its current position; otherwise it seeks to
                // that time's position, taken relative to base.
                if (untilTime != null) {
                    reader.seek(reader.positionOf(untilTime) - reader.base);
                }
                List targetItemId = AppUtils.itemsFrom(reader, null, reader.base, null);
                // The last item read is treated as the current selection; an empty read leaves
                // selectedId null.
                RangeItem localSelected = (RangeItem) ListHelpers.lastOrNull(targetItemId);
                Integer selectedId;
                if (localSelected != null) {
                    selectedId = localSelected.id;
                } else {
                    selectedId = null;
                }
                List availablePreviousItems = selectionPredicate.itemsAfter(selectedId);
                // When both exist, the first following item is replaced by a RangeItem at its
                // position carrying selectedId, so the list keeps its length. For example, items
                // at positions 5 and 6 become a marker at 5 plus the item at 6.
                if (selectedId != null && !availablePreviousItems.isEmpty()) {
                    RangeItem firstAvailable = (RangeItem) ListHelpers.first(availablePreviousItems);
                    List otherSelected = ListHelpers.tail(availablePreviousItems);
                    int position = firstAvailable.position;
                    availablePreviousItems = CollectionUtils.plus(AppUtils.listOf(new RangeItem(position, null, selectedId)), otherSelected);
                }
                // The result lists the items read, then the following items, together with the
                // selector's next cursor.
                return new RangeResult(CollectionUtils.plus(targetItemId, availablePreviousItems), selectionPredicate.nextCursor());
            }
            case 11 -> {
                SiteUiState siteUiState = (SiteUiState) first;
                MutableValue addSiteInput = (MutableValue) second;
                MutableValue name = (MutableValue) third;
                Object message = null;
                // The input text is sent to the site adder, and only a successful add clears the
                // input.
                SiteResult siteResult = (SiteResult) siteUiState.siteAdder.dispatch((String) addSiteInput.getValue());
                if (siteResult instanceof AddedOutcome) {
                    addSiteInput.setValue("");
                } else if (siteResult.equals(NotASite.INSTANCE)) {
                    message = R.string.my_sites_not_a_site;
                } else if (siteResult.equals(AlreadyAdded.INSTANCE)) {
                    message = R.string.my_sites_already;
                } else {
                    if (!siteResult.equals(Full.INSTANCE)) {
                        Assertions.unreachable();
                        return null;
                    }
                    message = R.string.my_sites_full;
                }
                // Success stores null, which clears any earlier message; each of the other three
                // outcomes stores a string resource id.
                name.setValue(message);
                return UnitValue.INSTANCE;
            }
            case 12 -> {
                Lookup unlockMode = (Lookup) first;
                // third is set to true when the typed passcode fails unlockMode.matches, and to
                // false when it passes.
                ValueSource2 passcodeInput = (MutableValue) second;
                ((MutableValue) third).setValue(!((Boolean) unlockMode.matches((String) passcodeInput.getValue())).booleanValue());
                return UnitValue.INSTANCE;
            }
        }
        // Fallback for any other kind: the action runs only when the DNS field holds non-blank
        // text and no check is already running.
        CheckState checkState = (CheckState) first;
        SocketSupplier action = (SocketSupplier) second;
        MutableValue dnsField = (MutableValue) third;
        if (TextChecks.isBlank((String) dnsField.getValue())) {
            return UnitValue.INSTANCE;
        }
        if (checkState.checking) {
            return UnitValue.INSTANCE;
        }
        action.invoke();
        return UnitValue.INSTANCE;
    }

    /**
     * kind selects the branch in invoke. The three values must have the types that branch casts
     * them to, or invoke throws ClassCastException.
     */
    public StateTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shortcut for kind 6; the marker argument only selects this overload and is not stored.
     */
    public StateTask(TreeComposer composer, Slot slot, ValueHolder valuesHolder, Marker marker) {
        this.kind = 6;
        this.first = composer;
        this.second = slot;
        this.third = valuesHolder;
    }
}
