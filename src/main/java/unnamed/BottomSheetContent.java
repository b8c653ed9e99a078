/*
 * Emits the body of a status bottom sheet through the composer passed to invoke. It starts with a
 * header row holding a network-type icon and the network name, then shows either a status row or a
 * plain title, then titled sections, a detail switch and a learn-more card. The constructor only
 * stores its twelve arguments, and invoke reads them together with the SheetState on every call.
 * Without showStatus, only the header row, the plain title, the checked section and the learn-more
 * card are emitted. Each conditional branch opens a replace group with its own key and closes it,
 * so even empty branches leave a matching group.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BottomSheetContent implements ContentFunction {

    public final boolean showStatus;

    public final SheetState state;

    public final String sheetTitle;

    /**
     * Raw lists. When showStatus is true, invoke calls isEmpty on both userCas and providers, so
     * they must then be non-null. userCas is also handed to the means section.
     */
    public final List userCas;
    public final List providers;
    public final boolean showDetails;

    /**
     * Handed to the detail switch row; invoke never calls it directly.
     */
    public final Dispatcher onDetailClick;

    public final SocketSupplier onLearnMore;

    public final ErrorReason sheetShape;
    public final boolean showHelp;
    public final boolean showFound;

    public final Dispatcher providerRenderer;

    public BottomSheetContent(boolean showStatus, SheetState state, String sheetTitle, List userCas, List providers, boolean showDetails, Dispatcher onDetailClick, SocketSupplier onLearnMore, ErrorReason sheetShape, boolean showHelp, boolean showFound, Dispatcher providerRenderer) {
        this.showStatus = showStatus;
        this.state = state;
        this.sheetTitle = sheetTitle;
        this.userCas = userCas;
        this.providers = providers;
        this.showDetails = showDetails;
        this.onDetailClick = onDetailClick;
        this.onLearnMore = onLearnMore;
        this.sheetShape = sheetShape;
        this.showHelp = showHelp;
        this.showFound = showFound;
        this.providerRenderer = providerRenderer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnContent scope = (ColumnContent) scopeArg;
        Scope2 composer = (Scope2) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // Bit 0 of the changed flags and whether bits 0 and 4 equal exactly 16 decide whether to
        // run. For example, changed 16 passes false as the second argument, which lets the
        // composer skip the whole body and return Unit.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VerticalAlignment shape = Alignments.centerVertically;
        // Row children are spaced 14 apart and centered vertically. The row's node opens below and
        // closes at endGroup(true) after the name text, so only the icon and the name sit inside
        // it.
        RowPolicy provider = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment(0)), shape, composer, 54);
        int startId = Long.hashCode(composer.compoundKeyHash);
        LocalMap direction = composer.currentLocalMap();
        Scope group = Scope.Companion;
        Scope compose = ModifierMaterializer.materialize(composer, group);
        NodeFactories.companion.getClass();
        NodeConstructor action = NodeSetters.constructor;
        composer.startReusableNode();
        // A new node is created only while inserting; otherwise the existing node is reused, and
        // the setters below write a value only when it differs from the stored one.
        if (composer.inserting) {
            composer.createNode(action);
        } else {
            composer.useNode();
        }
        ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, provider);
        ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, direction);
        Integer boxInt = startId;
        ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, boxInt);
        ReportUtils.registerCallback(composer, NodeSetters.applyKeyHash);
        ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, compose);
        SheetState state = this.state;
        OwlUtils.NetworkTypeIcon(OwlUtils.toNetworkType(state.network), ColorTokens.accent, null, 32.0f, composer, 3072, 4);
        Scope wrapper = group;
        String text = state.network.name;
        TypeStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).headlineSmall;
        // The semantics listener is built once, on the pass where the slot still holds the empty
        // marker, and the same instance is reused on later passes.
        Object next = composer.rememberedValue();
        if (next == EmptyMarker.empty) {
            TitleSemantics listener = new TitleSemantics(26);
            composer.updateRememberedValue(listener);
            next = listener;
        }
        Texts.text(text, SemanticsModifiers.semantics(wrapper, false, (Dispatcher) next), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
        composer.endGroup(true);
        boolean status = this.showStatus;
        String header = this.sheetTitle;
        // showStatus chooses a status row built from state.status and the title, tagged
        // sheet-status, or else the title as plain text.
        if (status) {
            composer.startReplaceGroup(-1911931155);
            UiComponents.statusRow(state.status, header, UiHelpers.testTag(wrapper, "sheet-status"), composer, 384, 0);
        } else {
            composer.startReplaceGroup(-1911928904);
            UiComponents.plainText(header, null, composer, 0, 2);
        }
        composer.endGroup(false);
        List userCas = this.userCas;
        if (status) {
            composer.startReplaceGroup(-1911927636);
            SheetSections.section(R.string.sheet_means, UiHelpers.composableLambda(-2134968834, new SheetMeansBody(state, this.sheetShape, this.showHelp, userCas), composer), composer, 48);
        } else {
            composer.startReplaceGroup(859940151);
        }
        composer.endGroup(false);
        // The checked section is emitted whether or not showStatus is set.
        SheetSections.section(R.string.sheet_checked, UiHelpers.composableLambda(-1115115732, new SheetCheckedBody(9, state), composer), composer, 48);
        if (status) {
            composer.startReplaceGroup(860169644);
            SheetSections.section(R.string.sheet_found, UiHelpers.composableLambda(400638591, new DnsChecksContent(state, this.showFound), composer), composer, 48);
            // An empty list drops its section entirely instead of showing an empty one; providers
            // below follow the same rule.
            if (!userCas.isEmpty()) {
                composer.startReplaceGroup(-1911874047);
                SheetSections.section(R.string.user_cas_title, UiHelpers.composableLambda(-986398502, new UserCasBody(0, userCas), composer), composer, 48);
            } else {
                composer.startReplaceGroup(861498583);
            }
            composer.endGroup(false);
            List providers = this.providers;
            if (!providers.isEmpty()) {
                composer.startReplaceGroup(861554600);
                SheetSections.section(R.string.sheet_provider, UiHelpers.composableLambda(895082065, new SheetListBody(12, providers, this.providerRenderer), composer), composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(861907287);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(-1911857945);
            // Flattens the formatted items of every check into one list, keeping their order. For
            // example, checks that format to 2 and 3 items give 5 entries.
            Iterable items = state.checks;
            ArrayList merged = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                CollectionUtils.addAll(merged, ReportPanelsKt.formatItems((ResolvedFinding) it.next(), composer));
            }
            composer.endGroup(false);
            boolean detail = this.showDetails;
            // The numbers section needs showDetails and at least one formatted item or state
            // number. With details off, it stays hidden even when data exists.
            if (detail && (!merged.isEmpty() || !state.numbers.isEmpty())) {
                composer.startReplaceGroup(862061140);
                SheetListBody span = new SheetListBody(11, state, merged);
                SheetSections.section(R.string.sheet_numbers, UiHelpers.composableLambda(1064333650, span, composer), composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(862371543);
                composer.endGroup(false);
            }
            String detailTitle = OwlUtils.stringResource(R.string.detail_title, composer);
            String detailHelp = OwlUtils.stringResource(R.string.detail_help, composer);
            Dispatcher onDetailClick = this.onDetailClick;
            // The switch shows showDetails as its current value, is tagged sheet-detail and
            // receives onDetailClick.
            UiComponents.switchRow(detailTitle, detailHelp, detail, "sheet-detail", onDetailClick, null, composer, 3072);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(862517367);
            composer.endGroup(false);
        }
        // The learn-more card is always the last element, tagged layer-learn and given
        // onLearnMore.
        String text2 = OwlUtils.stringResource(R.string.learn_how_this_works, composer);
        Scope base = wrapper;
        Scope learn = UiHelpers.testTag(base, "layer-learn");
        UiComponents.outlinedCard(text2, this.onLearnMore, learn, false, 0L, composer, 384, 24);
        return Unit.INSTANCE;
    }
}
