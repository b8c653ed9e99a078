package unnamed;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;

/**
 * The app's content (kind 14): the view model's state and the shield's, followed as they change,
 * shown on the main screen (the network, a pairing link's prompt, each layer's verdict, the check
 * button, the shield switch and the offers) or on the screen it opens: the proof, the fix guide,
 * the sites, the history (with its monthly report) and the settings, each with a back button to
 * the main screen; the sheets show over them.
 */
public final class ContentBuilder extends ScreenBody {
    private final MainActivity activity;
    private final MainCallbacks callbacks;

    public ContentBuilder(int kind, MainActivity activity, MainCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    void draw(Scope2 c) {
        StateCell cell = activity.getViewModel().uiState;
        MutableState state = (MutableState) remember(c, () -> ComposeRuntime.mutable(cell.getValue()));
        Effects.launched(new Follow(cell, state, null), c, cell);
        StateCell shieldCell = AppDi.appState.shieldSnapshot;
        MutableState shield = (MutableState) remember(c, () -> ComposeRuntime.mutable(shieldCell.getValue()));
        Effects.launched(new Follow(shieldCell, shield, null), c, shieldCell);
        MutableState screen = (MutableState) remember(c, () -> ComposeRuntime.mutable(Screen.MAIN));
        ConnectionState s = (ConnectionState) state.getValue();
        SocketSupplier back = (SocketSupplier) remember(c, () -> (SocketSupplier) () -> {
            screen.setValue(Screen.MAIN);
            return Unit.INSTANCE;
        });
        MutableState section = (MutableState) remember(c, () -> ComposeRuntime.mutable(null));
        // Whether the history's "whose network" row is open.
        MutableState ownershipOpen = (MutableState) remember(c, () -> ComposeRuntime.mutable(false));
        Dispatcher open = (Dispatcher) remember(c, () -> (Dispatcher) name -> {
            if ("report".equals(name)) screen.setValue(Screen.REPORT);
            else section.setValue(name.equals(section.getValue()) ? null : name);
            return Unit.INSTANCE;
        });
        Dispatcher guideEvents = (Dispatcher) remember(c, () -> (Dispatcher) event -> {
            if (event instanceof String) return callbacks.openRouterPage.invoke(event);
            return back.invoke();
        });
        Dispatcher openFix = (Dispatcher) remember(c, () -> (Dispatcher) unit -> {
            screen.setValue(Screen.FIX_GUIDE);
            return Unit.INSTANCE;
        });
        // The first commit holds no page on DNS hijacking for the proof's learn card to open.
        Dispatcher learnMore = (Dispatcher) remember(c, () -> (Dispatcher) unit -> Unit.INSTANCE);
        // The layer whose sheet is open, from a tap on its row.
        MutableState openLayer = (MutableState) remember(c, () -> ComposeRuntime.mutable(null));
        // The text to whoever runs a network that isn't the user's, while its sheet is open.
        MutableState ownerText = (MutableState) remember(c, () -> ComposeRuntime.mutable(null));
        SocketSupplier writeToOwner = (SocketSupplier) remember(c, () -> (SocketSupplier) () -> {
            ConnectionState now = (ConnectionState) state.getValue();
            EvidenceReport dig = activity.getViewModel().lastDig;
            java.util.List fakes = EmptyList.INSTANCE;
            for (Object row : now.history) {
                if (((HistoryRow) row).current) {
                    fakes = ((HistoryRow) row).sites;
                    break;
                }
            }
            ownerText.setValue(activity.getViewModel().buildDetailText(now.errorReason, now.networkType, fakes, dig.finished, dig.facts));
            return Unit.INSTANCE;
        });
        Screen shown = (Screen) screen.getValue();
        c.startReplaceGroup(1300 + shown.ordinal());
        switch (shown) {
            case PROOF:
                banner(R.string.proof_title, "proof", back, c, k -> new ScreenLambda2(s, new ProofActions(callbacks), openFix, learnMore, 1).invoke(ColumnContent.INSTANCE, k, 0));
                break;
            case FIX_GUIDE:
                FixGuideScreens.FixGuide(s, new FixTarget(null), guideEvents, writeToOwner, c, 0);
                break;
            case HISTORY:
                banner(R.string.home_title, "history", back, c, k -> new HistoryScreenContent(s, ownershipOpen, new ScreenViewModel(callbacks), open).invoke(ContentScope.INSTANCE, k, 0));
                break;
            case SITES:
                banner(R.string.site_title, "sites", back, c, k -> new HistoryScreenContent(s, open, new ScreenViewModel(callbacks), section, 2).invoke(ContentScope.INSTANCE, k, 0));
                break;
            case REPORT:
                banner(R.string.report_tag, "report", back, c, k -> new ScreenLambda(6, s, new ScreenModel(callbacks)).invoke(ColumnContent.INSTANCE, k, 0));
                break;
            case SETTINGS:
                banner(R.string.checkups_title, "settings", back, c, k -> {
                    settings(s, k);
                    new ScreenLambda(8, new SettingsState(s), new ScreenModel(callbacks)).invoke(ColumnContent.INSTANCE, k, 0);
                });
                break;
            default:
                main(s, ((ShieldSnapshot) shield.getValue()).running, screen, openLayer, c);
        }
        c.endGroup(false);
        sheets(s, screen, ownerText, openLayer, c);
    }

    /**
     * The sheets over the screen: a layer's details from a tap on its row, the site check while
     * the state holds a site (a shared one or one opened from the main screen), the text to
     * whoever runs someone else's network (from its fix guide), the change since the last check
     * until it is seen, and on the main screen the desk's guide, report preview, ticket and notice.
     */
    private void sheets(ConnectionState s, MutableState screen, MutableState ownerText, MutableState openLayer, Scope2 c) {
        MutableState seen = (MutableState) remember(c, () -> ComposeRuntime.mutable(null));
        MutableState ticketSeen = (MutableState) remember(c, () -> ComposeRuntime.mutable(null));
        if (s.site != null) ReportUtils.SiteSheetContent(s.site, callbacks.checkSite, callbacks.closeSite, c, 0);
        for (Object item : s.layers) {
            LayerStatus layer = (LayerStatus) item;
            if (layer.layer != openLayer.getValue()) continue;
            boolean done = layer.phase == LayerPhase.DONE;
            String title = UiText.text(phaseRes(layer), c);
            // No provider list nor learn page has a source in the first commit.
            BottomSheetContent body = new BottomSheetContent(done, new SheetState(layer), title, s.userCas, EmptyList.INSTANCE, s.display.mode,
                    callbacks.setDetailed, () -> Unit.INSTANCE, s.errorReason, true, s.providerServersDemo, provider -> provider);
            Sheets.show(() -> {
                openLayer.setValue(null);
                return Unit.INSTANCE;
            }, "layer-sheet", UiHelpers.composableLambda(1401, (ContentFunction) (a, b, d) -> Unit.INSTANCE, c), UiHelpers.composableLambda(1402, body, c), c, 0, 0);
        }
        String text = (String) ownerText.getValue();
        if (text != null) {
            SocketSupplier close = () -> {
                ownerText.setValue(null);
                return Unit.INSTANCE;
            };
            OfferAction send = () -> {
                callbacks.shareText.invoke(text);
                return close.invoke();
            };
            AppUtils.TextSheet(UiText.text(R.string.text_help, c), text, send, send, close, c, 0);
        }
        ChangeStatus change = s.changeStatus;
        if (change != null && change != seen.getValue()) {
            AppUtils.ChangeNowSheet(change, change.state == CleanStatus.NOW_LYING, !s.history.isEmpty(), () -> {
                seen.setValue(change);
                screen.setValue(Screen.HISTORY);
                return Unit.INSTANCE;
            }, () -> {
                seen.setValue(change);
                return Unit.INSTANCE;
            }, c, 0);
        }
        DeskInfo desk = s.config;
        if (desk == null || screen.getValue() != Screen.MAIN) return;
        // No desk call clears a sent ticket, so its sheet stays closed once seen, until the next ticket.
        if (desk.ticketKey != null && desk.ticketKey.equals(ticketSeen.getValue())) desk = PairingUpdate.copy$default((PairingUpdate) desk, null, null, null, null, null, false, null, null, null, false, null, null, 0xfff & ~64);
        String ticketKey = desk.ticketKey;
        SupportActions actions = new SupportActions(callbacks.dismissGuide, () -> {
            ticketSeen.setValue(ticketKey);
            return Unit.INSTANCE;
        }, callbacks.sendTicket, callbacks.dismissTicket::invoke, callbacks.dismissSupportNotice::invoke);
        AppUtils.GuideSheetContent(desk, actions, () -> {
            screen.setValue(Screen.FIX_GUIDE);
            return Unit.INSTANCE;
        }, c, 0);
    }

    /** What a layer's row says of it: running, waiting, or its verdict. */
    private static int phaseRes(LayerStatus layer) {
        return layer.phase == LayerPhase.RUNNING ? R.string.layer_running : layer.phase == LayerPhase.WAITING ? R.string.layer_waiting
                : UiComponents.statusLabelRes(layer.severity);
    }

    /** A screen in an info banner: its title, a back button, and its body. */
    private static void banner(int titleRes, String tag, SocketSupplier back, Scope2 c, java.util.function.Consumer<Scope2> body) {
        UiComponents.infoBanner(UiText.text(titleRes, c), back, tag, UiHelpers.composableLambda(tag.hashCode(), (ContentFunction) (column, c2, f) -> {
            body.accept((Scope2) c2);
            return Unit.INSTANCE;
        }, c), c, 0);
    }

    private void main(ConnectionState s, boolean shieldOn, MutableState screen, MutableState openLayer, Scope2 c) {
        Scope m = UiHelpers.testTag(UiHelpers.padding(ScrollSupport.scrolling(SizeModifiers.fillMaxSize, ScrollSupport.rememberScroll(c)), 16f, 16f), "main");
        ScreenParts.column(Backgrounds.background(m, Palette.SURFACE, null), 12f, c, (c2, f) -> {
            Scope2 k = (Scope2) c2;
            TextStyles styles = ScreenParts.styles(k);
            ScreenParts.text(UiText.text(R.string.app_name, k), null, Palette.ink, styles.headline, k);
            if (s.networkName != null) ScreenParts.text(s.networkName, UiHelpers.testTag(Scope.Companion, "network-name"), Palette.inkMuted, styles.titleStyle, k);
            // A pairing link's offer waits here for the user's word.
            DeskInfo desk = s.config;
            if (desk != null && desk.offerHost != null) {
                ScreenParts.text(UiText.format(R.string.pair_prompt, new Object[]{desk.offerHost}, k), null, Palette.ink, styles.titleStyle, k);
                if (desk.replacing != null) UiComponents.plainText(UiText.format(R.string.pair_replaces, new Object[]{desk.replacing}, k), null, k, 0, 2);
                UiComponents.primaryButton(0, 0, callbacks.confirmPairing::invoke, k, UiHelpers.testTag(Scope.Companion, "pair-yes"), UiText.text(R.string.pair_yes, k), true);
                UiComponents.outlinedCard(UiText.text(R.string.block_offer_no, k), callbacks.declinePairing::invoke, UiHelpers.testTag(Scope.Companion, "pair-no"), true, 0L, k, 0, 16);
            }
            for (Object item : s.layers) {
                LayerStatus layer = (LayerStatus) item;
                String line = UiText.format(R.string.layer_described, new Object[]{layer.layer.label, UiText.text(phaseRes(layer), k)}, k);
                Scope row = UiHelpers.clickable(UiHelpers.testTag(Scope.Companion, "layer-" + layer.layer.ordinal()), true, null, null, () -> {
                    openLayer.setValue(layer.layer);
                    return Unit.INSTANCE;
                }, 0);
                UiComponents.statusRow(layer.phase == LayerPhase.DONE ? layer.severity : Severity.UNKNOWN, line, row, k, 0, 0);
            }
            UiComponents.primaryButton(0, 0, callbacks.dismiss, k, UiHelpers.testTag(Scope.Companion, "check"), UiText.text(R.string.check_now, k), !s.digging);
            UiComponents.outlinedCard(UiText.text(R.string.check_deep, k), callbacks.beginVpnConsent, UiHelpers.testTag(Scope.Companion, "check-deep"), !s.digging, 0L, k, 0, 16);
            UiComponents.switchRow(UiText.text(R.string.shield_channel, k), UiText.format(R.string.shield_notification_text, new Object[]{UiText.text(R.string.app_name, k)}, k),
                    shieldOn, "shield", callbacks.setShield, null, k, 0);
            if (s.changeStatus != null) AppUtils.ChangeStatusBadge(s.changeStatus, k, 0);
            // What the desk made of a ticket's recheck, in its name when it gave one.
            if (s.recheck instanceof RecheckResult) AppUtils.RecheckBanner((RecheckResult) s.recheck, s.config != null ? s.config.deskOrg : null, k, 0);
            if (s.offerBlocking) AppUtils.BlockOfferCard(s.blockBadSites, () -> callbacks.setBlockBadSites.invoke(true), callbacks.declineBlocking::invoke, k, 0);
            // The mobile data offer follows a check until it is answered either way.
            if (s.lastResult != null && activity.getViewModel().prefs.getMobileDataCheck() == null) AppUtils.MobileOfferCard(() -> callbacks.answerMobileData.invoke(true), k, 0);
            UiComponents.headerCard(UiText.text(R.string.site_open, k), "open-site", null, callbacks.openSite, k, 0);
            go(k, screen, Screen.PROOF, R.string.see_proof, "open-proof");
            go(k, screen, Screen.FIX_GUIDE, R.string.fix_title, "open-fix");
            go(k, screen, Screen.SITES, R.string.my_sites_row, "open-sites");
            go(k, screen, Screen.HISTORY, R.string.home_title, "open-history");
            go(k, screen, Screen.SETTINGS, R.string.checkups_title, "open-settings");
            return Unit.INSTANCE;
        });
    }

    private static void go(Scope2 c, MutableState screen, Screen target, int titleRes, String tag) {
        UiComponents.headerCard(UiText.text(titleRes, c), tag, null, () -> {
            screen.setValue(target);
            return Unit.INSTANCE;
        }, c, 0);
    }

    private void settings(ConnectionState s, Scope2 c) {
        UiComponents.switchRow(UiText.text(R.string.checkups_title, c), UiText.text(R.string.checkups_help, c), s.backgroundCheckups, "checkups", callbacks.setCheckups, null, c, 0);
        UiComponents.switchRow(UiText.text(R.string.detail_title, c), UiText.text(R.string.detail_help, c), s.display.mode, "detail", callbacks.setDetailed, null, c, 0);
        UiComponents.switchRow(UiText.text(R.string.block_title, c), UiText.text(R.string.block_offer_help, c), s.blockBadSites, "block-bad-sites", callbacks.setBlockBadSites, null, c, 0);
        UiComponents.switchRow(UiText.text(R.string.mobile_switch, c), UiText.text(R.string.mobile_switch_help, c), s.mobileDataCheck, "mobile-data", callbacks.dontCheckMobileData, null, c, 0);
    }

    private static Object remember(Scope2 c, SocketSupplier initial) {
        Object value = c.rememberedValue();
        if (value == EmptyMarker.empty) {
            value = initial.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    /** Follows the view model's state into the composition's state. */
    private static final class Follow extends SuspendLambdaBase implements Function2 {
        private final StateCell cell;
        private final MutableState state;

        Follow(StateCell cell, MutableState state, Continuation completion) {
            super(2, completion);
            this.cell = cell;
            this.state = state;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new Follow(cell, state, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Follow) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return cell.collect((value, k) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            }, this);
        }
    }
}
