/*
 * Renders one of three settings-screen sections as a composable content lambda, chosen by type: 0
 * draws the history section, 1 the block-provider section, and any other value the my-sites
 * section. Each branch first asks the composer whether it must run, and otherwise skips to the
 * group end. All branches read the shared uiState and use loggingState to decide what is expanded.
 * They keep action lambdas in composer slots so those lambdas are rebuilt only when override
 * changes. Every replaceable group a branch opens is closed before it returns, which keeps the
 * group tree balanced.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HistoryScreenContent
implements ContentFunction {

    /**
     * Selects the branch in invoke; the first constructor always sets it to 0.
     */
    public final int type;

    public final ConnectionState uiState;
    /**
     * Holds a Boolean expand flag for type 0, and for the other types a String naming the open row
     * ("provider" or "sites").
     */
    public final MutableValue loggingState;
    public final ScreenViewModel model;
    /**
     * Passed into the ActionLambda row handlers; when it changes, the remembered handler is
     * rebuilt.
     */
    public final Dispatcher override;


    /**
     * Fixed to the history section.
     */
    public HistoryScreenContent(ConnectionState uiState, MutableValue arg, ScreenViewModel model, Dispatcher overrideDomain) {
        this.type = 0;
        this.uiState = uiState;
        this.loggingState = arg;
        this.model = model;
        this.override = overrideDomain;
    }

    /**
     * Takes the same fields in a different order, with the branch given explicitly.
     */
    public HistoryScreenContent(ConnectionState uiState, Dispatcher overrideDomain, ScreenViewModel model, MutableValue arg, int type) {
        this.type = type;
        this.uiState = uiState;
        this.override = overrideDomain;
        this.model = model;
        this.loggingState = arg;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedValue) {

        // Stays null unless the provider branch finds a selected entry.
        String selectedName = null;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns when the slot has nothing stored yet.
        EmptyMarker empty = EmptyMarker.empty;

        switch (type) {
            case 0 -> {
                ContentScope scope = (ContentScope) receiver;
                Scope2 composer2 = (Scope2) composer;
                int changed = (Integer) changedValue;
                // Called only so that a null scope throws; the scope is not read otherwise.
                scope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // changed 16, 16 & 17 = 16, so it is false; 0 and 17 both give true. When the call
                // returns false, the whole section is skipped.
                if (composer2.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {

                    ChangeStatus changeStatus = this.uiState.changeStatus;
                    OwnershipState ownershipState = this.uiState.ownership;
                    List entries = this.uiState.history;

                    // Each optional banner opens a group with its own key in both branches, and
                    // the shared endGroup closes it. So exactly one group is opened whether or not
                    // the banner shows.
                    if (changeStatus == null) {
                        composer2.startReplaceableGroup(461592168);
                    } else {
                        composer2.startReplaceableGroup(461592169);
                        AppUtils.ChangeStatusBadge(changeStatus, composer2, 0);
                    }
                    composer2.endGroup(false);

                    DnsChangeUi dnsChangeUi = this.uiState.dnsChangeUi;
                    if (dnsChangeUi == null) {
                        composer2.startReplaceableGroup(461642264);
                    } else {
                        composer2.startReplaceableGroup(461642265);
                        AppUtils.DnsChangeBanner(dnsChangeUi, uiState.connectionMode, composer2, 0);
                    }
                    composer2.endGroup(false);

                    HandoutChange handoutChange = this.uiState.handoutChange;
                    if (handoutChange == null) {
                        composer2.startReplaceableGroup(461705287);
                    } else {
                        composer2.startReplaceableGroup(461705288);
                        ReportPanelsKt.showHandoutChange(handoutChange, composer2, 0);
                    }
                    composer2.endGroup(false);

                    // One group wraps all the terms changes, so a list of any length stays inside
                    // a single group.
                    composer2.startReplaceableGroup(-954936132);

                    Iterator change = this.uiState.terms.iterator();

                    while (change.hasNext()) {
                        ReportPanelsKt.showTermsChange((TermsChange) change.next(), false, composer2, 0, 2);
                    }

                    composer2.endGroup(false);

                    // The ownership row renders only when visible; otherwise an empty group keeps
                    // the structure the same.
                    if (ownershipState.visible) {

                        int who;

                        composer2.startReplaceableGroup(461825041);

                        // The fallback label prefers home, then theirs, then unsure.
                        if (ownershipState.isHome) {
                            who = R.string.whose_home;
                        } else if (ownershipState.isTheirs) {
                            who = R.string.whose_theirs;
                        } else {
                            who = R.string.whose_unsure;
                        }

                        String title = OwlUtils.stringResource(R.string.home_title, composer2);

                        composer2.startReplaceableGroup(-954923870);

                        String arg = ownershipState.ownerName;

                        // An empty owner name is replaced by the fallback label, and the string
                        // lookup sits in its own group because it happens only on this path.
                        if (arg.length() == 0) {
                            arg = OwlUtils.stringResource(who, composer2);
                        }
                        composer2.endGroup(false);

                        boolean expanded = (Boolean) this.loggingState.getValue();
                        boolean th = composer2.changed(this.loggingState);
                        Object rememberedValue = composer2.rememberedValue();

                        // The accessor is rebuilt only when loggingState changed or nothing was
                        // stored yet, so the same click handler is reused across recompositions.
                        if (th || rememberedValue == empty) {
                            rememberedValue = new MutableStateAccessor(this.loggingState, 8);
                            composer2.updateRememberedValue(rememberedValue);
                        }

                        UiComponents.expandableRow(title, arg, expanded, "network-row", (SocketSupplier) rememberedValue, composer2, 3072);

                        // The ownership details show only while the expand flag is true.
                        if ((Boolean) this.loggingState.getValue()) {
                            composer2.startReplaceableGroup(-954920578);
                            ReportSections.showOwnership(ownershipState, this.model, composer2, 0);
                        } else {
                            composer2.startReplaceableGroup(462261025);
                        }
                        composer2.endGroup(false);

                        // Closes the outer ownership group that was opened before the title.
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(462270945);
                        composer2.endGroup(false);
                    }

                    PendingChange pendingChange = this.uiState.pendingChange;
                    if (pendingChange == null) {
                        composer2.startReplaceableGroup(462295341);
                    } else {
                        composer2.startReplaceableGroup(462295342);
                        ReportSections.showPendingChange(pendingChange, composer2, 8);
                    }
                    composer2.endGroup(false);

                    String title = OwlUtils.stringResource(R.string.report_open, composer2);

                    // The report handler is rebuilt only when override changes; otherwise the
                    // remembered one is reused.
                    boolean th = composer2.changed(this.override);
                    Object actionLambda = composer2.rememberedValue();
                    if (th || actionLambda == empty) {
                        actionLambda = new ActionLambda(this.override, 3);
                        composer2.updateRememberedValue(actionLambda);
                    }

                    UiComponents.headerCard(title, "open-report", null, (SocketSupplier) actionLambda, composer2, 48);

                    // An empty history gets a message, and the else branch opens an empty group so
                    // each path opens one group.
                    if (entries.isEmpty()) {
                        composer2.startReplaceableGroup(-954913778);
                        UiComponents.plainText(OwlUtils.stringResource(R.string.history_empty, composer2), null, composer2, 0, 2);
                    } else {
                        composer2.startReplaceableGroup(462487201);
                    }

                    composer2.endGroup(false);

                    // Group the history entries by their key, keeping insertion order
                    LinkedHashMap map = new LinkedHashMap<>();
                    // Keys A, B, A yield A holding the first and third entries, followed by B
                    // holding the second.
                    Iterator iterator = entries.iterator();

                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        String key = ((HistoryItem) entry).key;

                        // A new list is created the first time a key appears.
                        Object list = map.get(key);
                        if (list == null) {
                            list = new ArrayList<>();
                            map.put(key, list);
                        }

                        ((List) list).add(entry);
                    }

                    composer2.startReplaceableGroup(-954906085);

                    Iterator groups = map.entrySet().iterator();
                    Scope modifier;

                    while (true) {
                        boolean hasNext = groups.hasNext();
                        // modifier is set before the exit test, so it still holds Scope.Companion
                        // after the loop, where the clear button uses it.
                        modifier = Scope.Companion;
                        if (!hasNext) {
                            break;
                        }

                        Map.Entry item = (Map.Entry) groups.next();
                        String source = (String) item.getKey();
                        Iterable items = (List) item.getValue();

                        // Outer column for one key group, with children spaced 10 apart; the inner
                        // column below uses 14.
                        IntrinsicMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, new SpacingAlignment(0)), composer2, 6);

                        // The node's key hash comes from the composer's current compound key.
                        int j = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap localMap = composer2.currentLocalMap();
                        Scope outerModifier = UiComposables.rememberModifierWrap(composer2, modifier);

                        NodeCompanion.companion.getClass();
                        NodeConstructor constructor2 = NodeSetters.constructor;
                        composer2.startNode();

                        // While inserting, a new node is created from the constructor; otherwise
                        // the existing node is reused. In both cases the setters then apply only
                        // the values that changed.
                        if (composer2.inserting) {
                            composer2.createNode(constructor2);
                        }
                        else {
                            composer2.useNode();
                        }

                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ReportUtils.setValueIfChanged(setMeasurePolicy, composer2, measurePolicy);
                        NodeSetter setDensity = NodeSetters.setLocalMap;
                        ReportUtils.setValueIfChanged(setDensity, composer2, localMap);
                        Integer hashKey = j;
                        NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                        ReportUtils.setValueIfChanged(setCompositeKeyHash, composer2, hashKey);
                        NodeSetter setCallback = NodeSetters.onAttach;
                        ReportUtils.registerCallback(composer2, setCallback);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ReportUtils.setValueIfChanged(setModifier, composer2, outerModifier);

                        UiComponents.uppercaseTitle(source, null, composer2, 0);

                        // Stored once with no key, so the same pointer handler is reused for as
                        // long as this slot lives.
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new ModifierLambda(21);
                            composer2.updateRememberedValue(rememberedValue2);
                        }

                        Scope innerModifier = CloseUtils.withPointerHandler(modifier, (Dispatcher) rememberedValue2);
                        IntrinsicMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment(0)), composer2, 6);

                        int i = Long.hashCode(composer2.compoundKeyHash);

                        LocalMap innerLocalMap = composer2.currentLocalMap();
                        Scope function13 = UiComposables.rememberModifierWrap(composer2, innerModifier);
                        // Inner column node, built the same way as the outer one but with the
                        // pointer-handling modifier.
                        composer2.startNode();

                        if (composer2.inserting) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        ReportUtils.setValueIfChanged(setMeasurePolicy, composer2, innerPolicy);
                        ReportUtils.setValueIfChanged(setDensity, composer2, innerLocalMap);
                        ComposeHelpers.setKeyHash(i, composer2, setCompositeKeyHash, composer2, setCallback);
                        ReportUtils.setValueIfChanged(setModifier, composer2, function13);

                        // All items of one key render inside one group; the two endGroup(true)
                        // calls after it close the inner node and then the outer node.
                        composer2.startReplaceableGroup(-1613644275);
                        for (HistoryItem item2 : (Iterable<HistoryItem>) items) {
                            ReportSections.showHistoryItem(item2, this.uiState.config.policy, composer2, 8);
                        }
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                    }

                    composer2.endGroup(false);

                    // The privacy note always shows, below all the groups.
                    UiComponents.plainText(OwlUtils.stringResource(R.string.history_privacy, composer2), null, composer2, 0, 2);

                    // The clear button appears only when history is non-empty, and both paths
                    // close their group before returning.
                    if (!entries.isEmpty()) {
                        composer2.startReplaceableGroup(463330587);

                        UiComponents.outlinedCard(OwlUtils.stringResource(R.string.history_clear, composer2), this.model.clearAction,
                                CloseUtils.withTestTag(modifier, "history-clear"), false, 0L, composer2, 384, 24);

                        composer2.endGroup(false);
                        return unit;
                    }

                    composer2.startReplaceableGroup(463459361);
                    composer2.endGroup(false);
                    return unit;
                }

                composer2.skipToGroupEnd();
                return unit;
            }
            case 1 -> {
                ContentScope scope = (ContentScope) receiver;
                Scope2 composer2 = (Scope2) composer;
                int changed = (Integer) changedValue;
                scope.getClass();
                if (composer2.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {
                    // blockBadSites acts as the gate: when it is on, the row's value becomes a
                    // fixed label instead of the selected provider's name.
                    BlockState bs = uiState.blockState;
                    boolean gateEnabled = uiState.blockBadSites;

                    // Find the first selected entry
                    Iterator iterator = bs.entries.iterator();
                    Object selected;
                    // Ends with selected set to null when no entry is selected; otherwise it holds
                    // the first entry whose selected flag is true.
                    do {
                        if (!iterator.hasNext()) {
                            selected = null;
                            break;
                        }
                        selected = iterator.next();
                    } while (!((BlockEntry) selected).selected);

                    BlockEntry selectedEntry = (BlockEntry) selected;
                    if (selectedEntry != null) {
                        selectedName = selectedEntry.provider.displayName;
                    }
                    // A missing entry or a null display name falls back to an empty string.
                    if (selectedName == null) {
                        selectedName = "";
                    }

                    // Whether there are several providers decides between singular and plural
                    // wording for both the label and the help text.
                    boolean multiple = bs.hasMultiple();
                    if (gateEnabled) {
                        composer2.startReplaceableGroup(-1608874159);
                        selectedName = OwlUtils.stringResource(multiple ? R.string.block_provider_value : R.string.block_provider_value_one, composer2);
                    } else {
                        composer2.startReplaceableGroup(-1608871016);
                    }
                    composer2.endGroup(false);

                    String title = OwlUtils.stringResource(R.string.provider_title, composer2);
                    // The provider row counts as expanded only while loggingState holds
                    // "provider".
                    boolean isProvider = ObjectUtils.equal((String) this.loggingState.getValue(), "provider");
                    boolean overrideChanged = composer2.changed(this.override);
                    Object it = composer2.rememberedValue();
                    // The toggle handler is rebuilt only when override changes or the slot is
                    // still empty.
                    if (overrideChanged || it == empty) {
                        it = new ActionLambda(this.override, 12);
                        composer2.updateRememberedValue(it);
                    }

                    UiComponents.expandableRow(title, selectedName, isProvider, "provider-row", (SocketSupplier) it, composer2, 3072);
                    // The picker shows under the row only when the row is expanded; the other
                    // branch opens an empty group.
                    if (ObjectUtils.equal((String) this.loggingState.getValue(), "provider")) {
                        composer2.startReplaceableGroup(-1608865650);
                        UiComposables.providerPicker(bs, gateEnabled, this.model, composer2, 8);
                    } else {
                        composer2.startReplaceableGroup(1664830064);
                    }

                    composer2.endGroup(false);

                    String help = OwlUtils.stringResource(multiple ? R.string.block_help : R.string.block_help_one, composer2);

                    // The switch reflects blockBadSites and reports toggles to the model's
                    // onToggle.
                    UiComponents.switchRow(OwlUtils.stringResource(R.string.block_title, composer2), help, uiState.blockBadSites,
                            "block-bad-sites", model.onToggle, null, composer2, 3072);

                    // Block options always render, after the switch.
                    UiComposables.blockOptions(bs, model, composer2, 8);

                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            default -> {
                ContentScope scope = (ContentScope) receiver;
                Scope2 composer2 = (Scope2) composer;
                int changed = (Integer) changedValue;
                scope.getClass();

                // Uses the same skip test as the other branches.
                if (composer2.shouldExecute(changed & 1, (changed & 0b10001) != 0b10000)) {

                    int j = this.uiState.sites.size();
                    String str;

                    // With no sites, the none string comes through Formatter.groupedString, which
                    // receives its own group key. Otherwise the plural resource gets the count as
                    // both quantity and format argument, so 3 sites select the form for 3 and
                    // insert 3.
                    if (j == 0) {
                        str = Formatter.groupedString(composer2, 2001858743, R.string.my_sites_none, composer2, false);
                    } else {
                        composer2.startReplaceableGroup(2001860173);
                        str = OwlUtils.pluralStringResource(R.plurals.my_sites_count, j, new Object[]{j}, composer2);
                        composer2.endGroup(false);
                    }

                    String title = OwlUtils.stringResource(R.string.my_sites_row, composer2);

                    // The sites row counts as expanded only while loggingState holds "sites".
                    boolean isSites = ObjectUtils.equal((String) this.loggingState.getValue(), "sites");
                    boolean c2 = composer2.changed(this.override);

                    Object fn = composer2.rememberedValue();
                    if (c2 || fn == empty) {
                        fn = new ActionLambda(this.override, 14);
                        composer2.updateRememberedValue(fn);
                    }

                    UiComponents.expandableRow(title, str, isSites, "my-sites-row", (SocketSupplier) fn, composer2, 3072);

                    // The site list renders only when the row is expanded.
                    if (ObjectUtils.equal((String) this.loggingState.getValue(), "sites")) {
                        composer2.startReplaceableGroup(2001866832);
                        UiComposables.mySitesList(this.uiState.sites, this.model, composer2, 0);
                    } else {
                        composer2.startReplaceableGroup(1928359441);
                    }

                    composer2.endGroup(false);

                } else {
                    composer2.skipToGroupEnd();
                }
                // The rendered path and the skipped path both end here.
                return unit;
            }
        }
    }
}
