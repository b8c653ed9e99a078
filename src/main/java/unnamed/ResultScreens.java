/*
 * Renders the panels of a site check report (certificate cards, a site verdict, a timeline, a
 * control comparison, a proof banner) through the composer passed to each method, and trims
 * certificate distinguished names for display. Every show method opens a restart group, builds a
 * dirty mask from the caller's changed mask and its own comparisons, runs its body or skips to the
 * group end, then closes the group and stores an object holding its arguments as the scope's
 * update block. Layout nodes are opened with startReusableNode, created or reused, filled through
 * the node setters and closed with end(true), so starts and ends must stay balanced.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ResultScreens {

    /**
     * Splits certificate subject strings in filterDistinguishedNames; the lookbehind keeps
     * "O=Org\, Inc." as one part instead of breaking at its comma.
     */
    public static final DomainPredicate unescapedComma;
    /**
     * Prefixes a part must start with to survive filterDistinguishedNames. Prefix matching is
     * literal, so "OU=Unit" is dropped ("O" is followed by "U", not "=") and "CN=host" is not
     * matched by "C=".
     */
    public static final List distinguishedNamePrefixes;

    static {
        // Match a comma not preceded by a backslash (escaped commas stay inside
        // a value, for example an organization name).
        unescapedComma = new DomainPredicate("(?<!\\\\),");
        distinguishedNamePrefixes = AppUtils.listOfArray(new String[]{"CN=", "O=", "C="});
    }

    /**
     * Shows a bordered card whose body is a SectionLambda over title, items, details flags and
     * subtitle. changed carries a three-bit slot per parameter in argument order: title in bits
     * 1-2, borderColor in bits 4-5, and so on up to subtitle in bits 19-20. A slot the caller
     * leaves at zero is filled here by comparing the argument with its previous value.
     */
    public static final void showCertificateEntry(final String title, final long borderColor, final List items, final boolean showDetails, boolean highlight, Scope modifier, final String subtitle, Scope2 composer, int changed) {

        // The key identifies this group; it must stay paired with the endRestartGroup call below
        // on every path.
        composer.startRestartGroup(1161455030);

        // Each parameter gets two bits telling whether it changed since the last pass.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composer.changed(title)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changedLong(borderColor)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512 in the caller's mask picks changedInstance over changed for items; either
            // way the items slot becomes 256 when changed or 128 when not.
            dirty |= (((changed & 512) == 0 ? composer.changed(items) : composer.changedInstance(items))) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.changedBoolean(showDetails)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (composer.changedBoolean(highlight)) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= (composer.changed(modifier)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= (composer.changed(subtitle)) ? 1048576 : 524288;
        }

        // 599186 is the "unchanged" bit of all seven slots (bits 1, 4, 7, 10, 13, 16, 19); 599187
        // adds bit 0. If only title differs, slot 0 holds 4 instead of 2, the masked value lacks
        // bit 1, and the second argument becomes true.
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            // (dirty >> 15) & 0xe moves the modifier slot (bits 16-17) down to bits 1-2, slot 0 of
            // surface, whose first argument is that modifier.
            Surfaces.surface(modifier, ((ShapeSet) composer.consume(ShapeLocals.current)).card, AppColors.surface, AppColors.onSurface, 0f, ComposeSupport.border(1f, borderColor), ComposeSupport.composableLambda(1235261585, new SectionLambda(title, items, showDetails, subtitle, highlight), composer), composer, 12582912 | (dirty >> 15) & 0xe,
                    48);
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }

        // The stored KeyedEntry keeps the caller's changed mask rather than dirty, so a replay
        // starts from the same flags as the original call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeyedEntry(title, borderColor, items, showDetails, highlight, modifier, subtitle, changed);
        }

    }

    /**
     * Wraps a DetailListLambda over subtitle, items and the two flags in a card titled title. The
     * dirty mask ORs in a fresh comparison for all five parameters without reading the caller's
     * slots first.
     */
    public static final void showExpandableSection(final String title, final String subtitle, final ArrayList items, final boolean showDetails, final boolean highlight, Scope2 composer, int changed) {

        composer.startRestartGroup(1826027202);

        int dirty = changed | ((composer.changed(title)) ? 4 : 2) | ((composer.changed(subtitle)) ? 32 : 16) | ((composer.changed(items)) ? 256 : 128) | ((composer.changedBoolean(showDetails)) ? 2048 : 1024) | ((composer.changedBoolean(highlight)) ? 16384 : 8192);

        // 9362 is the "unchanged" bit of the five slots (bits 1, 4, 7, 10, 13); any parameter
        // reported as changed, or bit 0, makes the masked value differ.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            final long defaultColor = 0x0;
            // dirty & 0xe forwards title's slot as slot 0 of cardWithContent, matching title as
            // its first argument; the null modifier and color 0 go through unchanged.
            UiComponents.cardWithContent(title, null, defaultColor, ComposeSupport.composableLambda(-848467237, new DetailListLambda(subtitle, items, showDetails, highlight), composer), composer, 0xc00 | (dirty & 0xe), 6);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays this section with the same five arguments and the caller's changed mask.
            scope.updateBlock = new SectionLambda(title, subtitle, items, showDetails, highlight, changed);
        }
    }

    /**
     * Draws a bordered surface whose body is a CaptionLambda built from text, borderColor and
     * content.
     */
    public static final void showCaptionLabel(final String text, final long borderColor, final ComposableBlock content, Scope2 composer, final int changed) {

        composer.startRestartGroup(381851224);

        // Only text and borderColor are compared here; content's slot (bits 7-8) is never filled,
        // so the mask of 147 can only equal 146, and the body can only be skipped, when the
        // caller's changed already has 128 set.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(borderColor) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The modifier is null here, so no modifier slot is forwarded; the flags passed are
            // the constants 0xc00000 and 49.
            Surfaces.surface(null, ((ShapeSet) composer.consume(ShapeLocals.current)).card, AppColors.surface, AppColors.onSurface, 0f, ComposeSupport.border(1f, borderColor), ComposeSupport.composableLambda(-2142610957, new CaptionLambda(text, borderColor, content), composer), composer, 0xc00000, 49);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CaptionLambda(text, borderColor, content, changed);
        }
    }

    /**
     * Shows the certificate card for result's domain, or nothing when the result has no network
     * check.
     */
    public static final void showCertificateCard(final ResolvedRecord result, Scope2 composer, final int changed) {

        composer.startRestartGroup(14560458);

        final int dirty = changed | ((composer.changedInstance(result)) ? 4 : 2);

        // With a single parameter the mask is bit 0 plus its unchanged bit 1; 2 means result was
        // reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            final CertificateInfo certificate = result.networkCheck;
            final String domain = result.domain;

            // A missing certificate closes the restart group early and registers a restart marked
            // 0, so every path still ends the group exactly once.
            if (certificate == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new CertificateCardRestart(result, changed, 0);
                }
                return;
            }
            String title = OwlUtils.stringResourceWithArgs(R.string.cert_title, new Object[]{domain}, composer);
            // Gives tests a stable handle per domain, such as "cert-example.org" for the domain
            // "example.org".
            String tag = "cert-".concat(domain);

            // The card body is a CardContentLambda that receives both the whole result and its
            // non-null certificate.
            UiComponents.cardWithContent(title, ComposeSupport.testTag(Scope.Companion, tag), 0L, ComposeSupport.composableLambda(363521891, new CardContentLambda(5, result, certificate), composer), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CertificateCardRestart(result, changed, 1);
        }
    }

    /**
     * Shows a muted title above a copyable value, coloured by color. Bit 4 of defaults means the
     * caller omitted color, so AppColors.onSurface is used instead.
     */
    public static final void showTitledSection(final int titleRes, final String value, long color, Scope2 composer, final int changed, final int defaults) {

        composer.startRestartGroup(501704958);

        int dirty = changed | ((composer.changedInt(titleRes)) ? 4 : 2) | ((composer.changed(value)) ? 32 : 16);

        // With a defaulted color there is nothing to compare, so its slot is marked unchanged
        // (128).
        dirty |= ((defaults & 4) == 0 && composer.changedLong(color)) ? 256 : 128;

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Default values are worked out inside their own defaults group, which is closed again
            // by endDefaults.
            composer.startDefaults();

            // Defaults are recomputed when the caller's bit 0 is clear or the composer reports
            // them invalid; otherwise the group is skipped and earlier values stand.
            if ((changed & 1) == 0 || (composer.getDefaultsInvalid())) {

                if ((defaults & 4) != 0) {
                    color = AppColors.onSurface;
                    // ~0x380 clears the color slot (bits 7-9), so the defaulted color is not
                    // treated as a changed argument downstream.
                    dirty &= ~0x380;
                }
            } else {
                composer.skipToGroupEnd();

                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }

            composer.endDefaults();

            // Null or empty values draw nothing; the restart object is marked 0 before returning,
            // mirroring the end of the method.
            if (value == null || value.length() == 0) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new TitledSectionRestart(titleRes, value, color, changed, defaults, 0);
                }
                return;
            }

            // The semantics lambda is made once for this position and reused on later passes, so
            // its identity stays stable.
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.empty) {
                remembered = new SemanticsLambda(9);
                composer.updateRememberedValue(remembered);
            }
            Transformer semantics = (Transformer) remembered;
            Scope wrapped = CallbackWrappers.wrapCallback(Scope.Companion, true, semantics);
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, composer, 0);

            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Scope materialized = ModifierHelpers.rememberModifierWrap(composer, wrapped);

            NodeFactories.companion.getClass();
            NodeConstructor factory = NodeSetters.constructor;

            // On the first pass the column node is created from the factory; later passes reuse
            // the node already in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // These setters update the node's measure policy, locals, key hash and modifier; the
            // policy, locals and hash are read just before the node opens.
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, policy);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, locals);
            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, hash);
            ReportUtils.registerCallback(composer, NodeSetters.applyKeyHash);
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, materialized);

            String s = OwlUtils.stringResource(titleRes, composer);
            final long none = 0x0;
            final boolean off = false;

            // Muted title above the value.
            Texts.text(s, null, AppColors.muted, none, none, null, none, 0, off, 0, 0, ((TextStyles) composer.consume(TextStyleLocals.current)).labelStyle, composer, 0, 0, 131066);
            // (dirty >> 3) & 0xe moves value's slot (bits 4-5) to slot 0, and (dirty << 3) &
            // 0x1c00 moves color's slot (bits 7-9) to bits 10-12, slot 3, matching value and color
            // as the first and fourth arguments.
            UiComponents.copyableValue(value, null, null, color, composer, (dirty >> 3) & 0xe | (dirty << 3) & 0x1c00, 6);

            // Closes the column node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitledSectionRestart(titleRes, value, color, changed, defaults, 1);
        }

    }

    /**
     * Shows an info banner tagged "proof" whose body is a ProofContentLambda over all four inputs
     * and whose click action is built from openProof.
     */
    public static final void showProofCard(final ProofData data, final ProofSummary summary, final Transformer openProof, final Transformer copyText, Scope2 composer, final int changed) {

        composer.startRestartGroup(754868843);

        int dirty = changed | ((composer.changedInstance(data)) ? 4 : 2) | ((composer.changed(summary)) ? 32 : 16) | ((composer.changedInstance(openProof)) ? 256 : 128) | ((composer.changedInstance(copyText)) ? 2048 : 1024);

        // 1170 is the unchanged bit of four slots (bits 1, 4, 7, 10).
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            String s = OwlUtils.stringResource(R.string.proof_title, composer);
            // Slot 2 (bits 7-9) equals 256 only when openProof was reported as changed.
            final boolean openChanged = (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            // The click callback is rebuilt only when the open handler changes.
            if (openChanged || remembered == RememberSentinel.empty) {
                remembered = new CallbackLambda(openProof, 11);
                composer.updateRememberedValue(remembered);
            }
            final String tag = "proof";
            final ComposableBlock content = ComposeSupport.composableLambda(881202862, new ProofContentLambda(data, summary, openProof, copyText, 1), composer);

            // The remembered click object is passed as a SocketSupplier; 0xd80 is a fixed flags
            // value for infoBanner.
            UiComponents.infoBanner(s, (SocketSupplier) remembered, tag, content, composer, 0xd80);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProofCardRestart(data, summary, openProof, copyText, changed, 0);
        }

    }

    /**
     * Renders one site's verdict: the domain as a title, a verdict badge, two columns built from
     * VerdictColumnLambda and DetailListLambda, and, unless the verdict is SAME, a copyable
     * explanation line.
     */
    public static final void showSiteVerdict(final ResolvedRecord result, final boolean showDetails, final boolean highlight, Scope2 composer, final int changed) {

        composer.startRestartGroup(548464944);

        final int dirty = changed | ((composer.changedInstance(result)) ? 4 : 2) | ((composer.changedBoolean(showDetails)) ? 32 : 16) | ((composer.changedBoolean(highlight)) ? 256 : 128);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            final SpoofVerdict spoofVerdict = result.verdict;
            final String domain = result.domain;
            final ArrayList groups = result.trusted;
            List shown = groups;

            final Severity verdict;
            // Ordinals map to a badge severity: 0 gives BAD, 1 gives WARN, and 2 and 3 both give
            // OK.
            switch (spoofVerdict.ordinal()) {
                case 0:
                    verdict = Severity.BAD;
                    break;
                case 1:
                    verdict = Severity.WARN;
                    break;
                case 2:
                case 3:
                    verdict = Severity.OK;
                    break;
                default:
                    // Any other ordinal reaches this call and leaves the method without drawing or
                    // closing the group.
                    SpacingAlignment.unreachable();
                    return;
            }

            final int titleRes;
            // The same ordinals pick the badge label, one string per verdict, so 2 and 3 share a
            // severity but differ in text.
            switch (spoofVerdict.ordinal()) {
                case 0:
                    titleRes = R.string.site_fake;
                    break;
                case 1:
                    titleRes = R.string.site_unsettled;
                    break;
                case 2:
                    titleRes = R.string.site_genuine;
                    break;
                case 3:
                    titleRes = R.string.site_same;
                    break;
                default:
                    SpacingAlignment.unreachable();
                    return;
            }

            final boolean fake = spoofVerdict == SpoofVerdict.FAKE;
            final boolean same = spoofVerdict == SpoofVerdict.SAME;

            // Find a name of the reference that also appears in a group without an error.
            String sharedName = null;
            // The reference result's addresses are sorted and the first one also found among the
            // error-free groups is taken. Reference [b, a] with groups holding {a, b} sorts to [a,
            // b] and picks a; a null reference gives an empty list and leaves sharedName null.
            if (same) {
                final DomainResult reference = result.local;
                ArrayList clean = new ArrayList();
                for (Object group : groups) {
                    if (((DomainResult) group).error == null) {
                        clean.add(group);
                    }
                }
                ArrayList names = new ArrayList();
                for (Object group : clean) {
                    CollectionUtils.addAll(names, ((DomainResult) group).addresses);
                }
                Set set = CollectionUtils.toSet(names);

                List referenceNames = (reference != null) ? reference.addresses : null;

                Iterator iterator = CollectionUtils.sorted(referenceNames == null ? EmptyList.INSTANCE : referenceNames).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (set.contains((String) next)) {
                        sharedName = (String) next;
                        break;
                    }
                }
            }

            // Collapse the groups into one entry, preferring those that carry the shared name.
            if (same) {
                ArrayList named = new ArrayList();
                for (Object group : groups) {
                    DomainResult hostGroup = (DomainResult) group;
                    // Groups with an error, or with no addresses, cannot be merged into the
                    // summary entry.
                    if (hostGroup.error == null && !hostGroup.addresses.isEmpty()) {
                        named.add(group);
                    }
                }
                ArrayList matching = new ArrayList();
                for (Object group : named) {
                    DomainResult hostGroup = (DomainResult) group;
                    if (sharedName != null && hostGroup.addresses.contains(sharedName)) {
                        matching.add(group);
                    }
                }
                // If no group has the shared name, all named groups are kept instead of none.
                if (!matching.isEmpty()) {
                    named = matching;
                }
                final DomainResult first = (DomainResult) CollectionUtils.firstOrNull(named);
                // With no usable group, at most the first original group is shown; an empty list
                // stays empty.
                if (first == null) {
                    shown = CollectionUtils.take(shown, 1);
                } else {
                    // The merged entry joins the kept groups' domains, so groups d1 and d2 give
                    // "d1, d2", takes the first group's addresses and carries no error.
                    shown = AppUtils.singletonListOf(
                            new DomainResult(
                                    CollectionUtils.joinToString(
                                            named,
                                            ", ",
                                            null,
                                            null,
                                            group -> ((DomainResult) group).domain,
                                            30
                                    ),
                                    first.addresses,
                                    null
                            )
                    );
                }
            }

            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.empty) {
                remembered = new SemanticsLambda(7);
                composer.updateRememberedValue(remembered);
            }
            Transformer semantics = (Transformer) remembered;
            // The column is tagged "site-" plus the domain, for example "site-example.org".
            Scope tagged = ComposeSupport.testTag(CallbackWrappers.wrapCallback(Scope.Companion, true, semantics), "site-".concat(domain));
            // Children of the outer column are spaced 10 apart.
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), composer, 6);

            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Scope materialized = ModifierHelpers.rememberModifierWrap(composer, tagged);

            NodeFactories.companion.getClass();
            NodeConstructor factory = NodeSetters.constructor;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, policy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ReportUtils.setValueIfChanged(setLocalMap, composer, locals);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            ReportUtils.setValueIfChanged(setHash, composer, hash);
            NodeSetter hashBlock = NodeSetters.applyKeyHash;
            ReportUtils.registerCallback(composer, hashBlock);
            NodeSetter setModifier = NodeSetters.setModifier;
            ReportUtils.setValueIfChanged(setModifier, composer, materialized);

            Texts.text(domain, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocals.current)).titleStyle, composer, 0, 0, 131070);
            UiComponents.verdictBadge(verdict, OwlUtils.stringResource(titleRes, composer), null, composer, 0, 4);

            // sharedName is null unless the verdict is SAME and a shared address was found.
            String label = sharedName;
            ComposableBlock verdictColumn = ComposeSupport.composableLambda(-610332923, new VerdictColumnLambda(showDetails, fake, result, highlight, label), composer);
            ComposableBlock detailColumn = ComposeSupport.composableLambda(1979405390, new DetailListLambda(fake, shown, highlight, label), composer);

            float scale = ((Density) composer.consume(UiLocals.density)).getFontScale();

            // With large fonts the two columns are stacked instead of placed side by side.
            if (scale > 1.3f) {
                // Distinct group keys for the stacked and side-by-side layouts let the composer
                // swap one layout for the other instead of matching them up.
                composer.startReplaceGroup(-500828713);
                FillModifier fillWidth = CloseUtils.fillWidth;
                // Stacked, each column fills the full width.
                verdictColumn.invoke(fillWidth, composer, 0x36);
                detailColumn.invoke(fillWidth, composer, 0x36);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-500717826);

                Scope rowModifier = LayoutDefaults.rowModifier();
                RowPolicy layout = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), Alignments.top, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                Scope rowMaterialized = ModifierHelpers.rememberModifierWrap(composer, rowModifier);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ReportUtils.setValueIfChanged(setMeasurePolicy, composer, layout);
                ReportUtils.setValueIfChanged(setLocalMap, composer, rowLocals);
                NodeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, hashBlock);
                ReportUtils.setValueIfChanged(setModifier, composer, rowMaterialized);

                Scope firstWeight = new WeightModifier(1.0f, true);
                FillModifier fillHeight = CloseUtils.fillHeight;
                // Equal weights of 1 split the row's width evenly, and each column fills the row's
                // height.
                verdictColumn.invoke(firstWeight.then(fillHeight), composer, 0x30);
                detailColumn.invoke(new WeightModifier(1.0f, true).then(fillHeight), composer, 0x30);

                // The first end closes the row node, the second the replace group opened for this
                // layout.
                composer.end(true);
                composer.end(false);
            }

            // A SAME verdict shows no explanation line; its empty group keeps the group structure
            // balanced.
            if (!same) {
                composer.startReplaceGroup(-16143587);

                final String text;
                final Phrase phrase = result.detail;
                // Without a phrase the raw reason is shown.
                if (phrase == null) {
                    // Each branch opens and closes its own keyed group, so the two cases stay
                    // distinct.
                    composer.startReplaceGroup(-500429620);
                    composer.end(false);
                    text = null;
                } else {
                    composer.startReplaceGroup(-500429619);
                    text = ReportPanelsKt.formatPhrase(phrase, composer);
                    composer.end(false);
                }

                // result.line is used whenever no text was produced, including when formatPhrase
                // returns null.
                UiComponents.copyableValue(text == null ? result.line : text, null, null, 0L, composer, 0, 14);
            } else {
                composer.startReplaceGroup(-500398340);
            }
            // Closes whichever replace group was opened, either the one at -16143587 or the one at
            // -500398340.
            composer.end(false);

            // Closes the outer column node.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SiteVerdictRestart(result, showDetails, highlight, changed);
        }
    }

    /**
     * Shows a card tagged "timeline" whose body is a ListContentLambda over entries.
     */
    public static final void showTimeline(final ArrayList entries, Scope2 composer, final int changed) {

        composer.startRestartGroup(-230196158);
        int dirty = ((composer.changed(entries)) ? 4 : 2) | changed;

        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            final String title = OwlUtils.stringResource(R.string.timeline_title, composer);

            final String tag = "timeline";

            UiComponents.cardWithContent(title, ComposeSupport.testTag(Scope.Companion, tag), 0L, ComposeSupport.composableLambda(1714864521, new ListContentLambda(10, entries), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the caller's changed mask and the same entries list.
            scope.updateBlock = new RestartLambda(changed, 18, entries);
        }
    }

    /**
     * Lays out one row: a muted seconds label, the status text taking the remaining width, and a
     * status icon when verdict is non-null.
     */
    public static final void showSecondsStatus(final String seconds, final String status, final Severity verdict, Scope2 composer, final int changed) {

        composer.startRestartGroup(641530093);

        int dirty = ((composer.changed(seconds)) ? 4 : 2) | changed | ((composer.changed(status)) ? 32 : 16);
        // The verdict slot is compared only when the caller left it empty; null is compared as
        // ordinal -1 so it still has a stable value.
        if ((changed & 384) == 0) {
            dirty |= (composer.changedInt((verdict == null) ? -1 : verdict.ordinal())) ? 256 : 128;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.empty) {
                remembered = new SemanticsLambda(8);
                composer.updateRememberedValue(remembered);
            }
            Transformer semantics = (Transformer) remembered;
            Scope base = Scope.Companion;
            Scope wrapped = UiComposables.wrapCallback(base, true, semantics);
            VerticalAlignment centered = Alignments.centerVertically;

            // Row children are spaced 12 apart and centred vertically.
            RowPolicy rowArrangement = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), centered, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Scope materialized = ModifierHelpers.rememberModifierWrap(composer, wrapped);

            NodeFactories.companion.getClass();
            NodeConstructor factory = NodeSetters.constructor;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, rowArrangement);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, locals);
            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, hash);
            ReportUtils.registerCallback(composer, NodeSetters.applyKeyHash);
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, materialized);

            String s = OwlUtils.stringResourceWithArgs(R.string.timeline_seconds, new Object[]{seconds}, composer);

            Scope labelModifier = CloseUtils.minWidth(base, 0.0F, 2);

            final long none = 0x0;
            final boolean off = false;
            Texts.text(s, labelModifier, AppColors.muted, none, none, null, none, 0, off, 0, 0, TextStyleDefaults.caption, composer, 0x30, 0, 131064);

            // The weight of 1 makes the status absorb the width left by the label and icon; (dirty
            // >> 3) & 0xe forwards status's slot as slot 0.
            Texts.text(status, new WeightModifier(1.0F, true), none, none, none, null, none, 0, off, 0, 0, ((TextStyles) composer.consume(TextStyleLocals.current)).bodyStyle, composer, (dirty >> 3) & 0xe, 0, 131068);


            if ((verdict != null)) {
                composer.startReplaceGroup(171743588);
                // (dirty >> 6) & 0xe moves verdict's slot (bits 7-8) into slot 0, matching verdict
                // as statusIcon's first argument.
                UiComponents.statusIcon(verdict, null, composer, (dirty >> 6) & 0xe);
            } else {
                composer.startReplaceGroup(1029102193);
            }
            // Closes the replace group opened by either branch; the null-verdict branch opens an
            // empty one to keep the group structure the same.
            composer.end(false);

            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestartLambda(seconds, status, verdict, changed, 9);
        }
    }

    /**
     * Shows the control comparison as a full-width column tagged "control": a header, a lead
     * paragraph, a row pairing two coloured bars with the passed and failed counts, and a help
     * paragraph.
     */
    public static final void showControlResult(final ControlResult result, Scope2 composer, final int changed) {

        composer.startRestartGroup(1676965890);
        int dirty = changed | ((composer.changedInstance(result)) ? 4 : 2);

        if (composer.shouldExecute((dirty & 1), (dirty & 3) != 2)) {
            FillModifier fillWidth = CloseUtils.fillWidth;
            Scope tagged = ComposeSupport.testTag(fillWidth, "control");
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Scope materialized = ModifierHelpers.rememberModifierWrap(composer, tagged);

            NodeFactories.companion.getClass();
            NodeConstructor factory = NodeSetters.constructor;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, policy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ReportUtils.setValueIfChanged(setLocalMap, composer, locals);
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            ReportUtils.setValueIfChanged(setHash, composer, hash);
            NodeSetter hashBlock = NodeSetters.applyKeyHash;
            ReportUtils.registerCallback(composer, hashBlock);
            NodeSetter setModifier = NodeSetters.setModifier;
            ReportUtils.setValueIfChanged(setModifier, composer, materialized);

            String title = OwlUtils.stringResource(R.string.control_title, composer);
            long mutedColor = AppColors.muted;
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.empty) {
                remembered = new SemanticsLambda(6);
                composer.updateRememberedValue(remembered);
            }
            Transformer semantics = (Transformer) remembered;
            Scope base = Scope.Companion;
            UiComponents.sectionHeader(title, mutedColor, UiComposables.wrapCallback(base, false, semantics), composer, 0, 0);
            UiComponents.plainText(OwlUtils.stringResource(R.string.control_lead, composer), null, composer, 0, 2);

            // The row spaces its two children 14 apart: the bars column and the text column.
            Scope rowModifier = LayoutDefaults.rowModifier();
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment(0)), Alignments.top, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Scope rowMaterialized = ModifierHelpers.rememberModifierWrap(composer, rowModifier);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, rowPolicy);
            ReportUtils.setValueIfChanged(setLocalMap, composer, rowLocals);
            NodeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, hashBlock);
            ReportUtils.setValueIfChanged(setModifier, composer, rowMaterialized);

            // Two coloured bars: one for passed, one for failed.
            Scope barsModifier = CloseUtils.fillHeight.then(new PaddingModifier(4.0F, 0.0F, 4.0F, 0.0F, 10));
            ColumnMeasurePolicy barsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, composer, 0);
            int barsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap barsLocals = composer.currentLocalMap();
            Scope barsMaterialized = ModifierHelpers.rememberModifierWrap(composer, barsModifier);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, barsPolicy);
            ReportUtils.setValueIfChanged(setLocalMap, composer, barsLocals);
            NodeHelpers.setCompositeKeyHash(barsHash, composer, setHash, composer, hashBlock);
            ReportUtils.setValueIfChanged(setModifier, composer, barsMaterialized);

            // Both bars get weight 1, so each takes half the column's height whatever the counts
            // are.
            Scope passedBar = new WeightModifier(1.0F, true).then(fillWidth);
            long passedColor = AppColors.passed;
            Shape rectangle = Shape.RECTANGLE;
            Boxes.box(Backgrounds.background(passedBar, passedColor, rectangle), composer, 0);
            Scope failedBar = new WeightModifier(1.0F, true).then(fillWidth);
            long failedColor = AppColors.failed;
            Boxes.box(Backgrounds.background(failedBar, failedColor, rectangle), composer, 0);
            // Closes the bars column; the next end(true) calls close the text column, the row and
            // then the outer column, in that order.
            composer.end(true);

            ColumnMeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), composer, 6);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocalMap();
            Scope textMaterialized = ModifierHelpers.rememberModifierWrap(composer, base);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, textPolicy);
            ReportUtils.setValueIfChanged(setLocalMap, composer, textLocals);
            NodeHelpers.setCompositeKeyHash(textHash, composer, setHash, composer, hashBlock);
            ReportUtils.setValueIfChanged(setModifier, composer, textMaterialized);

            // result.differed selects which pair of strings is used; the counts fill in their
            // argument.
            String passedText = OwlUtils.stringResourceWithArgs(result.differed ? R.string.control_passed_differed : R.string.control_passed_same,
                    new Object[]{result.passed}, composer);
            LocalKey styles = TextStyleLocals.current;
            Texts.text(passedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(styles)).smallStyle, composer, 0, 0, 131070);
            // The failed line is drawn in the failed colour, matching its bar.
            Texts.text(OwlUtils.stringResourceWithArgs(result.differed ? R.string.control_failed_differed : R.string.control_failed_same, new Object[]{result.failed},
                    composer), null, failedColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(styles)).smallStyle, composer, 0, 0, 131066);
            composer.end(true);
            // Closes the row holding the bars and the texts.
            composer.end(true);

            UiComponents.plainText(OwlUtils.stringResource(R.string.control_help, composer), null, composer, 0, 2);
            // Closes the outer column opened at the start of the body.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, 19, result);
        }
    }

    /**
     * Returns null for null. Otherwise splits at unescaped commas, trims each part and keeps the
     * parts starting with CN=, O= or C=, joined with ", ". "CN=host, OU=Unit, O=Org\, Inc., C=US"
     * becomes "CN=host, O=Org\, Inc., C=US", with the backslash kept.
     */
    public static final String filterDistinguishedNames(final String s) {
        if (s == null) {
            return null;
        }

        Iterable<String> parts = unescapedComma.split(s);
        ArrayList all = new ArrayList(CollectionFactory.sizeHint(parts));
        for (String raw : parts) {
            // Each part is trimmed so that a prefix check is not thrown off by the space after a
            // comma.
            all.add(StringUtils.trim(raw).toString());
        }

        // Keep only the parts that start with one of the known prefixes.
        ArrayList list = new ArrayList();
        for (String part : (ArrayList<String>) all) {
            List<String> set = distinguishedNamePrefixes;
            if (set == null || !set.isEmpty()) {
                Iterator<String> iterator = set.iterator();
                while (true) {
                    if (!iterator.hasNext()) {

                        break;
                    }

                    // The first matching prefix keeps the part and stops the search, so a part is
                    // added at most once.
                    if (part.startsWith((String) iterator.next())) {
                        list.add(part);

                        break;
                    }
                }
            }
        }

        ArrayList result = list;
        // If no part has a known prefix, every trimmed part is returned, so "OU=Unit" alone comes
        // back unchanged rather than as an empty string.
        if (list.isEmpty()) {
            result = all;
        }

        return CollectionUtils.joinToString(result, ", ", null, null, null, 62);
    }
}
