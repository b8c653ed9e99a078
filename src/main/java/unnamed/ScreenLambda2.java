/*
 * Renders one of four composable bodies, chosen by kind, from four captured values and the three
 * arguments that invoke() receives. Kind 0 renders a labelled rule, kind 1 renders a proof report
 * for a ConnectionState, kind 2 renders a site lookup form and its answer, and any other kind
 * builds a positioning modifier for a text cursor handle. Each body casts the captured Objects and
 * the arguments to its own types, so the kind passed to the constructor must match what was
 * captured. All bodies follow the same composer protocol: every startReplaceGroup is closed by
 * endGroup on each path, and remembered lambdas are rebuilt only when their keys change or the
 * slot still holds EmptyMarker.empty.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The four capture fields are typed Object because their meaning differs by kind. invoke() returns
 * Unit for kinds 0 to 2 and a modifier Scope for every other kind.
 */
public final class ScreenLambda2 implements ContentFunction {
    // Selects which of the bundled composable bodies invoke() runs.
    public final int kind;
    /**
     * Holds the label function for kind 0, the ConnectionState for kind 1, the site text holder
     * for kind 2, and the HandleColors otherwise.
     */
    public final Object first;
    /**
     * Holds a LabelHost that is only dereferenced for kind 0, the ProofActions for kind 1, the
     * not-a-site flag holder for kind 2, and the LegacyTextFieldState otherwise.
     */
    public final Object second;
    /**
     * Holds the content function passed to the rule renderer for kind 0, the fix dispatcher for
     * kind 1, the SiteUiState for kind 2, and the TextFieldValue otherwise.
     */
    public final Object third;
    /**
     * Holds the SocketSupplier for kind 0, the learn dispatcher for kind 1, the submit supplier
     * for kind 2, and the Converter otherwise.
     */
    public final Object fourth;

    /**
     * This constructor fixes kind to 0, so only here does the compiler check the capture types.
     */
    public ScreenLambda2(Function2 first, LabelHost second, ContentFunction third, SocketSupplier fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The caller must pair kind with captures of the types that branch casts to. A mismatch shows
     * up only later, as a ClassCastException inside invoke().
     */
    public ScreenLambda2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // unnamed.ContentFunction
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int i = this.kind;
        // Kinds 0 to 2 return this value. The default branch returns a modifier instead.
        Unit unit = Unit.INSTANCE;
        // This is the base modifier that several bodies extend with tags or semantics. The default
        // branch returns it unchanged when no handle positioning applies.
        Scope scope = Scope.Companion;
        // This is the sentinel for an empty remembered slot: a rememberedValue() equal to it means
        // nothing has been stored yet at that position.
        EmptyMarker cache = EmptyMarker.empty;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0: {
                ValueProvider value = (ValueProvider) arg0;
                Scope2 scope2 = (Scope2) arg1;
                int intValue = ((Integer) arg2).intValue();
                // When bits 1 and 2 are both clear, the caller has not said whether arg0 changed,
                // so the composer is asked. It sets 4 for changed and 2 for same. For example,
                // arg2 = 0 with a changed value gives flags = 4.
                if ((intValue & 6) == 0) {
                    intValue |= scope2.changed(value) ? 4 : 2;
                }
                int flags = intValue;
                // The second argument is false only when bit 1 and bit 4 are set and bit 0 is
                // clear. For example, flags 18 or 22 give false, while flags 4 gives 4 & 19 = 0,
                // which is not 18, so true.
                if (scope2.shouldRender(flags & 1, (flags & 19) != 18)) {
                    // The label function is called with the composer and a zero flag word to
                    // produce the text for this pass.
                    String str = (String) ((Function2) firstValue).invoke(scope2, 0);
                    // A blank label is passed to Requirements.fail before anything is drawn.
                    if (StringUtils.isBlank(str)) {
                        Requirements.fail("Label must not be blank");
                    }
                    ((LabelHost) secondValue).getClass();
                    // The shift and mask move flag bits 1 to 3 into bits 10 to 12. For example,
                    // flags = 4 gives 2048, so the changed state of value is forwarded in the
                    // render call's flag word.
                    AppUtils.ruleLambda.render(str, Boolean.TRUE, value, (ContentFunction) thirdValue, (SocketSupplier) fourthValue, scope2, (flags << 9) & 7168);
                } else {
                    // When rendering is not needed, the composer skips the rest of this group so
                    // that the earlier output stays in place.
                    scope2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SemanticsPropertyKeys column = (SemanticsPropertyKeys) arg0;
                Scope2 scope3 = (Scope2) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                // The column receiver is only null-checked. It is not otherwise used.
                column.getClass();
                // Here bits 0 and 4 decide: a value of 16 (bit 4 set, bit 0 clear) is the only
                // case that passes false.
                if (scope3.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ConnectionState connectionState = (ConnectionState) firstValue;
                    ProofActions actions = (ProofActions) secondValue;
                    Dispatcher fixAction = (Dispatcher) thirdValue;
                    Dispatcher learnAction = (Dispatcher) fourthValue;
                    ProofResult proof = connectionState.proof;
                    DisplayUi displayUi = connectionState.display;
                    NetworkType networkType = connectionState.networkType;
                    SupportState supportState = connectionState.support;
                    // Without a proof, only the empty-proof text is shown and every section below
                    // is skipped.
                    if (proof == null) {
                        scope3.startReplaceGroup(1074412242);
                        UiComponents.plainText(OwlUtils.stringResource(R.string.proof_empty, scope3), null, scope3, 0, 2);
                        scope3.endGroup(false);
                    } else {
                        // Each branch opens a replace group with its own key, even when that group
                        // is empty. This keeps the slot layout distinct between the branches, so
                        // switching branches replaces rather than reuses the other branch's slots.
                        scope3.startReplaceGroup(1074506420);
                        scope3.endGroup(false);
                        ErrorReason errorReason = connectionState.errorReason;
                        String str;
                        // The error message is looked up from both the reason and the network
                        // type. A null reason leaves str null, which also skips the error column
                        // below.
                        if (errorReason == null) {
                            scope3.startReplaceGroup(1074546626);
                            scope3.endGroup(false);
                            str = null;
                        } else {
                            scope3.startReplaceGroup(1074546627);
                            str = OwlUtils.stringResource(ObjectUtils.messageRes(errorReason, networkType), scope3);
                            scope3.endGroup(false);
                        }
                        if (str == null) {
                            scope3.startReplaceGroup(1074621212);
                            scope3.endGroup(false);
                        } else {
                            scope3.startReplaceGroup(1074621213);
                            // This builds a column layout node with spacing 6 that holds an
                            // uppercase heading above the error text. The node is created only
                            // while inserting and reused on recomposition.
                            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment(0)), scope3, 6);
                            int hashCode = Long.hashCode(scope3.compoundKeyHash);
                            LocalMap locals = scope3.currentLocalMap();
                            Scope modifier = UiComposables.rememberModifierWrap(scope3, scope);
                            UiNode.companion.getClass();
                            NodeConstructor constructor = NodeSetters.constructor;
                            scope3.startReusableNode();
                            if (scope3.inserting) {
                                scope3.createNode(constructor);
                            } else {
                                scope3.useNode();
                            }
                            // Each node property is written only when it differs from the stored
                            // one, so recomposition with the same policy, locals, key hash and
                            // modifier changes nothing.
                            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, scope3, policy);
                            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, scope3, locals);
                            Integer integer = hashCode;
                            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, scope3, integer);
                            ReportUtils.registerCallback(scope3, NodeSetters.applyKeyHash);
                            ReportUtils.setValueIfChanged(NodeSetters.setModifier, scope3, modifier);
                            UiComponents.uppercaseLabel(OwlUtils.stringResource(R.string.proof_for, scope3), Tones.muted, null, scope3, 0, 4);
                            // This semantics lambda is remembered with no keys, so it is built on
                            // the first composition only.
                            Object semantics = scope3.rememberedValue();
                            if (semantics == cache) {
                                semantics = new SemanticsLambda(5);
                                scope3.updateRememberedValue(semantics);
                            }
                            Texts.text(str, SemanticsModifiers.semantics(scope, false, (Dispatcher) semantics), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) scope3.consume(TypeLocals.local)).strong, scope3, 0, 0, 131068);
                            // endGroup(true) closes the layout node started at startReusableNode.
                            // The following endGroup(false) closes the replace group opened for
                            // the error branch.
                            scope3.endGroup(true);
                            scope3.endGroup(false);
                        }
                        SpoofInfo header = proof.header;
                        // Both branches share the endGroup after the if, so each must open exactly
                        // one group.
                        if (header == null) {
                            scope3.startReplaceGroup(1074913945);
                        } else {
                            scope3.startReplaceGroup(1074913946);
                            ProofPanels.header(header, scope3, 0);
                        }
                        scope3.endGroup(false);
                        TargetInfo target = connectionState.target;
                        String targetText;
                        // The target text prefers the formatted phrase and falls back to
                        // target.name when there is no phrase. A null target gives no text.
                        if (target == null) {
                            scope3.startReplaceGroup(1074965157);
                            scope3.endGroup(false);
                            targetText = null;
                        } else {
                            scope3.startReplaceGroup(1074965158);
                            Phrase passageResult = target.phrase;
                            if (passageResult == null) {
                                scope3.startReplaceGroup(380619349);
                                scope3.endGroup(false);
                                targetText = null;
                            } else {
                                scope3.startReplaceGroup(380619350);
                                targetText = ReportPanelsKt.formatPhrase(passageResult, scope3);
                                scope3.endGroup(false);
                            }
                            if (targetText == null) {
                                targetText = target.name;
                            }
                            scope3.endGroup(false);
                        }
                        // The target line is dropped when it repeats the error text. For example,
                        // an error text "X" and a target name "X" show only the error column.
                        if (targetText == null || targetText.equals(str)) {
                            targetText = null;
                        }
                        if (targetText == null) {
                            scope3.startReplaceGroup(1075069410);
                        } else {
                            scope3.startReplaceGroup(1075069411);
                            UiComponents.plainText(targetText, null, scope3, 0, 2);
                        }
                        scope3.endGroup(false);
                        DnsChange dnsChange = connectionState.dnsChange;
                        if (dnsChange == null) {
                            scope3.startReplaceGroup(1075112779);
                        } else {
                            scope3.startReplaceGroup(1075112780);
                            AppUtils.DnsChangeBanner(dnsChange, networkType, scope3, 0);
                        }
                        scope3.endGroup(false);
                        HandoutChange handoutChange = connectionState.handoutChange;
                        if (handoutChange == null) {
                            scope3.startReplaceGroup(1075175802);
                        } else {
                            scope3.startReplaceGroup(1075175803);
                            ReportPanelsKt.showHandoutChange(handoutChange, scope3, 0);
                        }
                        scope3.endGroup(false);
                        // All terms-change panels sit in one replace group, so a change in their
                        // number stays inside that group.
                        scope3.startReplaceGroup(727421225);
                        Iterator it = connectionState.termsChanges.iterator();
                        while (it.hasNext()) {
                            ReportPanelsKt.showTermsChange((TermsChange) it.next(), false, scope3, 0, 2);
                        }
                        scope3.endGroup(false);
                        // Codes are gathered from every item of every group and then reduced to a
                        // set. For example, items with codes [A, B] and [B] give {A, B}. An empty
                        // set shows no card.
                        Iterable groups = connectionState.groups;
                        ArrayList proofItems = new ArrayList();
                        Iterator it2 = groups.iterator();
                        while (it2.hasNext()) {
                            ListUtils.addAll(proofItems, ((ProofGroup) it2.next()).items);
                        }
                        ArrayList codeList = new ArrayList();
                        int size = proofItems.size();
                        int itemIndex = 0;
                        while (itemIndex < size) {
                            Object item = proofItems.get(itemIndex);
                            itemIndex++;
                            ListUtils.addAll(codeList, ((ProofItem) item).codes);
                        }
                        Collection codes = CollectionUtils.toSet(codeList);
                        if (!codes.isEmpty()) {
                            scope3.startReplaceGroup(1075375629);
                            UiComponents.cardWithContent(OwlUtils.stringResource(R.string.ncsc_title, scope3), null, Tones.accent, CloseUtils.composableLambda(-83599307, new CardContentLambda(8, codes), scope3), scope3, 3072, 2);
                            scope3.endGroup(false);
                        } else {
                            scope3.startReplaceGroup(1075566868);
                            scope3.endGroup(false);
                        }
                        // Answers with verdict SAME or GENUINE_ELSEWHERE count as settled. Every
                        // other verdict, including null, counts as open.
                        Iterable answers = proof.answers;
                        ArrayList settled = new ArrayList();
                        ArrayList open = new ArrayList();
                        Iterator it3 = answers.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            SpoofVerdict spoofVerdict = ((ResolvedRecord) next).verdict;
                            if (spoofVerdict != SpoofVerdict.SAME && spoofVerdict != SpoofVerdict.GENUINE_ELSEWHERE) {
                                open.add(next);
                                continue;
                            }
                            settled.add(next);
                        }
                        // One help text, which depends on the shield flag, is shared between the
                        // open list and the settled list.
                        String helpText = OwlUtils.stringResource(proof.shield ? R.string.proof_answers_help_shield : R.string.proof_answers_help, scope3);
                        if (!open.isEmpty()) {
                            scope3.startReplaceGroup(727441784);
                            ProofPanels.answerList(OwlUtils.stringResource(R.string.proof_answers_title, scope3), helpText, open, proof.shield, displayUi.mode, scope3, 0);
                        } else {
                            scope3.startReplaceGroup(1075960692);
                        }
                        scope3.endGroup(false);
                        scope3.startReplaceGroup(727447530);
                        // From the open answers, only those with verdict FAKE and a non-null
                        // networkCheck get a detail panel, in the same order as the open list.
                        ArrayList fakes = new ArrayList();
                        int size2 = open.size();
                        int openIndex = 0;
                        while (openIndex < size2) {
                            Object candidate = open.get(openIndex);
                            openIndex++;
                            ResolvedRecord answer = (ResolvedRecord) candidate;
                            if (answer.verdict == SpoofVerdict.FAKE && answer.networkCheck != null) {
                                fakes.add(candidate);
                            }
                        }
                        int size3 = fakes.size();
                        int fakeIndex = 0;
                        while (fakeIndex < size3) {
                            Object fake = fakes.get(fakeIndex);
                            fakeIndex++;
                            ProofPanels.fakeDetail((ResolvedRecord) fake, scope3, 0);
                        }
                        scope3.endGroup(false);
                        if (!settled.isEmpty()) {
                            scope3.startReplaceGroup(1076104501);
                            // The settled list carries the help text only when no open list was
                            // shown, so the help appears once. For example, with one open answer
                            // and two settled ones, it appears only above the open list.
                            String settledHelp = !open.isEmpty() ? null : helpText;
                            ProofPanels.answerList(OwlUtils.stringResource(R.string.proof_settled_title, scope3), settledHelp, settled, proof.shield, displayUi.mode, scope3, 0);
                            scope3.endGroup(false);
                        } else {
                            scope3.startReplaceGroup(1076288052);
                            scope3.endGroup(false);
                        }
                        // The user certificate authorities card appears only when the
                        // ConnectionState lists any.
                        if (!connectionState.userCas.isEmpty()) {
                            scope3.startReplaceGroup(727457041);
                            UiComponents.cardWithContent(OwlUtils.stringResource(R.string.user_cas_title, scope3), null, Tones.accent, CloseUtils.composableLambda(1624455506, new CardContentLambda(9, connectionState), scope3), scope3, 3072, 2);
                        } else {
                            scope3.startReplaceGroup(1076426932);
                        }
                        scope3.endGroup(false);
                        ProofPanels.details(proof.details, scope3, 0);
                        String exportLabel = OwlUtils.stringResource(R.string.export, scope3);
                        // Export is enabled only while connectionState.ready is true.
                        UiComponents.drawPanelItem(384, 0, actions.onExport, scope3, CloseUtils.testTag(scope, "export"), exportLabel, connectionState.ready);
                        String supportSendLabel = AppUtils.supportSendLabel(supportState, scope3);
                        String pairedId = supportState.pairedId;
                        // Sending to support requires a paired id, a ready state, and support not
                        // busy. Without a pair, the hint below explains why the button is
                        // disabled.
                        UiComponents.outlinedCard(supportSendLabel, actions.onSupportSend, CloseUtils.testTag(scope, "support-send"), pairedId != null && connectionState.ready && !supportState.busy, 0L, scope3, 384, 16);
                        if (pairedId == null) {
                            scope3.startReplaceGroup(727474464);
                            UiComponents.plainText(OwlUtils.stringResource(R.string.support_pair_first, scope3), null, scope3, 0, 2);
                        } else {
                            scope3.startReplaceGroup(1076919956);
                        }
                        scope3.endGroup(false);
                        // The fix heading uses a different string when the owner is marked as
                        // theirs.
                        String fixLabel = OwlUtils.stringResource(connectionState.owner.theirs ? R.string.theirs_fix_title : R.string.fix_title, scope3);
                        boolean fixChanged = scope3.changed(fixAction);
                        Object fixClick = scope3.rememberedValue();
                        // The click wrapper is rebuilt when fixAction changes identity or on first
                        // composition, so the card always calls the current dispatcher.
                        if (fixChanged || fixClick == cache) {
                            fixClick = new ClickLambda(fixAction, 9);
                            scope3.updateRememberedValue(fixClick);
                        }
                        SocketSupplier diagnosticCheck = (SocketSupplier) fixClick;
                        UiComponents.outlinedCard(fixLabel, diagnosticCheck, null, false, 0L, scope3, 0, 28);
                        String learnLabel = OwlUtils.stringResource(R.string.learn_hijack_title, scope3);
                        boolean learnChanged = scope3.changed(learnAction);
                        Object learnClick = scope3.rememberedValue();
                        // The same rule applies to the learn wrapper, which is keyed on
                        // learnAction.
                        if (learnChanged || learnClick == cache) {
                            learnClick = new ClickLambda(learnAction, 10);
                            scope3.updateRememberedValue(learnClick);
                        }
                        Scope learnTag = CloseUtils.testTag(scope, "proof-learn");
                        UiComponents.outlinedCard(learnLabel, (SocketSupplier) learnClick, learnTag, false, 0L, scope3, 384, 24);
                    }
                } else {
                    scope3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SemanticsPropertyKeys column = (SemanticsPropertyKeys) arg0;
                Scope2 scope4 = (Scope2) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                // As in kind 1, the column receiver is only null-checked.
                column.getClass();
                if (scope4.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    MutableValue siteText = (MutableValue) firstValue;
                    MutableValue notASite = (MutableValue) secondValue;
                    SiteUiState siteResult = (SiteUiState) thirdValue;
                    SocketSupplier onSubmit = (SocketSupplier) fourthValue;
                    String siteTitle = OwlUtils.stringResource(R.string.site_title, scope4);
                    LocalKey typeLocal = TypeLocals.local;
                    TypeStyle titleStyle = ((TypeScale) scope4.consume(typeLocal)).regular;
                    Object titleSemantics = scope4.rememberedValue();
                    // The title semantics lambda has no keys and is built on the first composition
                    // only.
                    if (titleSemantics == cache) {
                        titleSemantics = new TitleSemanticsLambda(2);
                        scope4.updateRememberedValue(titleSemantics);
                    }
                    Texts.text(siteTitle, SemanticsModifiers.semantics(scope, false, (Dispatcher) titleSemantics), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope4, 0, 0, 131068);
                    String siteValue = (String) siteText.getValue();
                    // Bitwise | instead of || makes both changed calls run on every pass. The
                    // input lambda is rebuilt when either holder changes.
                    boolean inputChanged = scope4.changed(siteText) | scope4.changed(notASite);
                    Object inputLambda = scope4.rememberedValue();
                    if (inputChanged || inputLambda == cache) {
                        inputLambda = new InputChangeLambda(siteText, notASite, 3);
                        scope4.updateRememberedValue(inputLambda);
                    }
                    Dispatcher onValueChange = (Dispatcher) inputLambda;
                    String siteLabel = OwlUtils.stringResource(R.string.site_label, scope4);
                    String siteHint = OwlUtils.stringResource(R.string.site_hint, scope4);
                    String str;
                    // An error line appears only while the not-a-site flag is true. Otherwise an
                    // empty group keeps the slot layout the same.
                    if (((Boolean) notASite.getValue()).booleanValue()) {
                        str = HashUtils.groupedString(scope4, -1513823000, R.string.site_not_a_site, scope4, false);
                    } else {
                        scope4.startReplaceGroup(316171773);
                        scope4.endGroup(false);
                        str = null;
                    }
                    // The submit lambda is keyed on the text holder, the SiteUiState instance and
                    // onSubmit, so it always submits with the current state and callback.
                    boolean submitChanged = scope4.changed(siteText) | scope4.changedInstance(siteResult) | scope4.changed(onSubmit);
                    Object submitLambda = scope4.rememberedValue();
                    if (submitChanged || submitLambda == cache) {
                        submitLambda = new SubmitLambda(siteResult, onSubmit, siteText, 13);
                        scope4.updateRememberedValue(submitLambda);
                    }
                    UiComposables.TextFieldRow(siteValue, onValueChange, siteLabel, siteHint, str, "site-input", 0, (SocketSupplier) submitLambda, scope4, 196608, 64);
                    LoadState status = siteResult.load;
                    Phrase phrase = siteResult.phrase;
                    // The answer column needs both a load status and a phrase. If either is
                    // missing, only the help and privacy texts are shown.
                    if (status != null && phrase != null) {
                        scope4.startReplaceGroup(316551183);
                        Scope answerTag = CloseUtils.testTag(scope, "site-answer");
                        // This builds a column node with spacing 10, tagged "site-answer", using
                        // the same node setup sequence as the error column in kind 1.
                        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, new SpacingAlignment(0)), scope4, 6);
                        int hashCode = Long.hashCode(scope4.compoundKeyHash);
                        LocalMap locals = scope4.currentLocalMap();
                        Scope modifier = UiComposables.rememberModifierWrap(scope4, answerTag);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        scope4.startReusableNode();
                        if (scope4.inserting) {
                            scope4.createNode(constructor);
                        } else {
                            scope4.useNode();
                        }
                        ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, scope4, policy);
                        ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, scope4, locals);
                        Integer integer = hashCode;
                        ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, scope4, integer);
                        ReportUtils.registerCallback(scope4, NodeSetters.applyKeyHash);
                        ReportUtils.setValueIfChanged(NodeSetters.setModifier, scope4, modifier);
                        StatusLevel level;
                        // The status maps by ordinal: 0 is OK, 1, 2, 4 and 5 are WARN, 3 is BAD,
                        // and 6 is UNKNOWN. Any other ordinal goes to Assertions.unreachable, and
                        // null is returned.
                        switch (status.ordinal()) {
                            case 0:
                                level = StatusLevel.OK;
                                break;
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                                level = StatusLevel.WARN;
                                break;
                            case 3:
                                level = StatusLevel.BAD;
                                break;
                            case 6:
                                level = StatusLevel.UNKNOWN;
                                break;
                            default:
                                Assertions.unreachable();
                                return null;
                        }
                        UiComponents.statusRow(level, siteResult.name, null, scope4, 0, 4);
                        String phraseText = ReportPanelsKt.formatPhrase(phrase, scope4);
                        TypeStyle wordsStyle = ((TypeScale) scope4.consume(typeLocal)).regular;
                        // The words semantics lambda is also keyless and is built once.
                        Object wordsSemantics = scope4.rememberedValue();
                        if (wordsSemantics == cache) {
                            wordsSemantics = new TitleSemanticsLambda(3);
                            scope4.updateRememberedValue(wordsSemantics);
                        }
                        Texts.text(phraseText, CloseUtils.testTag(SemanticsModifiers.semantics(scope, false, (Dispatcher) wordsSemantics), "site-words"), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, wordsStyle, scope4, 0, 0, 131068);
                        // The given list is joined with ", " both for the formatted string and as
                        // the separate third argument. For example, ["a", "b"] becomes "a, b".
                        if (!siteResult.given.isEmpty()) {
                            scope4.startReplaceGroup(-1626224609);
                            UiComponents.detailText(OwlUtils.formattedStringResource(R.string.site_given, new Object[]{CollectionUtils.joinToString(siteResult.given, ", ", null, null, null, 62)}, scope4), null, CollectionUtils.joinToString(siteResult.given, ", ", null, null, null, 62), 0L, scope4, 0, 10);
                            scope4.endGroup(false);
                        } else {
                            scope4.startReplaceGroup(-1626073732);
                            scope4.endGroup(false);
                        }
                        // The mobile data notice is tagged "site-mobile" and is shown only when
                        // overMobileData is set.
                        if (siteResult.overMobileData) {
                            scope4.startReplaceGroup(1471568087);
                            UiComponents.plainText(OwlUtils.stringResource(R.string.site_over_mobile, scope4), CloseUtils.testTag(scope, "site-mobile"), scope4, 48, 0);
                        } else {
                            scope4.startReplaceGroup(-1625951716);
                        }
                        scope4.endGroup(false);
                        UiComponents.plainText(OwlUtils.stringResource(R.string.site_scope, scope4), null, scope4, 0, 2);
                        // endGroup(true) closes the answer column node, and endGroup(false) closes
                        // its replace group.
                        scope4.endGroup(true);
                        scope4.endGroup(false);
                    } else {
                        scope4.startReplaceGroup(316402600);
                        UiComponents.plainText(OwlUtils.stringResource(R.string.site_help, scope4), null, scope4, 0, 2);
                        UiComponents.plainText(OwlUtils.stringResource(R.string.site_privacy, scope4), null, scope4, 0, 2);
                        scope4.endGroup(false);
                    }
                } else {
                    scope4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In this branch, arg0 is the modifier being extended and arg1 is the composer.
                // The flag word is only null-checked.
                HandleColors key = (HandleColors) firstValue;
                LegacyTextFieldState appLaunchState = (LegacyTextFieldState) secondValue;
                TextFieldValue content = (TextFieldValue) thirdValue;
                long selection = content.selection;
                Converter ruler = (Converter) fourthValue;
                Scope this_onGloballyPositioned = (Scope) arg0;
                Scope2 composer = (Scope2) arg1;
                ((Integer) arg2).getClass();
                // This group wraps the whole branch and is closed just before the return.
                composer.startReplaceGroup(-84507373);
                // The blink state is remembered and keyed on the current cursorBlink value, so
                // toggling that local makes a new BlinkState.
                boolean booleanValue = ((Boolean) composer.consume(Locals.cursorBlink)).booleanValue();
                boolean blinkChanged = composer.changedBoolean(booleanValue);
                Object blinkValue = composer.rememberedValue();
                if (blinkChanged || blinkValue == cache) {
                    blinkValue = new BlinkState(booleanValue);
                    composer.updateRememberedValue(blinkValue);
                }
                BlinkState theme = (BlinkState) blinkValue;
                // 16L marks an unspecified handle colour.
                boolean hasHandleColor = key.handle != 16L;
                // The handle counts as focused only when the window info flag is enabled and the
                // text field state reports focus.
                boolean focused = ((Boolean) ((ObservableFlag) (Observable) composer.consume(Locals.windowInfo)).enabled.getValue()).booleanValue() && appLaunchState.hasFocus();
                // Positioning is attached only for a focused field with a collapsed selection and
                // a specified handle colour. For example, a selection covering two characters
                // skips to the empty group and returns the base modifier unchanged.
                if (focused && TextRange.isCollapsed(selection) && hasHandleColor) {
                    composer.startReplaceGroup(-707487962);
                    TextValue text = content.text;
                    TextRange textRange = new TextRange(selection);
                    boolean themeChanged = composer.changedInstance(theme);
                    Object effect = composer.rememberedValue();
                    if (themeChanged || effect == cache) {
                        effect = new EffectLambda(theme, null, 14);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect is keyed on the text and the selection range, so it restarts
                    // whenever either one changes.
                    Effects.launchEffect(text, textRange, (Function2) effect, composer);
                    // The positioning lambda is rebuilt when any of its five inputs changes, so it
                    // never works with a stale field value or stale colours.
                    boolean inputsChanged = composer.changedInstance(theme) | composer.changedInstance(ruler) | composer.changed(content) | composer.changedInstance(appLaunchState) | composer.changed(key);
                    Object positioned = composer.rememberedValue();
                    if (inputsChanged || positioned == cache) {
                        ChartRenderLambda chartRenderLambda = new ChartRenderLambda(theme, ruler, content, appLaunchState, key);
                        composer.updateRememberedValue(chartRenderLambda);
                        positioned = chartRenderLambda;
                    }
                    // The caller's modifier gains the onPositioned callback, and that becomes the
                    // return value.
                    scope = CloseUtils.onPositioned(this_onGloballyPositioned, (Dispatcher) positioned);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // The result is either the base modifier or the caller's modifier with positioning
                // attached.
                return scope;
            }
        }
    }
}
