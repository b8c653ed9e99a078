/*
 * Bundles ten bodies behind one invoke entry point: kind picks the branch, first and second carry
 * the captured values, and the three invoke arguments act as receiver, composer and flags, except
 * in kind 9, where they are a span style, a start index and an end index. Kinds 0 to 6 and 8 test
 * their flags with shouldRun and call skipRest instead of emitting when it declines. Objects made
 * during composition are cached through rememberedValue and updateRememberedValue, and are rebuilt
 * only when the slot still holds the empty marker or when a tracked input changed. Layout nodes
 * are emitted in a fixed order: startNode, create or reuse, set measure policy, local map, key
 * hash and modifier, run the children, then end(true). Kind 7 and the default branch return a
 * Scope; every other branch returns Unit.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.selrotec.owl.R;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content bodies for several screens; {@link #kind} selects which body runs.
 */
public final class ScreenLambda implements ContentFunction {
    /**
     * Picks the branch in invoke: 0 through 9 each have a case, and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * First captured value, cast differently per kind, e.g. a title String for 0, a ScreenState
     * for 2 and 6, a Spannable for 9.
     */
    public final Object first;
    /**
     * Second captured value, also cast per kind, e.g. the content block for 0 or the ParagraphHost
     * for 9.
     */
    public final Object second;

    public ScreenLambda(int i, Object a, Object b) {
        kind = i;
        first = a;
        second = b;
    }

    @Override
    public final Object invoke(Object receiver0, Object arg1, Object arg2) {
        // Shared by every branch: modifier is the Scope.Companion value that modifier chains start
        // from, cache is the marker compared against rememberedValue() to detect an empty slot,
        // and unit is the usual return value.
        Scope modifier = Scope.Companion;
        EmptyMarker cache = EmptyMarker.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Kind 0 lays out body in a scrollable, padded column tagged with the title
                    // string; receiver0 is the outer content padding.
                    String topTitle = (String) first;
                    ComposableBlock body = (ComposableBlock) second;
                    ContentPadding padding = (ContentPadding) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    // getClass() only forces a NullPointerException when padding is null.
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the padding's change state is computed
                    // here: 0b0100 if the composer reports a change, else 0b0010; e.g. changed 0
                    // with a new padding becomes 0b0100.
                    if ((changed & 0b0110) == 0) changed |= c.changed(padding) ? 0b0100 : 0b0010;
                    // The second argument is false only when bits 4, 1 and 0 read 0b10010 (bit 4
                    // set, padding unchanged, bit 0 clear); with 0b0100 from above, 0b0100 &
                    // 0b10011 is 0, so it is true.
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10011) != 0b10010)) {
                        c.skipRest();
                    } else {
                        // Built inside out: fill the size, apply the outer padding, scroll with a
                        // remembered scroll state, wrap, pad by 20f and 12f, then tag with
                        // topTitle.
                        Scope inner = UiHelpers.testTag(UiHelpers.padding(LayoutHelpers.wrapWith(
                                ScrollSupport.scrolling(UiHelpers.paddingWith(SizeModifiers.fillMaxSize, padding),
                                        ScrollSupport.rememberScroll(c)),
                                LayoutHelpers.WRAP_DEFAULT), 20f, 12f), topTitle);
                        SpacingAlignment top = new SpacingAlignment(0);
                        // Children are spaced 16f apart through a SpacedArrangement over the
                        // SpacingAlignment value.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(16f, top), c, 6);
                        // Key hash, local map and materialized modifier are read before startNode
                        // so they can be written into the node once it exists.
                        int h = Long.hashCode(c.compoundKeyHash);
                        LocalMap u = c.currentLocalMap();
                        Scope row = ModifierMaterializer.materialize(c, inner);
                        NodeSetters.constructor.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        c.startNode();
                        // The first pass creates the node; later passes reuse the node already at
                        // this position and only update its properties.
                        if (c.inserting) c.createNode(constructor); else c.reuseNode();
                        NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
                        Updaters.set(setMeasure, c, columnPolicy);
                        NodeSetter setLocals = NodeSetters.setLocalMap;
                        Updaters.set(setLocals, c, u);
                        NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                        Updaters.set(keyHashSetter, c, h);
                        NodeSetter applyKeyHash = NodeSetters.applyKeyHash;
                        ReportUtils.registerCallback(c, applyKeyHash);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Updaters.set(setModifier, c, row);
                        // The caller's content runs inside the open node with flags 6; end(true)
                        // then closes the node opened by startNode.
                        body.invoke(ColumnContent.INSTANCE, c, 6);
                        c.end(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 fills a remembered ItemCollector through scopeInitializer and renders
                    // it with factory; receiver0 is the column scope.
                    Dispatcher scopeInitializer = (Dispatcher) first;
                    ItemHost factory = (ItemHost) second;
                    ColumnContent column = (ColumnContent) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    // There is no receiver change check here; the 0b10001 mask makes the second
                    // argument false only when bit 4 is set and bit 0 is clear.
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10001) != 0b10000)) {
                        c.skipRest();
                    } else {
                        Object obj1 = c.rememberedValue();
                        // The collector is built on the first pass and then kept across passes.
                        if (obj1 == cache) {
                            obj1 = new ItemCollector();
                            c.updateRememberedValue(obj1);
                        }
                        ItemCollector owner = (ItemCollector) obj1;
                        // Clearing before scopeInitializer refills it stops items from piling up,
                        // since each recomposition would otherwise append the same entries again.
                        owner.items.clear();
                        scopeInitializer.invoke(owner);
                        // Rendering comes after the list is rebuilt, so factory sees exactly this
                        // pass's items.
                        owner.render(factory, c, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 draws a fix panel: a 72f rounded surface box with a router icon, a
                    // headline, a muted body, then a hint or a button, then optional details.
                    ScreenState state = (ScreenState) first;
                    SocketSupplier selectSite = (SocketSupplier) second;
                    ColumnContent column = (ColumnContent) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10001) != 0b10000)) {
                        c.skipRest();
                    } else {
                        Scope pending = Backgrounds.background(SizeModifiers.size(modifier, 72f), Palette.SURFACE,
                                Shapes.ROUNDED);
                        BoxPolicy mainAxisSize = Box.measurePolicy(Alignments.CENTER, false);
                        int h = Long.hashCode(c.compoundKeyHash);
                        LocalMap u = c.currentLocalMap();
                        Scope modifierAndComposed = ModifierMaterializer.materialize(c, pending);
                        NodeSetters.constructor.getClass();
                        NodeConstructor set = NodeSetters.constructor;
                        c.startNode();
                        if (c.inserting) c.createNode(set); else c.reuseNode();
                        // Node properties are written in the same order as in kind 0 (measure
                        // policy, locals, key hash, modifier), but through
                        // ReportUtils.setValueIfChanged.
                        ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, c, mainAxisSize);
                        ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, c, u);
                        ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, c, h);
                        ReportUtils.registerCallback(c, NodeSetters.applyKeyHash);
                        ReportUtils.setValueIfChanged(NodeSetters.setModifier, c, modifierAndComposed);
                        // The icon is the box's only child.
                        UiKit.icon(IconKind.ROUTER, Palette.GOOD, null, 36f, c, 0b110000000110, 4);
                        // Closing the box here makes the texts below siblings of the box rather
                        // than its children.
                        c.end(true);
                        String routerName = UiKit.stringRes(R.string.theirs_fix_title, c);
                        LocalKey style = TypeLocals.TYPOGRAPHY;
                        TypeStyle normal = ((TextStyles) c.consume(style)).headline;
                        // TitleSemantics takes no inputs, so it is built once and reused for this
                        // position.
                        Object obj1 = c.rememberedValue();
                        if (obj1 == cache) {
                            obj1 = new TitleSemantics(11);
                            c.updateRememberedValue(obj1);
                        }
                        Scope oneLine = SemanticsModifiers.semantics(modifier, false, (Dispatcher) obj1);
                        Texts.show(routerName, oneLine, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, normal, c, 0, 0, 131068);
                        String fixBody = UiKit.stringRes(R.string.theirs_fix_body, c);
                        long muted = Palette.MUTED;
                        TypeStyle body = ((TextStyles) c.consume(style)).body;
                        Texts.show(fixBody, null, muted, 0L, 0L, null, 0L, 0, false, 0, 0, body, c, 0, 0, 131066);
                        // A null lastCheck shows a hint in place of the button that calls
                        // selectSite; the two branches use different group keys, so the composer
                        // treats them as different content when lastCheck flips.
                        if (state.lastCheck == null) {
                            c.startGroup(712883200);
                            String retry = UiKit.stringRes(R.string.support_need_dig, c);
                            Widgets.hint(retry, null, c, 0, 2);
                            c.end(false);
                        } else {
                            c.startGroup(712961692);
                            String whoever = UiKit.stringRes(R.string.text_whoever, c);
                            Widgets.primaryButton(0b110000000, 8, selectSite, c, UiHelpers.testTag(modifier, "fix-text"),
                                    whoever, false);
                            c.end(false);
                        }
                        String details = state.guide.details;
                        // A null details string still opens and closes an empty group, so a group
                        // sits at this spot whether or not the expandable section exists.
                        if (details == null) {
                            c.startGroup(713107825);
                            c.end(false);
                        } else {
                            c.startGroup(713107826);
                            String detailTitle = UiKit.stringRes(R.string.support_guide_title, c);
                            // The expandable's content is a composable lambda wrapping
                            // DetailsLambda over the details text.
                            Widgets.expandable(detailTitle, null, 0L,
                                    UiHelpers.composableLambda(1340558175, new DetailsLambda(details, 0), c), c,
                                    0b110000000000, 6);
                            c.end(false);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 fills a button scope with a secondary button tagged see-proof;
                    // receiver0 is that scope and is change-checked like the padding in kind 0.
                    ErrorReason reason = (ErrorReason) first;
                    Dispatcher onOpen = (Dispatcher) second;
                    Scope button = (Scope) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    button.getClass();
                    if ((changed & 0b0110) == 0) changed |= c.changed(button) ? 0b0100 : 0b0010;
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10011) != 0b10010)) {
                        c.skipRest();
                    } else {
                        // SHIELDED gets the see_changed label; any other reason, null included,
                        // gets see_proof.
                        int title = reason == ErrorReason.SHIELDED ? R.string.see_changed : R.string.see_proof;
                        String btn = UiKit.stringRes(title, c);
                        boolean openChanged = c.changed(onOpen);
                        Object obj1 = c.rememberedValue();
                        // The click handler is rebuilt whenever onOpen changes, so the button
                        // never holds an old callback.
                        if (openChanged || obj1 == cache) {
                            obj1 = new ClickLambda(onOpen, 6);
                            c.updateRememberedValue(obj1);
                        }
                        Scope see = UiHelpers.testTag(button, "see-proof");
                        Widgets.secondaryButton(btn, (SocketSupplier) obj1, see, false, 0L, c, 0, 24);
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 shows the guide's open and ok buttons.
                    ScreenModel state = (ScreenModel) first;
                    SocketSupplier selectSite = (SocketSupplier) second;
                    ColumnContent column = (ColumnContent) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10001) != 0b10000)) {
                        c.skipRest();
                    } else {
                        String openTitle = UiKit.stringRes(R.string.guide_open_steps, c);
                        // Uses | rather than || so both change checks run on every pass;
                        // short-circuiting would skip the second check whenever the first reports
                        // a change.
                        boolean inputsChanged = c.changedInstance(state) | c.changed(selectSite);
                        Object cached = c.rememberedValue();
                        if (inputsChanged || cached == cache) {
                            // The open handler captures both state and selectSite, so a change in
                            // either rebuilds it; the ok button passes state.onCloseGuide directly
                            // and needs no cache.
                            cached = new PairLambda(21, state, selectSite);
                            c.updateRememberedValue(cached);
                        }
                        Scope openBtn = UiHelpers.testTag(modifier, "guide-open");
                        Widgets.primaryButton(0b110000000, 8, (SocketSupplier) cached, c, openBtn, openTitle, false);
                        String okTitle = UiKit.stringRes(R.string.ok, c);
                        Scope okBtn = UiHelpers.testTag(modifier, "guide-ok");
                        Widgets.secondaryButton(okTitle, state.onCloseGuide, okBtn, false, 0L, c, 0b110000000, 24);
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 shows two certificate sections: one built from user under the
                    // cert_fake_heading title, and one built from the state's seen certificate.
                    CertState uiState = (CertState) first;
                    CertificateInfo user = (CertificateInfo) second;
                    ColumnContent column = (ColumnContent) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10001) != 0b10000)) {
                        c.skipRest();
                    } else {
                        String title1 = UiKit.stringRes(R.string.cert_fake_heading, c);
                        Sections.section(title1, Palette.BAD,
                                UiHelpers.composableLambda(1577012934, new CertLambda(user, uiState, 0), c), c,
                                0b110000000);
                        CertificateInfo seen = uiState.seenCert;
                        // Only a seen certificate whose status is VALID is passed on; e.g. a seen
                        // certificate with any other status gives null, so the second section gets
                        // the cert_real_heading title and a null certificate.
                        CertificateInfo filter = seen != null && seen.status == CertStatus.VALID ? seen : null;
                        String title2 = UiKit.stringRes(filter != null ? R.string.cert_real_seen_heading : R.string.cert_real_heading, c);
                        long accent = Palette.TRUSTED;
                        // Both section bodies are composable lambdas over CertLambda with the same
                        // uiState; they differ in the certificate passed and the trailing 0 or 1.
                        Sections.section(title2, accent,
                                UiHelpers.composableLambda(1548505469, new CertLambda(filter, uiState, 1), c), c,
                                0b110000000);
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 renders the history report, with report.month as its headline, or a
                    // hint when there is no report.
                    ScreenState uiState = (ScreenState) first;
                    ScreenModel state = (ScreenModel) second;
                    ColumnContent column = (ColumnContent) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10001) != 0b10000)) {
                        c.skipRest();
                    } else {
                        HistoryReport report = uiState.report;
                        // A null report leads to the history_empty hint alone; nothing else in
                        // this branch runs.
                        if (report == null) {
                            c.startGroup(-1657606330);
                            String empty = UiKit.stringRes(R.string.history_empty, c);
                            Widgets.hint(empty, null, c, 0, 2);
                            c.end(false);
                        } else {
                            List sites = report.sites;
                            int shady = report.dnsChanges;
                            int wrong = report.lyingNetworks;
                            // An empty group marks the non-null path, paired with a different key
                            // from the group the null path opens.
                            c.startGroup(-1657510230);
                            c.end(false);
                            String reportLabel = UiKit.stringRes(R.string.report_tag, c);
                            long accent = Palette.MUTED;
                            Widgets.sectionTag(reportLabel, accent, null, c, 0, 4);
                            String periodLabel = report.month;
                            LocalKey style = TypeLocals.TYPOGRAPHY;
                            TypeStyle periodStyle = ((TextStyles) c.consume(style)).headline;
                            // ReportSemantics(11) takes no inputs, so it is built once.
                            Object obj1 = c.rememberedValue();
                            if (obj1 == cache) {
                                obj1 = new ReportSemantics(11);
                                c.updateRememberedValue(obj1);
                            }
                            Scope dayStart = UiHelpers.testTag(SemanticsModifiers.semantics(modifier, false, (Dispatcher) obj1), "report-month");
                            Texts.show(periodLabel, dayStart, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, periodStyle, c, 0, 0, 131068);
                            int lyingCount = report.lies;
                            String summaryText = report.summary;
                            Scope summaryTag = UiHelpers.testTag(modifier, "report-summary");
                            // Zero lies colors the summary GOOD and any other count BAD; e.g. 2
                            // lies gives BAD.
                            long summaryColor = lyingCount == 0 ? Palette.GOOD : Palette.BAD;
                            Texts.show(summaryText, summaryTag, summaryColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    ((TextStyles) c.read(style)).emphasis, c, 0b0110000, 0, 131064);
                            // The stat rows go in an unspaced column whose node is built as in
                            // kind 0; the constructor and setter locals fetched below are reused
                            // for the sites column.
                            ColumnMeasurePolicy rowPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, c, 0);
                            int keyHash = Long.hashCode(c.compoundKeyHash);
                            LocalMap u = c.currentLocalMap();
                            Scope rowModifier = ModifierMaterializer.materialize(c, modifier);
                            NodeSetters.constructor.getClass();
                            NodeConstructor constructor = NodeSetters.constructor;
                            c.startNode();
                            if (c.inserting) c.createNode(constructor); else c.reuseNode();
                            NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
                            Updaters.set(setMeasure, c, rowPolicy);
                            NodeSetter setLocals = NodeSetters.setLocalMap;
                            Updaters.set(setLocals, c, u);
                            NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
                            Updaters.set(keyHashSetter, c, keyHash);
                            NodeSetter applyKeyHash = NodeSetters.applyKeyHash;
                            ReportUtils.registerCallback(c, applyKeyHash);
                            NodeSetter setModifier = NodeSetters.setModifier;
                            Updaters.set(setModifier, c, rowModifier);
                            // Count rows turn GOOD at zero and BAD otherwise, except DNS changes,
                            // which turn WARNING when non-zero; rows without a status pass 0L as
                            // the color.
                            ReportRows.statRow(R.string.report_digs, String.valueOf(report.digs), 0L, c, 0, 4);
                            ReportRows.statRow(R.string.report_lies, String.valueOf(lyingCount), lyingCount == 0 ? Palette.GOOD : Palette.BAD, c, 0, 0);
                            ReportRows.statRow(R.string.report_networks, String.valueOf(report.networks), 0L, c, 0, 4);
                            ReportRows.statRow(R.string.report_lying_networks, String.valueOf(wrong), wrong == 0 ? Palette.GOOD : Palette.BAD, c, 0, 0);
                            ReportRows.statRow(R.string.report_dns_changes, String.valueOf(shady), shady == 0 ? Palette.GOOD : Palette.WARNING, c, 0, 0);
                            ReportRows.statRow(R.string.report_shield, report.shield, 0L, c, 0, 4);
                            ReportRows.divider(null, 0.0f, Palette.DIVIDER, c, 0);
                            // Closes the stats column before the optional sites list starts.
                            c.end(true);
                            // The sites column appears only when at least one site name exists; an
                            // empty list takes the group with the other key.
                            if (!sites.isEmpty()) {
                                c.startGroup(-1656331486);
                                SpacingAlignment top = new SpacingAlignment(0);
                                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6f, top), c, 6);
                                int h = Long.hashCode(c.compoundKeyHash);
                                LocalMap u1 = c.currentLocalMap();
                                Scope row = ModifierMaterializer.materialize(c, modifier);
                                c.startNode();
                                if (c.inserting) c.createNode(constructor); else c.reuseNode();
                                Updaters.set(setMeasure, c, columnPolicy);
                                Updaters.set(setLocals, c, u1);
                                // The key hash goes through ComposeHelpers.setKeyHash with the
                                // same setter and apply callback as above, in place of the two
                                // separate calls.
                                ComposeHelpers.setKeyHash(h, c, keyHashSetter, c, applyKeyHash);
                                Updaters.set(setModifier, c, row);
                                String sitesTitle = UiKit.stringRes(R.string.report_sites, c);
                                Object obj5 = c.rememberedValue();
                                if (obj5 == cache) {
                                    obj5 = new ReportSemantics(12);
                                    c.updateRememberedValue(obj5);
                                }
                                Widgets.sectionTag(sitesTitle, accent, SemanticsModifiers.semantics(modifier, false, (Dispatcher) obj5), c, 0, 0);
                                c.startGroup(-524646458);
                                // Every site name is shown in the BAD color with the list item
                                // style, and one group surrounds the whole loop.
                                Iterator iterator = sites.iterator();
                                while (iterator.hasNext()) {
                                    String name = (String) iterator.next();
                                    TypeStyle selectedStyle = TextStylePresets.LIST_ITEM;
                                    Texts.show(name, null, Palette.BAD, 0L, 0L, null, 0L, 0, false, 0, 0, selectedStyle, c, 0, 0, 131066);
                                }
                                // Closing mirrors the opening: the loop group, then the column
                                // node with end(true), then the outer group.
                                c.end(false);
                                c.end(true);
                                c.end(false);
                            } else {
                                c.startGroup(-1656047030);
                                c.end(false);
                            }
                            String shareTitle = UiKit.stringRes(R.string.report_share, c);
                            // Uses | so both instance checks run every pass; the share handler
                            // captures state and report, so a new report yields a new handler.
                            boolean inputsChanged = c.changedInstance(state) | c.changedInstance(report);
                            Object cached = c.rememberedValue();
                            if (inputsChanged || cached == cache) {
                                cached = new PairLambda(23, state, report);
                                c.updateRememberedValue(cached);
                            }
                            Scope shareBtn = UiHelpers.testTag(modifier, "report-share");
                            Widgets.primaryButton(0b110000000, 8, (SocketSupplier) cached, c, shareBtn, shareTitle, false);
                            Widgets.hint(UiKit.stringRes(R.string.report_privacy, c), null, c, 0, 2);
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 builds an animated offset and hands a reader of it to onClick,
                    // returning the Scope that onClick produces; it has no skip check and wraps
                    // everything in one group.
                    SocketSupplier statuses = (SocketSupplier) first;
                    Dispatcher onClick = (Dispatcher) second;
                    Scope receiver = (Scope) receiver0;
                    Scope2 c = (Scope2) arg1;
                    ((Integer) arg2).getClass();
                    c.startGroup(759876635);
                    Object obj1 = c.rememberedValue();
                    if (obj1 == cache) {
                        // The state derived from statuses is made once, and later passes read the
                        // same state object.
                        obj1 = ComposeRuntime.derive(statuses);
                        c.updateRememberedValue(obj1);
                    }
                    ValueState random = (ValueState) obj1;
                    Object obj2 = c.rememberedValue();
                    // The animation starts from the derived value seen on the first pass, with
                    // OffsetSpecs.THRESHOLD wrapped as a PackedOffset.
                    if (obj2 == cache) {
                        PackedOffset value = (PackedOffset) random.getValue();
                        long base2 = value.value;
                        ValueConverter trace = OffsetSpecs.CONVERTER;
                        long threshold = OffsetSpecs.THRESHOLD;
                        PackedOffset bg = new PackedOffset(threshold);
                        obj2 = new AnimatedValue(value, trace, bg, 8);
                        c.updateRememberedValue(obj2);
                    }
                    AnimatedValue clip = (AnimatedValue) obj2;
                    boolean clipChanged = c.changedInstance(clip);
                    Object cached = c.rememberedValue();
                    // The effect gets both the derived state and the animation, and is rebuilt
                    // only when the animation instance changes.
                    if (clipChanged || cached == cache) {
                        cached = new AnimationEffect(random, clip, null, 23);
                        c.updateRememberedValue(cached);
                    }
                    Effects.launched((Function2) cached, c, unit);
                    MutableState mergeDescendants = clip.holder;
                    boolean holderChanged = c.changed(mergeDescendants);
                    Object cached2 = c.rememberedValue();
                    // OffsetLambda reads the animation's holder state and is rebuilt only when
                    // that holder changes.
                    if (holderChanged || cached2 == cache) {
                        cached2 = new OffsetLambda(mergeDescendants, 0);
                        c.updateRememberedValue(cached2);
                    }
                    Scope lift = (Scope) onClick.invoke((SocketSupplier) cached2);
                    c.end(false);
                    // Returned in place of Unit, so callers of this kind get a Scope back.
                    return lift;
                }
            case 8:
                {
                    // Kind 8 lists four toggle rows, each bound to a SettingsState flag, a test
                    // tag and a ScreenModel change callback, then an optional language link row.
                    SettingsState settings = (SettingsState) first;
                    ScreenModel state = (ScreenModel) second;
                    ColumnContent column = (ColumnContent) receiver0;
                    Scope2 c = (Scope2) arg1;
                    int changed = (Integer) arg2;
                    column.getClass();
                    if (!c.shouldRun(changed & 0b0001, (changed & 0b10001) != 0b10000)) {
                        c.skipRest();
                    } else {
                        String detailTitle = UiKit.stringRes(R.string.detail_title, c);
                        String detailHelp = UiKit.stringRes(R.string.detail_help, c);
                        Widgets.toggleRow(detailTitle, detailHelp, settings.detail, "detail", state.onDetailChange, null, c, 0b110000000000);
                        String drillTitle = UiKit.stringRes(R.string.skip_drill_title, c);
                        String drillHelp = UiKit.stringRes(R.string.skip_drill_help, c);
                        Widgets.toggleRow(drillTitle, drillHelp, settings.skipDrill, "skip-drill", state.onSkipDrillChange, null, c, 0b110000000000);
                        String vibrationTitle = UiKit.stringRes(R.string.vibration_title, c);
                        String vibrationHelp = UiKit.stringRes(R.string.vibration_help, c);
                        Widgets.toggleRow(vibrationTitle, vibrationHelp, settings.vibration, "vibration", state.onVibrationChange, null, c, 0b110000000000);
                        String soundTitle = UiKit.stringRes(R.string.sound_title, c);
                        String soundHelp = UiKit.stringRes(R.string.sound_help, c);
                        Widgets.toggleRow(soundTitle, soundHelp, settings.sound, "sound", state.onSoundChange, null, c, 0b110000000000);
                        // Per-app language settings exist from Android 13 (API 33) on.
                        if (Build.VERSION.SDK_INT >= 33) {
                            c.startGroup(-1764809476);
                            String languageTitle = UiKit.stringRes(R.string.language_title, c);
                            String languageHelp = UiKit.stringRes(R.string.language_help, c);
                            Widgets.linkRow(languageTitle, languageHelp, "language", state.onOpenLanguage, c, 0b110000000);
                            c.end(false);
                        } else {
                            // Releases below API 33 get an empty group under a different key in
                            // place of the language row.
                            c.startGroup(-1764659560);
                            c.end(false);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 is not composable: it applies one span style's font to the start..end
                    // range of spannable, taking receiver0, arg1 and arg2 as the style, start and
                    // end.
                    Spannable spannable = (Spannable) first;
                    ParagraphHost host = (ParagraphHost) second;
                    SpanStyle font = (SpanStyle) receiver0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    FontFamilyRef families = font.fontFamily;
                    FontWeight weight = font.fontWeight;
                    // Missing style parts get defaults before the lookup: weight NORMAL, style
                    // value 0, synthesis value 65535.
                    FontWeight range = weight == null ? FontWeight.NORMAL : weight;
                    FontStyle fontStyle = font.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis synthesis = font.fontFlags;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TextResolver resolver = host.resolver;
                    // The resolver may answer with an ImmediateResult or with something still
                    // pending, and each case gets its typeface differently.
                    ResolveResult decl = resolver.fontResolver.resolve(families, range, styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(decl instanceof ImmediateResult)) {
                        // Keep the pending result so later lookups can chain onto it.
                        PendingResult previous = resolver.lastResult;
                        // The typeface used is whatever the new pending result holds as current at
                        // this moment.
                        Object current = (resolver.lastResult = new PendingResult(decl, previous)).current;
                        current.getClass();
                        typeface = (Typeface) current;
                    } else {
                        Object value = ((ImmediateResult) decl).value;
                        // Both paths throw NullPointerException through getClass() if the resolved
                        // value is null, so no span is set without a typeface.
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // The FontSpan is built with 1 and the resolved typeface and covers start to
                    // end.
                    spannable.setSpan(new FontSpan(1, typeface), start, end, 0x21);
                    return unit;
                }
            default:
                {
                    // The default branch makes a pointer-input Scope that handles presses for
                    // source; like kind 7, it returns a Scope and has no skip check.
                    SelectionHandler copy = (SelectionHandler) first;
                    InteractionSpec source = (InteractionSpec) second;
                    Scope receiver = (Scope) receiver0;
                    Scope2 c = (Scope2) arg1;
                    ((Integer) arg2).getClass();
                    c.startGroup(-102778667);
                    Object obj1 = c.rememberedValue();
                    if (obj1 == cache) {
                        // The launch scope and a holder starting at null are each remembered once
                        // and kept for this position.
                        obj1 = Effects.rememberScope(c);
                        c.updateRememberedValue(obj1);
                    }
                    LaunchScope dismiss = (LaunchScope) obj1;
                    Object obj2 = c.rememberedValue();
                    if (obj2 == cache) {
                        obj2 = ComposeRuntime.mutable(null);
                        c.updateRememberedValue(obj2);
                    }
                    MutableValue state = (MutableValue) obj2;
                    // Wraps the current copy handler in a state value that is passed to
                    // PressHandler.
                    MutableValue queue = MutableStates.rememberUpdated(copy, c);
                    boolean sourceChanged = c.changed(source);
                    Object cached = c.rememberedValue();
                    if (sourceChanged || cached == cache) {
                        cached = new DisposeLambda(10, state, source);
                        c.updateRememberedValue(cached);
                    }
                    // The disposable effect is keyed on source; DisposeLambda gets the holder and
                    // source and is rebuilt when source changes.
                    Effects.disposable(source, (Dispatcher) cached, c);
                    // Uses | so all three change checks run every pass.
                    boolean inputsChanged = c.changedInstance(dismiss) | c.changed(source) | c.changed(queue);
                    Object cached2 = c.rememberedValue();
                    if (inputsChanged || cached2 == cache) {
                        cached2 = new PressHandler(dismiss, state, source, queue);
                        c.updateRememberedValue(cached2);
                    }
                    // pointerInput is keyed on source, and its handler gets the launch scope, the
                    // holder, source and the handler state.
                    Scope selectable = PointerInputUtil.pointerInput(modifier, source, (PointerInputEventHandler) cached2);
                    c.end(false);
                    return selectable;
                }
        }
    }
}
