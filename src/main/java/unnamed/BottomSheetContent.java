package unnamed;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BottomSheetContent implements ub0 {

    public final boolean showStatus;

    public final SheetState state;

    public final String sheetTitle;

    public final List userCas;
    public final List providers;
    public final boolean showDetails;

    public final e onDetailClick;

    public final eb0 onLearnMore;

    public final ErrorReason sheetShape;
    public final boolean showHelp;
    public final boolean showFound;

    public final pb0 providerRenderer;

    public BottomSheetContent(boolean showStatus, SheetState state, String sheetTitle, List userCas, List providers, boolean showDetails, e onDetailClick, eb0 onLearnMore, ErrorReason sheetShape, boolean showHelp, boolean showFound, pb0 providerRenderer) {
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
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        cm scope = (cm) scopeArg;
        mc0 composer = (mc0) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // Skips the whole body when the composer reports no relevant change in the changed flags.
        if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
            dev.selrotec.owl.R();
            return q42.a;
        }
        af shape = oc1.q;
        hh1 provider = gh1.a(new dc(14.0f, new zb(0)), shape, composer, 54);
        int startId = Long.hashCode(composer.T);
        f71 direction = composer.l();
        bv0 group = bv0.a;
        ev0 compose = pj0.M(composer, group);
        mo.c.getClass();
        fp action = lo.b;
        // A new node is created only while inserting; otherwise the existing one is reused.
        composer.Y();
        if (composer.S) {
            composer.k(action);
        } else {
            composer.i0();
        }
        // Provider, layout direction, the id from composer.T and the modifier are written onto the
        // node opened above.
        uc0.C(lo.f, composer, provider);
        uc0.C(lo.e, composer, direction);
        Integer boxInt = startId;
        uc0.C(lo.g, composer, boxInt);
        uc0.z(composer, lo.h);
        uc0.C(lo.d, composer, compose);
        SheetState state = this.state;
        OwlUtils.NetworkTypeIcon(OwlUtils.toNetworkType(state.network), l20.k, null, 32.0f, composer, 3072, 4);
        bv0 wrapper = group;
        String text = state.network.name;
        a02 style = ((a42) composer.j(c42.a)).f;
        Object next = composer.L();
        // The listener is created once and stored in the composition, so later passes reuse the
        // same instance.
        if (next == so.a) {
            vx listener = new vx(26);
            composer.f0(listener);
            next = listener;
        }
        iz1.b(text, ul1.a(wrapper, false, (pb0) next), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
        // Closes the node opened before the icon and network name.
        composer.p(true);
        boolean status = this.showStatus;
        String header = this.sheetTitle;
        // With status the title goes into a status row; otherwise it is plain text.
        if (status) {
            composer.W(-1911931155);
            UiComponents.statusRow(state.status, header, ba2.Q(wrapper, "sheet-status"), composer, 384, 0);
        } else {
            composer.W(-1911928904);
            UiComponents.plainText(header, null, composer, 0, 2);
        }
        composer.p(false);
        List userCas = this.userCas;
        // An empty group is still opened when status is off, keeping the group structure the same
        // on both paths.
        if (status) {
            composer.W(-1911927636);
            SheetSections.section(R.string.sheet_means, ba2.O(-2134968834, new fm0(state, this.sheetShape, this.showHelp, userCas), composer), composer, 48);
        } else {
            composer.W(859940151);
        }
        composer.p(false);
        SheetSections.section(R.string.sheet_checked, ba2.O(-1115115732, new h7(9, state), composer), composer, 48);
        if (status) {
            composer.W(860169644);
            SheetSections.section(R.string.sheet_found, ba2.O(400638591, new DnsChecksContent(state, this.showFound), composer), composer, 48);
            // The user CA section appears only when there is at least one entry.
            if (!userCas.isEmpty()) {
                composer.W(-1911874047);
                SheetSections.section(R.string.user_cas_title, ba2.O(-986398502, new gm0(0, userCas), composer), composer, 48);
            } else {
                composer.W(861498583);
            }
            composer.p(false);
            List providers = this.providers;
            if (!providers.isEmpty()) {
                composer.W(861554600);
                SheetSections.section(R.string.sheet_provider, ba2.O(895082065, new ui(12, providers, this.providerRenderer), composer), composer, 48);
                composer.p(false);
            } else {
                composer.W(861907287);
                composer.p(false);
            }
            composer.W(-1911857945);
            // Formatted items from every check are merged into one list for the numbers section.
            Iterable items = state.checks;
            ArrayList merged = new ArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                ll.w0(merged, ReportPanelsKt.formatItems((CheckResult) it.next(), composer));
            }
            composer.p(false);
            boolean detail = this.showDetails;
            // Numbers show only when details are on and there are items or numbers to list.
            if (detail && (!merged.isEmpty() || !state.numbers.isEmpty())) {
                composer.W(862061140);
                ui span = new ui(11, state, merged);
                SheetSections.section(R.string.sheet_numbers, ba2.O(1064333650, span, composer), composer, 48);
                composer.p(false);
            } else {
                composer.W(862371543);
                composer.p(false);
            }
            String detailTitle = OwlUtils.stringResource(R.string.detail_title, composer);
            String detailHelp = OwlUtils.stringResource(R.string.detail_help, composer);
            e onDetailClick = this.onDetailClick;
            UiComponents.switchRow(detailTitle, detailHelp, detail, "sheet-detail", onDetailClick, null, composer, 3072);
            // Closes the group opened for the status-only sections.
            composer.p(false);
        } else {
            composer.W(862517367);
            composer.p(false);
        }
        String text2 = OwlUtils.stringResource(R.string.learn_how_this_works, composer);
        bv0 base = wrapper;
        ev0 learn = ba2.Q(base, "layer-learn");
        // The learn card is shown whether or not status is on.
        UiComponents.outlinedCard(text2, this.onLearnMore, learn, false, 0L, composer, 384, 24);
        return q42.a;
    }
}
