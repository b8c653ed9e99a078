package unnamed;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;

/**
 * The app's content (kind 14): the view model's state and the shield's, followed as they change,
 * shown on the main screen (the network, a pairing link's prompt, each layer's verdict, the check
 * and deep check buttons, a sign-in page's card, the paired desk's controls, the shield switch and
 * the offers) or on the screen it opens: the proof, the fix guide, the sites, the history (with its
 * monthly report) and the settings, each with a back button to the main screen; the sheets show
 * over them.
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
            // The monthly report is rebuilt as it opens.
            if ("report".equals(name)) {
                callbacks.refresh.invoke();
                screen.setValue(Screen.REPORT);
            }
            else section.setValue(name.equals(section.getValue()) ? null : name);
            return Unit.INSTANCE;
        });
        Dispatcher guideEvents = (Dispatcher) remember(c, () -> (Dispatcher) event -> {
            if (event instanceof String) return callbacks.openRouterPage.invoke(event);
            // The guide's last step checks again, as the view model's own follow-up checks do.
            if (event instanceof FixItem) callbacks.beginShield.invoke();
            return back.invoke();
        });
        Dispatcher openFix = (Dispatcher) remember(c, () -> (Dispatcher) unit -> {
            screen.setValue(Screen.FIX_GUIDE);
            return Unit.INSTANCE;
        });
        // The app holds no page on DNS hijacking for the proof's learn card to open.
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
            // The text tells when the network was checked, so there is none before a check.
            if (dig == null) return Unit.INSTANCE;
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
                EvidenceReport dig = activity.getViewModel().lastDig;
                FixGuideScreens.FixGuide(s, new FixTarget(dig == null ? null : dig.facts.gateway), guideEvents, writeToOwner, c, 0);
                break;
            case HISTORY:
                banner(R.string.home_title, "history", back, c, k -> new HistoryScreenContent(s, ownershipOpen, new ScreenViewModel(callbacks), open).invoke(ContentScope.INSTANCE, k, 0));
                break;
            case SITES:
                banner(R.string.my_sites_row, "sites", back, c, k -> {
                    new HistoryScreenContent(s, open, new ScreenViewModel(callbacks), section, 1).invoke(ContentScope.INSTANCE, k, 0);
                    new HistoryScreenContent(s, open, new ScreenViewModel(callbacks), section, 2).invoke(ContentScope.INSTANCE, k, 0);
                });
                break;
            case REPORT:
                banner(R.string.report_tag, "report", back, c, k -> new ScreenLambda(6, s, new ScreenModel(callbacks)).invoke(ColumnContent.INSTANCE, k, 0));
                break;
            case SETTINGS:
                banner(R.string.settings_title, "settings", back, c, k -> {
                    new ComposableLambda(new SettingsState(s), new SettingsActions(callbacks), new ReceiptState(s.display.receiptNotice), 4).invoke(ColumnContent.INSTANCE, k, 0);
                    new ScreenLambda(8, new SettingsState(s), new ScreenModel(callbacks)).invoke(ColumnContent.INSTANCE, k, 0);
                    settings(s, k);
                    // The app holds no page on how a check works: its link goes back to the main
                    // screen's layer rows, which a check walks through.
                    new ComposableLambda(new SettingsActions(callbacks), new SettingsState(s), back, 1).invoke(ColumnContent.INSTANCE, k, 0);
                });
                break;
            default:
                main(s, ((ShieldSnapshot) shield.getValue()).running, screen, openLayer, c);
        }
        c.endGroup(false);
        sheets(s, screen, ownerText, openLayer, writeToOwner, c);
    }

    /**
     * The sheets over the screen: a layer's details from a tap on its row, the site check while
     * the state holds a site (a shared one or one opened from the main screen), the text to
     * whoever runs someone else's network (from its fix guide), the change since the last check
     * until it is seen, and the desk's guide, report preview, ticket and notice.
     */
    private void sheets(ConnectionState s, MutableState screen, MutableState ownerText, MutableState openLayer, SocketSupplier writeToOwner, Scope2 c) {
        MutableState seen = (MutableState) remember(c, () -> ComposeRuntime.mutable(null));
        MutableState ticketSeen = (MutableState) remember(c, () -> ComposeRuntime.mutable(null));
        if (s.site != null) ReportUtils.SiteSheetContent(s.site, callbacks.checkSite, callbacks.closeSite, c, 0);
        for (Object item : s.layers) {
            LayerStatus layer = (LayerStatus) item;
            if (layer.layer != openLayer.getValue()) continue;
            boolean done = layer.phase == LayerPhase.DONE;
            String title = UiText.text(phaseRes(layer), c);
            // The app holds no provider list nor learn page for the sheet.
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
            SocketSupplier send = () -> {
                callbacks.shareText.invoke(text);
                return close.invoke();
            };
            AppUtils.TextSheet(text, s.helperName, callbacks.setHelper::invoke, send, close, c, 0);
        }
        ChangeStatus change = s.changeStatus;
        if (change != null && change != seen.getValue()) {
            // On someone else's network (as the fix guide has it) its first button texts whoever runs it.
            AppUtils.ChangeNowSheet(change, change.state == CleanStatus.NOW_LYING, s.network.isOther, () -> {
                seen.setValue(change);
                return writeToOwner.invoke();
            }, () -> {
                seen.setValue(change);
                return Unit.INSTANCE;
            }, c, 0);
        }
        DeskInfo desk = s.config;
        if (desk == null) return;
        // No desk call clears a sent ticket, so its sheet stays closed once seen, until the next ticket.
        if (desk.ticketKey != null && desk.ticketKey.equals(ticketSeen.getValue())) desk = PairingUpdate.copy$default((PairingUpdate) desk, null, null, null, null, null, false, null, null, null, false, null, null, 0xfff & ~64);
        String ticketKey = desk.ticketKey;
        SupportActions actions = new SupportActions(new ScreenModel(callbacks), () -> {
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
            if (s.portalSeen) portal(s.probe, k);
            if (desk != null && desk.pairedId != null) desk(s, desk, k);
            UiComponents.switchRow(UiText.text(R.string.shield_channel, k), UiText.format(R.string.shield_notification_text, new Object[]{UiText.text(R.string.app_name, k)}, k),
                    shieldOn, "shield", callbacks.setShield, null, k, 0);
            if (s.changeStatus != null) AppUtils.ChangeStatusBadge(s.changeStatus, k, 0);
            // What the desk made of a ticket's recheck, in its name when it gave one.
            if (s.recheck instanceof RecheckResult) AppUtils.RecheckBanner((RecheckResult) s.recheck, s.config != null ? s.config.deskOrg : null, k, 0);
            if (s.offerBlocking) AppUtils.BlockOfferCard(s.blockState.hasMultiple(), callbacks.setBlockBadSites, callbacks.declineBlocking, k, 0);
            // The offers a check made wait here for the user's word: the mobile data offer's yes
            // and no, and a DNS change's new servers to confirm as the user's own (a new check follows).
            if (s.mobileOffer != null) {
                AppUtils.MobileOfferCard(callbacks.answerMobileData, k, 0);
                UiComponents.outlinedCard(UiText.text(R.string.block_offer_no, k), () -> callbacks.dontCheckMobileData.invoke(false), UiHelpers.testTag(Scope.Companion, "mobile-offer-no"), true, 0L, k, 0, 16);
            }
            PendingChange dns = s.pendingChange;
            if (dns != null) {
                AppUtils.DnsChangeBanner(s.dnsChangeUi, s.connectionMode, k, 0);
                UiComponents.primaryButton(0, 0, () -> {
                    for (Object server : dns.change.now) callbacks.confirmDns.invoke(server);
                    return Unit.INSTANCE;
                }, k, UiHelpers.testTag(Scope.Companion, "dns-confirm"), UiText.text(R.string.dns_confirm, k), !s.digging);
            }
            go(k, screen, Screen.PROOF, R.string.see_proof, "open-proof");
            go(k, screen, Screen.FIX_GUIDE, R.string.fix_title, "open-fix");
            go(k, screen, Screen.SITES, R.string.my_sites_row, "open-sites");
            go(k, screen, Screen.HISTORY, R.string.home_title, "open-history");
            go(k, screen, Screen.SETTINGS, R.string.settings_title, "open-settings");
            return Unit.INSTANCE;
        });
    }

    /**
     * The sign-in page a check met: a button opens it, and before that it can be read: while it is
     * read, and then what it asks for and where it sends what is typed, until closed.
     */
    private void portal(ProbeRecord probe, Scope2 c) {
        AppUtils.StatusCard(IconKind.QUESTION, Palette.warning, "portal", UiHelpers.composableLambda(1501, (ContentFunction) (column, c2, f) -> {
            Scope2 k = (Scope2) c2;
            ScreenParts.text(UiText.text(R.string.text_detail_sign_in, k), null, Palette.ink, ScreenParts.styles(k).titleStyle, k);
            UiComponents.primaryButton(0, 0, callbacks.openSignInPage, k, UiHelpers.testTag(Scope.Companion, "portal-open"), UiText.text(R.string.portal_open, k), true);
            if (probe == null) {
                UiComponents.plainText(UiText.text(R.string.portal_help, k), null, k, 0, 2);
                UiComponents.outlinedCard(UiText.text(R.string.portal_read, k), callbacks.readSignIn, UiHelpers.testTag(Scope.Companion, "portal-read"), true, 0L, k, 0, 16);
                return Unit.INSTANCE;
            }
            ProbeResult read = probe.result;
            if (read instanceof PortalDetected) {
                PageSummary page = ((PortalDetected) read).summary;
                UiComponents.plainText(UiText.format(R.string.portal_page, new Object[]{page.host}, k), null, k, 0, 2);
                if (page.plainHttp) UiComponents.plainText(UiText.text(R.string.portal_plain, k), null, k, 0, 2);
                if (page.password) UiComponents.plainText(UiText.text(R.string.portal_password, k), null, k, 0, 2);
                if (page.cardField) UiComponents.plainText(UiText.text(R.string.portal_card_field, k), null, k, 0, 2);
                if (page.insecure) UiComponents.plainText(UiText.text(R.string.portal_insecure, k), null, k, 0, 2);
                if (!page.forms.isEmpty()) UiComponents.plainText(UiText.format(R.string.portal_forms, new Object[]{String.join(", ", page.forms)}, k), null, k, 0, 2);
                if (!page.scripts.isEmpty()) UiComponents.plainText(UiText.format(R.string.portal_scripts, new Object[]{String.join(", ", page.scripts)}, k), null, k, 0, 2);
            } else {
                int said = read == null ? R.string.portal_reading : read instanceof NoContentResult ? R.string.portal_gone : R.string.portal_unreached;
                UiComponents.plainText(UiText.text(said, k), null, k, 0, 2);
            }
            UiComponents.outlinedCard(UiText.text(R.string.portal_close, k), callbacks.closePortal, UiHelpers.testTag(Scope.Companion, "portal-close"), true, 0L, k, 0, 16);
            return Unit.INSTANCE;
        }, c), c, 3462);
    }

    /**
     * The paired desk's controls: a recheck of the open ticket once a check is due to go to it, a
     * look for the fix guide while it is awaited, and unpairing.
     */
    private void desk(ConnectionState s, DeskInfo desk, Scope2 c) {
        Object[] name = {desk.deskOrg != null ? desk.deskOrg : desk.pairedId};
        if (s.recheckDue && desk.deskCase != null) UiComponents.outlinedCard(UiText.format(R.string.desk_recheck, name, c), callbacks.sendRecheck, UiHelpers.testTag(Scope.Companion, "desk-recheck"), true, 0L, c, 0, 16);
        if (activity.getViewModel().prefs.prefs.getBoolean("awaiting_guide", false)) UiComponents.outlinedCard(UiText.text(R.string.desk_guide_check, c), callbacks.checkFixGuide, UiHelpers.testTag(Scope.Companion, "desk-guide"), true, 0L, c, 0, 16);
        UiComponents.outlinedCard(UiText.format(R.string.desk_unpair, name, c), callbacks.unpair, UiHelpers.testTag(Scope.Companion, "desk-unpair"), true, 0L, c, 0, 16);
    }

    private static void go(Scope2 c, MutableState screen, Screen target, int titleRes, String tag) {
        UiComponents.headerCard(UiText.text(titleRes, c), tag, null, () -> {
            screen.setValue(target);
            return Unit.INSTANCE;
        }, c, 0);
    }

    /** The shield's switches, and the test rig's two fields with a Save that tells when it refuses them. */
    private void settings(ConnectionState s, Scope2 c) {
        UiComponents.switchRow(UiText.text(R.string.auto_shield_switch, c), UiText.text(R.string.auto_shield_switch_help, c), s.shield.autoShield, "auto-shield", callbacks.setAutoShield, null, c, 0);
        UiComponents.switchRow(UiText.text(R.string.watch_mode_switch, c), UiText.text(R.string.watch_mode_switch_help, c), s.shield.watchMode, "watch-mode", callbacks.setWatchMode, null, c, 0);
        UiComponents.switchRow(UiText.text(R.string.watch_everything_switch, c), UiText.text(R.string.watch_everything_switch_help, c), s.shield.watchEverything, "watch-everything", callbacks.setWatchEverything, null, c, 0);
        MutableState resolver = (MutableState) remember(c, () -> ComposeRuntime.mutable(s.testResolver));
        MutableState port = (MutableState) remember(c, () -> ComposeRuntime.mutable(s.testTlsPort));
        MutableState refused = (MutableState) remember(c, () -> ComposeRuntime.mutable(false));
        UiComponents.helpText(UiText.text(R.string.test_rig_help, c), null, c, 0, 2);
        UiComposables.textField((String) resolver.getValue(), (Dispatcher) text -> {
            resolver.setValue(text);
            return Unit.INSTANCE;
        }, UiText.text(R.string.test_rig_resolver, c), UiText.text(R.string.test_rig_resolver_hint, c), null, "test-resolver", 0, null, c, 0, 0);
        UiComposables.textField((String) port.getValue(), (Dispatcher) text -> {
            port.setValue(text);
            return Unit.INSTANCE;
        }, UiText.text(R.string.test_rig_port, c), UiText.text(R.string.test_rig_port_hint, c),
                (Boolean) refused.getValue() ? UiText.text(R.string.test_rig_refused, c) : null, "test-tls-port", 0, null, c, 0, 0);
        UiComponents.outlinedCard(UiText.text(R.string.test_rig_save, c), () -> {
            refused.setValue(!(Boolean) callbacks.saveTestRig.invoke(resolver.getValue(), port.getValue()));
            return Unit.INSTANCE;
        }, UiHelpers.testTag(Scope.Companion, "test-rig-save"), true, 0L, c, 0, 16);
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
