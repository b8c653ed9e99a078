/*
 * Renders UI content for a composition-style scope, choosing the renderer by the integer `kind`
 * fixed at construction. Kinds 0, 1 and 2, and any value above 3, hand the payload, the demo flag
 * and the scope to an external renderer. Kind 3 builds the DNS checks panel itself: one column
 * node per finding, holding a status row, a detail message, optional advisory and item lists, and
 * an optional demo note. Every branch opens and closes its own numbered group, including empty
 * ones, so each run leaves the same group structure in the scope.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Used as a two-argument callback: the first argument is always the scope, and the second is read
 * only by kind 3.
 */
public final class DnsChecksContent implements Function2 {
    /**
     * 0 expects a SocketSupplier payload, 1 an ItemModel, 2 an EntryModel, 3 a LayerStatus, and
     * any other value a TermsModel; a mismatched payload fails with a ClassCastException in
     * invoke.
     */
    public final int kind;
    public final Object payload;
    public final boolean demoMode;

    public DnsChecksContent(LayerStatus payload, boolean demoMode) {
        this.kind = 3;
        this.payload = payload;
        this.demoMode = demoMode;
    }

    /**
     * The int argument is ignored; the kind is always 0.
     */
    public DnsChecksContent(boolean z, SocketSupplier socketSupplier, int i) {
        this.kind = 0;
        this.demoMode = z;
        this.payload = socketSupplier;
    }

    /**
     * The first int is ignored and the second becomes the kind, so the caller must pair it with a
     * payload of the matching type.
     */
    public DnsChecksContent(Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.demoMode = z;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final boolean z = this.demoMode;
        final Object obj3 = this.payload;
        final Scope2 scope = (Scope2) obj;
        switch (kind) {
            case 0:
                CloseUtils.render(z, (SocketSupplier) obj3, scope, ChangeFlags.update(1));
                return unit;
            case 1:
                Equality.render((ItemModel) obj3, z, scope, ChangeFlags.update(1));
                return unit;
            case 2:
                EntryViews.render((EntryModel) obj3, z, scope, ChangeFlags.update(9));
                return unit;
            case 3:
                // Kind 3 requires the second argument to be an Integer of packed change flags.
                final int flagsPacked = (Integer) obj2;
                final LayerStatus data = (LayerStatus) obj3;
                Scope2 s = scope;
                // Passes the lowest bit and whether the low two bits differ from 2; for example
                // flags 2 gives (0, false) and flags 3 gives (1, true). When this returns false,
                // the else branch skips the whole group.
                if (s.shouldExecute(flagsPacked & 1, (flagsPacked & 3) != 2)) {
                    // Each finding produces its own column node, opened by startNode here and
                    // closed by endGroup(true) at the end of the loop body.
                    for (final ResolvedFinding item : (List<ResolvedFinding>) data.findings) {
                        // Stacks the row's children with 6.0f spacing.
                        ColumnMeasurePolicy shape = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment(0)), s, 6);

                        // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high
                        // and low 32-bit halves.
                        int k = Long.hashCode(s.compoundKeyHash);
                        final Integer uniqueId = k;

                        LocalMap parentCtx = s.currentLocalMap();

                        Scope outer = Scope.Companion;
                        Scope wrap = UiComposables.rememberModifierWrap(s, outer);

                        NodeConstructor setUp = NodeSetters.constructor;

                        s.startNode();

                        // createNode must run only while inserting; otherwise the existing node is
                        // reused, so the two branches never both run.
                        if (s.inserting) {
                            s.createNode(setUp);
                        } else {
                            s.useNode();
                        }

                        // Each setter runs only when its value differs from the one already stored
                        // on the node, so unchanged findings do not rewrite node state.
                        ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, s, shape);

                        ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, s, parentCtx);
                        ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, s, uniqueId);

                        ReportUtils.registerCallback(s, NodeSetters.onAttach);

                        ReportUtils.setValueIfChanged(NodeSetters.setModifier, s, wrap);

                        Severity severity = item.severity;
                        List title = item.advisories;
                        Set description = item.signals;
                        String signalId = item.id;
                        Phrase override = item.headline;
                        List override2 = ReportPanelsKt.signalLabels;
                        String titleText;
                        // Known check ids map to string resources, each read under its own group
                        // key.
                        switch (signalId) {
                            case "on-path":
                                int n;
                                n = R.string.check_on_path;

                                titleText = Formatter.groupedString(s, 891210368, n, s, false);
                                break;
                            case "agreement":
                                int n2;
                                n2 = R.string.check_agreement;

                                titleText = Formatter.groupedString(s, 891193954, n2, s, false);
                                break;
                            case "router-model":
                                int n3;
                                n3 = R.string.check_router_model;

                                titleText = Formatter.groupedString(s, 891189893, n3, s, false);
                                break;
                            case "router-doors":
                                int n4;
                                n4 = R.string.check_router_doors;

                                titleText = Formatter.groupedString(s, 891187621, n4, s, false);
                                break;
                            case "interception":
                                int n5;
                                n5 = R.string.check_interception;

                                titleText = Formatter.groupedString(s, 891198437, n5, s, false);
                                break;
                            case "http-tamper":
                                int n6;
                                n6 = R.string.check_http_tamper;

                                titleText = Formatter.groupedString(s, 891205988, n6, s, false);
                                break;
                            case "link":
                                int n7;
                                n7 = R.string.check_link;

                                titleText = Formatter.groupedString(s, 891183005, n7, s, false);
                                break;
                            case "missing-name":
                                int n8;
                                n8 = R.string.check_missing_name;

                                titleText = Formatter.groupedString(s, 891196133, n8, s, false);
                                break;
                            case "resolver-identity":
                                int n9;
                                n9 = R.string.check_resolver_identity;

                                titleText = Formatter.groupedString(s, 891185194, n9, s, false);
                                break;
                            case "made-up-names":
                                int n10;
                                n10 = R.string.check_made_up_names;

                                titleText = Formatter.groupedString(s, 891208230, n10, s, false);
                                break;
                            case "dnssec":
                                int n11;
                                n11 = R.string.check_signatures;

                                titleText = Formatter.groupedString(s, 891203811, n11, s, false);
                                break;
                            case "doh-off-switch":
                                int n12;
                                n12 = R.string.check_off_switch;

                                titleText = Formatter.groupedString(s, 891201155, n12, s, false);
                                break;
                            case "phone-clock":
                                int n13;
                                n13 = R.string.check_clock;

                                titleText = Formatter.groupedString(s, 891191966, n13, s, false);
                                break;
                            // Unknown ids fall back to the finding's own title; the empty group
                            // keeps this branch's group count in step with the others.
                            default:
                                s.startGroup(891212159);
                                s.endGroup(false);
                                titleText = item.title;
                                break;

                        }
                        Scope2 scope2 = s;

                        // The status row shows the finding's severity next to the title resolved
                        // above.
                        UiComponents.statusRow(severity, titleText, null, scope2, 0, 4);

                        // The detail message is chosen in this order: resolver-identity with
                        // servers gives the server list; otherwise phrase; otherwise the first
                        // matching signal label; otherwise the interception severity text;
                        // otherwise item.summary.
                        String message4 = item.summary;

                        scope2.startGroup(-992281861);
                        // Advisories are joined with ", ", so a list of "a" and "b" gives "a, b",
                        // and that text is formatted into the server-list string.
                        if (signalId.equals("resolver-identity") && !title.isEmpty()) {
                            scope2.startGroup(1191098343);
                            message4 = OwlUtils.stringResourceWithArgs(R.string.ncsc_dns_server, new Object[]{CollectionUtils.joinToString(title, ", ", null, null, null, 62)}, scope2);
                            scope2.endGroup(false);
                        } else {
                            scope2.startGroup(1191190599);
                            scope2.endGroup(false);
                            if (override == null) {
                                scope2.startGroup(1191217072);
                                scope2.endGroup(false);
                                // Pairs are scanned in list order, so when several of the
                                // finding's signals have labels, the earliest pair in signalLabels
                                // decides the message.
                                Iterator iterator = ReportPanelsKt.signalLabels.iterator();

                                // First label whose block type is present in this check
                                Integer labelRes = null;
                                while (iterator.hasNext()) {
                                    JsonField pair = (JsonField) iterator.next();
                                    BlockType type = (BlockType) pair.first;
                                    Integer value = ((Number) pair.second).intValue();
                                    if (description.contains(type)) {
                                        labelRes = value;
                                        break;
                                    }
                                }

                                if (labelRes != null) {
                                    scope2.startGroup(1191373964);
                                    message4 = OwlUtils.stringResource(labelRes, scope2);
                                    scope2.endGroup(false);
                                } else {
                                    scope2.startGroup(1191399911);
                                    scope2.endGroup(false);
                                    // Only severity ordinals 0 and 3 have interception texts; any
                                    // other severity keeps item.summary as the message.
                                    if (signalId.equals("interception")) {
                                        int n14;
                                        switch (severity.ordinal()) {
                                            case 0:
                                                n14 = R.string.interception_untouched;

                                                message4 = Formatter.groupedString(scope2, -100111126, n14, scope2, false);
                                                break;
                                            case 3:
                                                n14 = R.string.interception_unknown;

                                                message4 = Formatter.groupedString(scope2, -100108696, n14, scope2, false);
                                                break;
                                            default:
                                                scope2.startGroup(-100106558);
                                                scope2.endGroup(false);
                                                break;
                                        }
                                    }
                                }
                            } else {
                                scope2.startGroup(1191217073);
                                message4 = ReportPanelsKt.formatPhrase(override, scope2);
                                scope2.endGroup(false);
                            }
                        }
                        scope2.endGroup(false);
                        String description2 = message4;

                        TextStyles typo = (TextStyles) scope2.consume(TypeLocals.local);

                        // The test tag is built from the check id, for example "check-dnssec".
                        Texts.text(description2, CloseUtils.withTag(outer, "check-".concat(signalId)), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typo.body, scope2, 0, 0, 131068);

                        // Advisories for resolver-identity are left out here because they already
                        // appear in that check's detail message.
                        if (!title.isEmpty() && !signalId.equals("resolver-identity")) {
                            scope2.startGroup(1449741007);
                            ReportPanelsKt.showNcscWarning(title, CloseUtils.padding(outer, 0.0f, 4.0f, 0.0f, 0.0f, 13), scope2, 48, 0);
                        } else {
                            scope2.startGroup(1992352075);
                        }
                        scope2.endGroup(false);

                        // Router-model findings always list their formatted items below the
                        // message.
                        if (signalId.equals("router-model")) {
                            scope2.startGroup(1992567990);
                            Iterator iterator = ReportPanelsKt.formatItems(item, scope2).iterator();
                            while (iterator.hasNext()) {
                                String line = (String) iterator.next();
                                UiComponents.plainText(line, null, scope2, 0, 2);
                            }
                        } else {
                            scope2.startGroup(1992588171);
                        }
                        scope2.endGroup(false);

                        // Checks in itemizedChecks list their formatted items only at WARN
                        // severity.
                        if (CheckSets.itemizedChecks.contains(signalId) && severity == Severity.WARN) {
                            scope2.startGroup(1992805078);
                            Iterator iterator = ReportPanelsKt.formatItems(item, scope2).iterator();
                            while (iterator.hasNext()) {
                                String line = (String) iterator.next();
                                UiComponents.plainText(line, null, scope2, 0, 2);
                            }
                        } else {
                            scope2.startGroup(1992825259);
                        }
                        scope2.endGroup(false);

                        boolean isHijacked = false;
                        // The demo note is shown only in demo mode, for resolver-identity, when at
                        // least one of the finding's signals is among demoProviders.
                        if (z && signalId.equals("resolver-identity")) {
                            Set set = description;
                            if (!(set instanceof Collection) || !set.isEmpty()) {
                                for (Object it : set) {
                                    if (CheckSets.demoProviders.contains(it)) {
                                        isHijacked = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (isHijacked) {
                            scope2.startGroup(1992959582);

                            String message6 = OwlUtils.stringResource(R.string.provider_demo_note, scope2);

                            UiComponents.plainText(message6, CloseUtils.withTag(outer, "provider-demo"), scope2, 48, 0);

                            scope2.endGroup(false);
                        } else {
                            scope2.startGroup(1993095083);
                            scope2.endGroup(false);
                        }
                        scope2.endGroup(true);
                    }
                } else {
                    // Skipping reuses what the group produced before and renders no findings.
                    s.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind other than 0 to 3 lands here.
                TermsFactory.render((TermsModel) obj3, z, scope, ChangeFlags.update(1));
                return unit;
        }
    }
}
