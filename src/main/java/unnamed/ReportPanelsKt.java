/*
 * Builds the report's warning cards and turns structured report phrases into localized text, all
 * through a composer that tracks groups and nodes. Each of the four panel methods follows the same
 * order. It opens a restart group and folds the composer's change checks into a dirty bitmask. It
 * then either emits its content or calls skipToGroupEnd. Finally it hands a restart object holding
 * its arguments to the scope returned by endRestartGroup. The two column panels build each node in
 * a fixed order: create or reuse the node, then set its measure policy, local map, key hash,
 * attach callback and modifier, then emit children. formatItems and formatPhrase resolve nested
 * phrases recursively into strings by choosing a string resource per message and substituting
 * translated arguments.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Groups static panel and formatting functions that keep no fields of their own apart from the
 * label list. Every call's output therefore comes from its arguments, the composer and the static
 * lookups it reads, such as BlockReasons and SiteFilter.instance.
 */
public abstract class ReportPanelsKt {
    /**
     * Seven pairs, each linking a BlockType to the string resource id of its label. The list is
     * built once when the class loads and keeps the entries in the order written here.
     */
    public static final List signalLabels = AppUtils.listOfArray(
            new JsonField(BlockType.DNS_INTERCEPTED, Integer.valueOf(R.string.signal_dns_intercepted)),
            new JsonField(BlockType.PLAIN_DNS_BLOCKED, Integer.valueOf(R.string.signal_plain_dns_blocked)),
            new JsonField(BlockType.DOH_OFF_SWITCH, Integer.valueOf(R.string.signal_doh_off_switch)),
            new JsonField(BlockType.DNSSEC_CHECKED, Integer.valueOf(R.string.signal_dnssec_checked)),
            new JsonField(BlockType.DNSSEC_UNCHECKED, Integer.valueOf(R.string.signal_dnssec_unchecked)),
            new JsonField(BlockType.TELNET_OPEN, Integer.valueOf(R.string.signal_telnet_open)),
            new JsonField(BlockType.ADMIN_PAGE_PLAIN_ONLY, Integer.valueOf(R.string.signal_admin_plain))
    );

    /**
     * Draws a column tagged ncsc holding a header row (alert icon plus the ncsc_listed text) and
     * then one bullet per string in list. Bit 2 of defaults means the caller omitted modifier, and
     * an empty Scope.Companion is then used once the body runs.
     */
    public static final void showNcscWarning(List list, Scope modifier, Scope2 composer, int changed, int defaults) {
        composer.startRestartGroup(583209779);
        // The low bits record the list check: 4 when composer.changed reports the list as
        // different, 2 when it is the same. These are merged into the caller's changed bits.
        int dirty = changed | (composer.changed(list) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Scope usedModifier;
        // A defaulted modifier is marked with both 0x30 bits, so the composer never compares it.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // Worked case: list unchanged (2) and modifier unchanged (16) give dirty & 0x13 == 18, so
        // the second argument is false and the skip branch becomes possible. A changed list (4)
        // gives 0x14 & 0x13 = 0x10, which never matches.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Scope empty = Scope.Companion;
            // The default is substituted only inside the executing branch, so on a skip
            // usedModifier still holds the caller's value. That value is what the restart object
            // stores.
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            // The test tag goes on the outer column only; the header row below is built from the
            // untagged empty scope.
            Scope tagged = UiHelpers.testTag(usedModifier, "ncsc");
            // Outer column
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment(0)), composer, 6);
            // The key hash and local map are captured from the composer before the node starts and
            // are written into the node below. They reflect the composer's position at this point,
            // so they must be read before startReusableNode.
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            // Materializes the tagged modifier against the current composer so the node receives a
            // resolved modifier rather than the raw chain.
            Scope columnModifier = ModifierMaterializer.materialize(composer, tagged);
            UiNodes.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Within the reusable node, a new node is created when the composer is inserting, and
            // the node already at this position is reused otherwise. The setters that follow run
            // in both cases.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Setter order for this node is: measure policy, local map, key hash, attach callback,
            // modifier. The row below repeats it, with ComposeHelpers.setKeyHash receiving both
            // the key setter and onAttach.
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer boxedKey = columnKey;
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKey);
            NodeSetter onAttach = NodeSetters.onAttach;
            ReportUtils.registerCallback(composer, onAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, columnModifier);
            // Header row: icon and title
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), Alignments.centerVertically, composer, 6);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            // The row is built on the bare Scope.Companion, so only the outer column carries the
            // ncsc tag.
            Scope rowModifier = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The row node reuses the constructor and setters fetched for the column, so both
            // nodes are configured the same way apart from policy, locals, key and modifier.
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKey, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The icon and the title share one highlight color, so both render alike.
            long color = LayerColors.highlight;
            UiRes.statusIcon(IconKind.ALERT, color, null, 20.0F, composer, 3078, 4);
            // The text style is read from the composer's TextStyleLocal value and its body style
            // is used. The title string comes from the ncsc_listed resource.
            TextViews.text(UiRes.string(R.string.ncsc_listed, composer), null, color, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(TextStyleLocal.LOCAL)).bodyStyle, composer, 0, 0, 131066);
            // Closes the header row node; the outer column stays open to receive the bullets.
            composer.endGroup(true);
            // The bullets sit in their own replace group, so a list of any length, including an
            // empty one, is enclosed between this call and endGroup(false).
            composer.startReplaceGroup(1171439586);
            // Entries are cast to String. A list holding any other type fails with
            // ClassCastException at the bullet call.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ListItems.bullet((String) iterator.next(), null, null, 0L, composer, 0, 14);
            }
            composer.endGroup(false);
            // This endGroup(true) closes the outer column node opened at the top. It must follow
            // the bullet group's close to keep the nesting balanced.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached on both the executing and the skip paths. A non-null scope receives an
        // NcscWarningRestart holding list, the modifier in use, and the original changed and
        // defaults, so a rerun calls back with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NcscWarningRestart(list, usedModifier, changed, defaults, 0);
        }
    }

    /**
     * Shows a router status card tagged handout-change whose body text depends on change.source.
     * change.getClass() throws NullPointerException on a null argument before any group is opened.
     */
    public static final void showHandoutChange(HandoutChange change, Scope2 composer, int changed) {
        change.getClass();
        composer.startRestartGroup(666939169);
        // With a single tracked parameter only bits 0x3 matter. An unchanged change with no caller
        // bits gives dirty & 3 == 2, which allows the skip branch.
        int dirty = (composer.changed(change) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Source ordinal 0 picks handout_dhcp and ordinal 1 picks handout_router6. Any other
            // ordinal calls SpacingAlignment.unreachable and returns at once.
            int ordinal = change.source.ordinal();
            int textId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    SpacingAlignment.unreachable();
                    return;
                }
                textId = R.string.handout_router6;
            } else {
                textId = R.string.handout_dhcp;
            }
            long color = LayerColors.highlight;
            // The card body is wrapped as a composable lambda that holds textId and change.
            // HandoutCardBody renders the text, and statusCard receives only the wrapped lambda.
            ComposableBlock content = UiHelpers.composableLambda(-1439695345, new HandoutCardBody(textId, 0, change), composer);
            AppUtils.statusCard(IconKind.ROUTER, color, "handout-change", content, composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other panels, the restart is attached only when endRestartGroup returns a
        // scope.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps change together with the caller's changed bits for a later rerun.
            scope.updateBlock = new SwitchRestart(changed, 5, change);
        }
    }

    /**
     * Shows a network-terms card whose text depends on change.kind, whose icon depends on whether
     * kind is PASSWORD_DROPPED or LOCK_WEAKER, and whose color depends on change.confirmed. Bit 2
     * of defaults means showDetail was omitted, and it is then taken as true.
     */
    public static final void showTermsChange(TermsChange change, boolean showDetail, Scope2 composer, int changed, int defaults) {
        change.getClass();
        // kind and detail are read before the restart group opens. detail is the single format
        // argument for the proxy, search and MTU texts.
        NetworkChange kind = change.kind;
        String detail = change.detail;
        composer.startRestartGroup(2042399861);
        int dirty = (composer.changed(change) ? 4 : 2) | changed;
        // showDetail is tracked in bits 0x30 just as the modifier is in showNcscWarning. A
        // defaulted value is forced to 0x30 and so never compared.
        int detailDefault = defaults & 2;
        if (detailDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // changedBoolean compares showDetail: 32 means changed, 16 means the same.
            dirty |= composer.changedBoolean(showDetail) ? 32 : 16;
        }
        // Starts true and is cleared below unless kind is PASSWORD_DROPPED or LOCK_WEAKER. It
        // selects the WIFI icon and is also passed to the card body.
        boolean wifiWeakened = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (detailDefault != 0) {
                // The default is applied only when the body runs, so a skipped call leaves the
                // passed showDetail in place for the restart.
                showDetail = true;
            }
            // Ordinals 0 and 1 use fixed strings through Formatter.groupedString. Ordinals 2 to 5
            // format detail into terms_proxy_added, terms_proxy_changed, terms_search and
            // terms_mtu. Any other ordinal closes an empty group and calls unreachable.
            int ordinal = kind.ordinal();
            String text;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // Each branch opens a replace group with its own key and
                                    // closes it straight after formatting, so the composer sees a
                                    // different group for each kind.
                                    composer.startReplaceGroup(-53784759);
                                    composer.endGroup(false);
                                    SpacingAlignment.unreachable();
                                    return;
                                }
                                composer.startReplaceGroup(-53769947);
                                text = UiRes.formatString(R.string.terms_mtu, new Object[]{detail}, composer);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-53772664);
                                text = UiRes.formatString(R.string.terms_search, new Object[]{detail}, composer);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-53775857);
                            text = UiRes.formatString(R.string.terms_proxy_changed, new Object[]{detail}, composer);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-53778803);
                        text = UiRes.formatString(R.string.terms_proxy_added, new Object[]{detail}, composer);
                        composer.endGroup(false);
                    }
                } else {
                    text = Formatter.groupedString(composer, -53781032, R.string.terms_lock, composer, false);
                }
            } else {
                text = Formatter.groupedString(composer, -53783364, R.string.terms_password, composer, false);
            }
            // Example: a LOCK_WEAKER change keeps wifiWeakened true and shows the WIFI icon, while
            // an MTU change clears it and shows ROUTER.
            if (kind != NetworkChange.PASSWORD_DROPPED && kind != NetworkChange.LOCK_WEAKER) {
                wifiWeakened = false;
            }
            // Confirmed changes use the highlight color and unconfirmed ones the muted color. The
            // body lambda receives the text, the icon choice, the change and showDetail.
            AppUtils.statusCard(wifiWeakened ? IconKind.WIFI : IconKind.ROUTER, change.confirmed ? LayerColors.highlight : LayerColors.muted, "terms-change",
                    UiHelpers.composableLambda(-2064731037, new TermsCardBody(text, wifiWeakened, change, showDetail), composer), composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps showDetail as it stood when the group closed, along with change,
            // changed and defaults.
            scope.updateBlock = new TermsChangeRestart(change, showDetail, changed, defaults);
        }
    }

    /**
     * Shows a column tagged user-cas. It holds a header row with an alert icon and a count
     * sentence, one bullet per entry of list, and then the user_cas_help hint.
     */
    public static final void showUserCas(List list, Scope modifier, Scope2 composer, int changed) {
        list.getClass();
        composer.startRestartGroup(-287017890);
        // 0x30 is always set, so modifier is never compared. With list unchanged, dirty & 0x13 is
        // 0x32 & 0x13 = 0x12 = 18 and the skip branch is possible. A changed list gives 0x34 &
        // 0x13 = 0x10.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | 0x30;
        Scope usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Scope empty = Scope.Companion;
            // The layout is always built on Scope.Companion whatever modifier is passed. The
            // argument reaches only the restart, and only on the skip path.
            Scope tagged = UiHelpers.testTag(empty, "user-cas");
            // Outer column
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), composer, 6);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            // Only the outer column's modifier carries the user-cas tag; the row below
            // materializes the untagged empty scope.
            Scope columnModifier = ModifierMaterializer.materialize(composer, tagged);
            UiNodes.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer boxedKey = columnKey;
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKey);
            NodeSetter onAttach = NodeSetters.onAttach;
            ReportUtils.registerCallback(composer, onAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, columnModifier);
            // Header row: icon and count
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), Alignments.centerVertically, composer, 6);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Scope rowModifier = ModifierMaterializer.materialize(composer, empty);
            // Creates or reuses the row node under the same inserting rule as the column; both
            // nodes share the constructor fetched above.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKey, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(setModifier, composer, rowModifier);
            long color = LayerColors.highlight;
            UiRes.statusIcon(IconKind.ALERT, color, null, 20.0F, composer, 3078, 4);
            // list.size() is passed twice: once to pick the plural form of user_cas_count and once
            // as its format argument. An empty list yields the count 0 and no bullets.
            TextViews.text(UiRes.plural(R.plurals.user_cas_count, list.size(), new Object[]{list.size()}, composer), null, color, 0L, 0L, null,
                    0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocal.LOCAL)).bodyStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            // The bullet loop has its own replace group, closed before the hint, so the number of
            // bullets does not disturb the groups that follow.
            composer.startReplaceGroup(408638305);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ListItems.bullet((String) iterator.next(), null, null, 0L, composer, 0, 14);
            }
            composer.endGroup(false);
            // The hint comes after the bullet group closes but still inside the outer column,
            // which the next endGroup(true) closes.
            ListItems.hint(UiRes.string(R.string.user_cas_help, composer), null, composer, 0, 2);
            composer.endGroup(true);
            // On the executing path the restart receives the empty Scope.Companion, and on the
            // skip path it receives the caller's modifier.
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListRestart(list, usedModifier, changed, 7, false);
        }
    }

    /** Formats every phrase when each one has a counterpart in the fallback texts; otherwise returns the fallback texts. */
    public static final List formatItems(ResolvedFinding phraseBundle, Scope2 composer) {
        // A null bundle throws here before any replace group is opened.
        phraseBundle.getClass();
        List phrases = phraseBundle.passages;
        int size = phrases.size();
        List fallback = phraseBundle.details;
        // Example: three passages and three details give three freshly formatted strings. Three
        // passages and two details return the details list object itself, unformatted.
        if (size == fallback.size()) {
            composer.startReplaceGroup(-961373502);
            // The new list receives the results in passage order. Each formatPhrase call runs
            // inside this branch's replace group.
            ArrayList arrayList = new ArrayList<>(CollectionFactory.sizeHint(phrases));
            Iterator it = phrases.iterator();
            while (it.hasNext()) {
                arrayList.add(formatPhrase((Phrase) it.next(), composer));
            }
            composer.endGroup(false);
            return arrayList;
        }
        // The fallback path still opens and closes its own replace group, so both branches leave
        // the composer's groups balanced.
        composer.startReplaceGroup(523178136);
        composer.endGroup(false);
        return fallback;
    }

    /**
     * Turns a Phrase into text in two stages. First each argument is resolved: nested Phrases
     * recursively, and certain English strings are swapped for translated resource text. Then the
     * ordinal of the message key picks the format resource that receives the arguments.
     */
    public static final String formatPhrase(Phrase phrase, Scope2 composer) {
        phrase.getClass();
        ReportMessage reportMessage = phrase.key;
        // This outer group spans the whole argument loop and is closed before the resource switch.
        composer.startReplaceGroup(-301764207);
        Iterable iterable = phrase.args;
        ArrayList arrayList = new ArrayList<>(CollectionFactory.sizeHint(iterable));
        Iterator it = iterable.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // str is reset to null for every argument, so a swap made for an earlier argument
            // never carries over.
            String str = null;
            if (!hasNext) {
                break;
            }
            Object obj = it.next();
            // Nested phrases are formatted depth-first, so the innermost phrase's text is ready
            // before its parent uses it as an argument.
            if (obj instanceof Phrase) {
                composer.startReplaceGroup(2121973449);
                obj = formatPhrase((Phrase) obj, composer);
            } else {
                composer.startReplaceGroup(1356682516);
                Set linkReasons = BlockReasons.linkMessages;
                // Some plain-English arguments are swapped for their translated text
                Number number;
                // Checks run in this order and the first match wins. "mobile data" is swapped for
                // via or link messages, while "a VPN" and "a network" are swapped only for link
                // messages.
                if (Equality.areEqual(obj, "mobile data") && (BlockReasons.viaMessages.contains(reportMessage) || linkReasons.contains(reportMessage))) {
                    number = R.string.via_mobile_data;
                } else if (linkReasons.contains(reportMessage) && Equality.areEqual(obj, "a VPN")) {
                    number = R.string.transport_vpn;
                } else if (linkReasons.contains(reportMessage) && Equality.areEqual(obj, "a network")) {
                    number = R.string.transport_unknown;
                } else if (BlockReasons.listedMessages.contains(reportMessage) && Equality.areEqual(obj, ((SiteFilter) SiteFilter.instance.getValue()).listedLabel)) {
                    number = R.string.ncsc_listed;
                } else if (reportMessage == ReportMessage.ROUTER_MODEL_NAMED && Equality.areEqual(obj, ((SiteFilter) SiteFilter.instance.getValue()).publishedLabel)) {
                    number = R.string.ncsc_published;
                } else {
                    number = null;
                }
                // Example: the argument "a VPN" under a message in linkMessages picks
                // transport_vpn, and str then holds that resource's text and replaces the
                // argument. An argument that matches no rule is kept unchanged, whether it is a
                // string or any other object.
                if (number == null) {
                    composer.startReplaceGroup(1356713081);
                } else {
                    composer.startReplaceGroup(1356713082);
                    str = UiRes.string(number.intValue(), composer);
                }
                composer.endGroup(false);
                if (str != null) {
                    obj = str;
                }
            }
            // Closes the per-argument group opened by either branch. The resolved value is then
            // appended, so the list keeps the original argument order.
            composer.endGroup(false);
            arrayList.add(obj);
        }
        composer.endGroup(false);
        int textId;
        // The text resource is chosen by ReportMessage ordinal, so the 162 cases 0 to 161 follow
        // the enum's declaration order. Inserting or reordering constants shifts which text each
        // message gets.
        switch (reportMessage.ordinal()) {
            case 0:
                textId = R.string.phrase_names_one;
                break;
            case 1:
                textId = R.string.phrase_names_two;
                break;
            case 2:
                textId = R.string.phrase_names_either;
                break;
            case 3:
                textId = R.string.phrase_names_more;
                break;
            case 4:
                textId = R.string.phrase_skipped;
                break;
            case 5:
                textId = R.string.phrase_headline_clear;
                break;
            case 6:
                textId = R.string.phrase_headline_shielded;
                break;
            case 7:
                textId = R.string.phrase_headline_problem;
                break;
            case 8:
                textId = R.string.phrase_headline_worth_a_look;
                break;
            case 9:
                textId = R.string.phrase_headline_unfinished;
                break;
            case 10:
                textId = R.string.phrase_headline_unfinished_bare;
                break;
            case 11:
                textId = R.string.phrase_advice_problem;
                break;
            case 12:
                textId = R.string.phrase_advice_worth_a_look;
                break;
            case 13:
                textId = R.string.phrase_link_not_connected;
                break;
            case 14:
                textId = R.string.phrase_link_no_dns;
                break;
            case 15:
                textId = R.string.phrase_link_wifi;
                break;
            case 16:
                textId = R.string.phrase_link_mobile;
                break;
            case 17:
                textId = R.string.phrase_link_other;
                break;
            case 18:
                textId = R.string.phrase_link_router_address;
                break;
            case 19:
                textId = R.string.phrase_link_dns_servers;
                break;
            case 20:
                textId = R.string.phrase_link_handed_out_by;
                break;
            case 21:
                textId = R.string.phrase_link_handed_out_elsewhere;
                break;
            case 22:
                textId = R.string.phrase_link_ipv6_routers;
                break;
            case 23:
                textId = R.string.phrase_link_private_dns;
                break;
            case 24:
                textId = R.string.phrase_link_test_resolver;
                break;
            case 25:
                textId = R.string.phrase_who_no_server;
                break;
            case 26:
                textId = R.string.phrase_who_listed;
                break;
            case 27:
                textId = R.string.phrase_who_stranger;
                break;
            case 28:
                textId = R.string.phrase_who_stranger_unknown;
                break;
            case 29:
                textId = R.string.phrase_who_test_resolver;
                break;
            case 30:
                textId = R.string.phrase_who_router;
                break;
            case 31:
                textId = R.string.phrase_who_well_known;
                break;
            case 32:
                textId = R.string.phrase_who_confirmed;
                break;
            case 33:
                textId = R.string.phrase_who_provider;
                break;
            case 34:
                textId = R.string.phrase_who_not_provider;
                break;
            case 35:
                textId = R.string.phrase_who_not_provider_unknown;
                break;
            case 36:
                textId = R.string.phrase_who_unreadable;
                break;
            case 37:
                textId = R.string.phrase_server_private;
                break;
            case 38:
                textId = R.string.phrase_server_well_known;
                break;
            case 39:
                textId = R.string.phrase_server_confirmed;
                break;
            case 40:
                textId = R.string.phrase_server_stranger;
                break;
            case 41:
                textId = R.string.phrase_server_stranger_unknown;
                break;
            case 42:
                textId = R.string.phrase_server_provider;
                break;
            case 43:
                textId = R.string.phrase_server_not_provider;
                break;
            case 44:
                textId = R.string.phrase_server_unreadable;
                break;
            case 45:
                textId = R.string.phrase_server_listed;
                break;
            case 46:
                textId = R.string.phrase_doors_telnet;
                break;
            case 47:
                textId = R.string.phrase_doors_plain_settings;
                break;
            case 48:
                textId = R.string.phrase_doors_silent;
                break;
            case 49:
                textId = R.string.phrase_doors_no_telnet;
                break;
            case 50:
                textId = R.string.phrase_door_line;
                break;
            case 51:
                textId = R.string.phrase_door_for_telnet;
                break;
            case 52:
                textId = R.string.phrase_door_for_settings;
                break;
            case 53:
                textId = R.string.phrase_door_for_settings_encrypted;
                break;
            case 54:
                textId = R.string.phrase_door_open;
                break;
            case 55:
                textId = R.string.phrase_door_closed;
                break;
            case 56:
                textId = R.string.phrase_door_no_answer;
                break;
            case 57:
                textId = R.string.phrase_sites_fake_one;
                break;
            case 58:
                textId = R.string.phrase_sites_fake_many;
                break;
            case 59:
                textId = R.string.phrase_sites_unproven;
                break;
            case 60:
                textId = R.string.phrase_sites_refused_one;
                break;
            case 61:
                textId = R.string.phrase_sites_refused_many;
                break;
            case 62:
                textId = R.string.phrase_sites_encrypted_dns_blocked;
                break;
            case 63:
                textId = R.string.phrase_sites_blocked_checked_elsewhere;
                break;
            case 64:
                textId = R.string.phrase_sites_nothing_to_compare;
                break;
            case 65:
                textId = R.string.phrase_sites_few_compared;
                break;
            case 66:
                textId = R.string.phrase_sites_all_same;
                break;
            case 67:
                textId = R.string.phrase_sites_all_some_elsewhere;
                break;
            case 68:
                textId = R.string.phrase_sites_part_same;
                break;
            case 69:
                textId = R.string.phrase_sites_part_some_elsewhere;
                break;
            case 70:
                textId = R.string.phrase_site_line;
                break;
            case 71:
                textId = R.string.phrase_site_on_the_list;
                break;
            case 72:
                textId = R.string.phrase_site_via;
                break;
            case 73:
                textId = R.string.phrase_site_ipv6_not_proven;
                break;
            case 74:
                textId = R.string.phrase_site_same;
                break;
            case 75:
                textId = R.string.phrase_site_elsewhere_valid;
                break;
            case 76:
                textId = R.string.phrase_site_elsewhere_same_certificate;
                break;
            case 77:
                textId = R.string.phrase_site_fake;
                break;
            case 78:
                textId = R.string.phrase_site_neither_proves;
                break;
            case 79:
                textId = R.string.phrase_site_unreached;
                break;
            case 80:
                textId = R.string.phrase_site_both_unreached;
                break;
            case 81:
                textId = R.string.phrase_site_only_here;
                break;
            case 82:
                textId = R.string.phrase_site_network_silent;
                break;
            case 83:
                textId = R.string.phrase_site_network_denies;
                break;
            case 84:
                textId = R.string.phrase_site_network_blocks;
                break;
            case 85:
                textId = R.string.phrase_site_no_reference;
                break;
            case 86:
                textId = R.string.phrase_site_no_answer_anywhere;
                break;
            case 87:
                textId = R.string.phrase_site_no_address_anywhere;
                break;
            case 88:
                textId = R.string.phrase_why_not_signed;
                break;
            case 89:
                textId = R.string.phrase_why_no_certificate;
                break;
            case 90:
                textId = R.string.phrase_why_nothing_there;
                break;
            case 91:
                textId = R.string.phrase_probe_no_answer;
                break;
            case 92:
                textId = R.string.phrase_probe_no_route;
                break;
            case 93:
                textId = R.string.phrase_probe_refused;
                break;
            case 94:
                textId = R.string.phrase_probe_no_certificate;
                break;
            case 95:
                textId = R.string.phrase_probe_wrong_name;
                break;
            case 96:
                textId = R.string.phrase_probe_handshake_stopped;
                break;
            case 97:
                textId = R.string.phrase_probe_said;
                break;
            case 98:
                textId = R.string.phrase_missing_no_reference;
                break;
            case 99:
                textId = R.string.phrase_missing_name_exists;
                break;
            case 100:
                textId = R.string.phrase_missing_no_answer;
                break;
            case 101:
                textId = R.string.phrase_missing_reported;
                break;
            case 102:
                textId = R.string.phrase_missing_invented;
                break;
            case 103:
                textId = R.string.phrase_passage_caught;
                break;
            case 104:
                textId = R.string.phrase_passage_untouched;
                break;
            case 105:
                textId = R.string.phrase_passage_blocked;
                break;
            case 106:
                textId = R.string.phrase_passage_unchecked;
                break;
            case 107:
                textId = R.string.phrase_passage_line;
                break;
            case 108:
                textId = R.string.phrase_passage_as_itself;
                break;
            case 109:
                textId = R.string.phrase_passage_only_encrypted;
                break;
            case 110:
                textId = R.string.phrase_passage_no_answer;
                break;
            case 111:
                textId = R.string.phrase_passage_odd;
                break;
            case 112:
                textId = R.string.phrase_passage_not_its_own;
                break;
            case 113:
                textId = R.string.phrase_passage_said_outside_google;
                break;
            case 114:
                textId = R.string.phrase_passage_said_no_text;
                break;
            case 115:
                textId = R.string.phrase_off_switch_no_answer;
                break;
            case 116:
                textId = R.string.phrase_off_switch_not_asked;
                break;
            case 117:
                textId = R.string.phrase_off_switch_other_reply;
                break;
            case 118:
                textId = R.string.phrase_off_switch_unconfirmed;
                break;
            case 119:
                textId = R.string.phrase_off_switch_asked;
                break;
            case 120:
                textId = R.string.phrase_signatures_no_control;
                break;
            case 121:
                textId = R.string.phrase_signatures_checked;
                break;
            case 122:
                textId = R.string.phrase_signatures_unchecked;
                break;
            case 123:
                textId = R.string.phrase_signatures_mixed;
                break;
            case 124:
                textId = R.string.phrase_web_unreached;
                break;
            case 125:
                textId = R.string.phrase_web_untouched;
                break;
            case 126:
                textId = R.string.phrase_web_redirected;
                break;
            case 127:
                textId = R.string.phrase_web_redirected_to;
                break;
            case 128:
                textId = R.string.phrase_web_changed;
                break;
            case 129:
                textId = R.string.phrase_router_model_named;
                break;
            case 130:
                textId = R.string.phrase_router_page_said;
                break;
            case 131:
                textId = R.string.phrase_router_model_note;
                break;
            case 132:
                textId = R.string.phrase_load_fine;
                break;
            case 133:
                textId = R.string.phrase_load_blocked;
                break;
            case 134:
                textId = R.string.phrase_load_not_answering;
                break;
            case 135:
                textId = R.string.phrase_load_fake_address;
                break;
            case 136:
                textId = R.string.phrase_load_certificate_trouble;
                break;
            case 137:
                textId = R.string.phrase_load_no_such_site;
                break;
            case 138:
                textId = R.string.phrase_load_cant_tell;
                break;
            case 139:
                textId = R.string.phrase_clock_off;
                break;
            case 140:
                textId = R.string.phrase_clock_refused;
                break;
            case 141:
                textId = R.string.phrase_span_minutes;
                break;
            case 142:
                textId = R.string.phrase_span_hours;
                break;
            case 143:
                textId = R.string.phrase_span_days;
                break;
            case 144:
                textId = R.string.phrase_made_up_answered;
                break;
            case 145:
                textId = R.string.phrase_made_up_answered_by;
                break;
            case 146:
                textId = R.string.phrase_made_up_limit;
                break;
            case 147:
                textId = R.string.phrase_made_up_once;
                break;
            case 148:
                textId = R.string.phrase_made_up_once_by;
                break;
            case 149:
                textId = R.string.phrase_made_up_quiet;
                break;
            case 150:
                textId = R.string.phrase_on_path_clear;
                break;
            case 151:
                textId = R.string.phrase_on_path_caught;
                break;
            case 152:
                textId = R.string.phrase_on_path_saw;
                break;
            case 153:
                textId = R.string.phrase_on_path_unsure;
                break;
            case 154:
                textId = R.string.phrase_on_path_no_control;
                break;
            case 155:
                textId = R.string.phrase_on_path_clock_unknown;
                break;
            case 156:
                textId = R.string.phrase_on_path_some_failed;
                break;
            case 157:
                textId = R.string.phrase_note_no_ct_record;
                break;
            case 158:
                textId = R.string.phrase_competing_answers;
                break;
            case 159:
                textId = R.string.phrase_page_changed;
                break;
            case 160:
                textId = R.string.phrase_same_wrong_certificate;
                break;
            case 161:
                textId = R.string.phrase_page_not_secured;
                break;
            // An ordinal above 161 calls SpacingAlignment.unreachable and returns null instead of
            // text.
            default:
                SpacingAlignment.unreachable();
                return null;
        }
        // The arguments keep their resolved order, so the nth one fills the nth placeholder of the
        // chosen resource. Arrays.copyOf with the same length passes formatString a new array with
        // equal contents.
        Object[] formatArgs = arrayList.toArray(new Object[0]);
        return UiRes.formatString(textId, Arrays.copyOf(formatArgs, formatArgs.length), composer);
    }
}
