/*
 * Hosts the app's single screen and routes everything it receives to a lazily obtained
 * DigViewModel. The constructor registers three result launchers. onCreate picks a cutout-window
 * implementation by SDK level, adds a hidden probe view once per decor, and wraps method
 * references on this activity and on the view model into a MainCallbacks bundle for the composed
 * screen. Share and pairing intents reach handleIntent on first creation and through onNewIntent.
 * Actions that need consent go through requestNotifications, which parks them on the view model,
 * and then through dispatchAction, which asks for VPN consent when the system still requires it.
 */
package dev.selrotec.owl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.ActionRunner;
import unnamed.Api35CutoutWindow;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.BoundFunctionRef;
import unnamed.Assertions;
import unnamed.Job;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ConnectionState;
import unnamed.ContentBuilder;
import unnamed.ContractArg;
import unnamed.CutoutRegistry;
import unnamed.CutoutWindow;
import unnamed.DefaultCutoutWindow;
import unnamed.DigViewModel;
import unnamed.DisplayCutoutWindow;
import unnamed.ExportTask;
import unnamed.KClassHolder;
import unnamed.LayoutDefaults;
import unnamed.LazyViewModel;
import unnamed.LifecycleOwners;
import unnamed.MainCallbacks;
import unnamed.NotificationHelper;
import unnamed.ObjectUtils;
import unnamed.OwnerLambda;
import unnamed.PairingResult;
import unnamed.PairingUrls;
import unnamed.PeerEndpoint;
import unnamed.PendingAction;
import unnamed.ProbeView;
import unnamed.ReflectiveRef;
import unnamed.ResultCallback;
import unnamed.ResultLauncher;
import unnamed.SavedStateOwners;
import unnamed.SettingsStore;
import unnamed.ShieldStarter;
import unnamed.SiteUiState;
import unnamed.StateCell;
import unnamed.SuspendFunctionRef;
import unnamed.SwitchedContinuation;
import unnamed.SystemBarDetector;
import unnamed.TextCleaner;
import unnamed.ViewInitializer;
import unnamed.ViewModelStoreOwners;

/** The whole screen. Android hands us the intent; {@link DigViewModel} hands back the truth. */
public final class MainActivity extends BaseActivity {
    /** A constant the references read before calling in; nothing depends on its value. */
    public static final int DEFAULT_CODE = 0;

    /**
     * Lazy holder read only through getViewModel. It receives the DigViewModel class and three
     * OwnerLambda instances bound to this activity with indices 1, 0 and 2, in that argument
     * order.
     */
    public final LazyViewModel viewModel;

    /** first consent to run the VPN */
    public final ResultLauncher shieldVpnLauncher;

    /** Second app-consent to drive the VPN */
    public final ResultLauncher vpnConsentLauncher;

    /**
     * Unlike the two VPN launchers, which share ContractArg(1) and are launched with Intents, this
     * one uses ContractArg(0) and is launched with a permission name. Its outcome goes to
     * ResultCallback index 2.
     */
    public final ResultLauncher notificationPermissionLauncher;

    /**
     * All three launchers are registered while the activity is being constructed, before onCreate,
     * so they already exist when dispatchAction or requestNotifications launches them.
     */
    public MainActivity() {
        OwnerLambda factoryProducer = new OwnerLambda(this, 0);
        viewModel = new LazyViewModel(KClassHolder.of(DigViewModel.class), new OwnerLambda(this, 1),
                factoryProducer, new OwnerLambda(this, 2));
        shieldVpnLauncher = registerForResult(new ResultCallback(this, 0), new ContractArg(1));
        vpnConsentLauncher = registerForResult(new ResultCallback(this, 1), new ContractArg(1));
        notificationPermissionLauncher = registerForResult(new ResultCallback(this, 2), new ContractArg(0));
    }

    // routes an accepted ask to its VM call, and shows the VPN consent
    public final void dispatchAction(PendingAction action) {
        // The ordinal picks the behaviour. Ordinals 0 and 1 depend on VPN consent, 2 to 5 only
        // switch a view model setting on, and any other value is treated as impossible.
        switch (action.ordinal()) {
            case 0: {
                // VpnService.prepare returns null when the app already holds VPN consent, so the
                // shield starts at once. Otherwise the system consent Intent goes out through
                // shieldVpnLauncher, and ResultCallback 0 receives the user's answer.
                Intent consent = VpnService.prepare(this);
                if (consent == null) {
                    ShieldStarter.start(this);
                    return;
                }
                shieldVpnLauncher.launch(consent);
                return;
            }
            case 1: {
                // This is the same consent check as case 0, but with consent already granted the
                // effect is turning auto-shield on in the view model. Without consent the request
                // goes through the second launcher, answered by ResultCallback 1.
                Intent consent = VpnService.prepare(this);
                if (consent == null) {
                    getViewModel().applyAutoShield(true);
                    return;
                }
                vpnConsentLauncher.launch(consent);
                return;
            }
            case 2:
                getViewModel().applyWatchMode(true);
                return;
            case 3:
                getViewModel().applyCheckups(true);
                return;
            case 4:
                getViewModel().applyNewWifiWord(true);
                return;
            case 5:
                getViewModel().applyReceiptNotice(true);
                return;
            default:
                Assertions.unreachable();
        }
    }

    /**
     * The cast relies on the lazy holder having been built with DigViewModel.class in the
     * constructor.
     */
    public final DigViewModel getViewModel() { return (DigViewModel) viewModel.getValue(); }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // system bar styles
        BarStyle statusBarStyle = new BarStyle(new SystemBarDetector(9));
        BarStyle navigationBarStyle = new BarStyle(new SystemBarDetector(9));
        View decorView = getWindow().getDecorView();
        // The chosen implementation is stored in the static CutoutRegistry.instance, so later
        // creations in the same process skip the SDK check. For example, SDK 33 falls in the 30 to
        // 34 range and gets DisplayCutoutWindow, SDK 35 or above gets Api35CutoutWindow, and
        // anything below 30 gets DefaultCutoutWindow.
        DefaultCutoutWindow impl = CutoutRegistry.instance;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new Api35CutoutWindow();
            } else if (sdk >= 30) {
                impl = new DisplayCutoutWindow();
            } else {
                impl = new DefaultCutoutWindow();
            }
            CutoutRegistry.instance = impl;
        }
        CutoutWindow cutoutWindow = impl;
        // The initializer bundles the cutout window, both bar styles, this activity and the decor
        // view. It is run directly further down whether or not a probe is added.
        ViewInitializer initializer = new ViewInitializer(cutoutWindow, statusBarStyle, navigationBarStyle, this,
                decorView, 1);
        // the probe view is added only once per decor view
        ViewGroup decorGroup = (ViewGroup) decorView;
        // A child tagged with a CutoutWindow is the probe added below, since that tag marks it.
        // Finding one means this decor view already carries a probe, so recreating the activity on
        // the same decor does not stack a second probe.
        boolean probed = false;
        for (int i = 0; i < decorGroup.getChildCount(); i++) {
            View child = decorGroup.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof CutoutWindow) {
                probed = true;
                break;
            }
        }
        if (!probed) {
            Context context = decorGroup.getContext();
            // The probe holds the initializer. Being GONE and marked willNotDraw, it takes no
            // layout space and draws nothing.
            View probe = new ProbeView(initializer, context);
            probe.setTag(cutoutWindow);
            probe.setVisibility(View.GONE);
            probe.setWillNotDraw(true);
            decorGroup.addView(probe);
        }
        initializer.run();
        Window window = getWindow();
        // The cutout behaviour is applied to the window after the initializer has run.
        cutoutWindow.apply(window);
        // consent
        ExportTask beginShield = new ExportTask(this, 5);
        ExportTask beginVpnConsent = new ExportTask(this, 6);
        // Each reference records its arity, receiver, declaring class, method name and JVM
        // descriptor. For example, "(Z)V" means one boolean parameter and a void return. The arity
        // follows the descriptor: 1 for the single-argument setters, 0 for ActionRunner actions, 2
        // for saveTestRig. The receiver decides whether a tap runs a method of this activity or
        // calls the view model directly.
        BoundFunctionRef setShield = new BoundFunctionRef(1, this, MainActivity.class, "setShield", "setShield(Z)V", 0, 23);
        ExportTask consent = new ExportTask(this, 7);
        // saveTestRig takes two strings and returns a boolean. It is wrapped as a suspend function
        // reference rather than a plain bound one.
        SuspendFunctionRef saveTestRig = new SuspendFunctionRef(2, getViewModel(), DigViewModel.class, "saveTestRig", "saveTestRig(Ljava/lang/String;Ljava/lang/String;)Z", 0, 1);

        // sites
        BoundFunctionRef addSite = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "addSite", "addSite(Ljava/lang/String;)Ldev/selrotec/owl/core/sites/SiteAdd;", 0, 29);
        ReflectiveRef removeSite = new ReflectiveRef(1, getViewModel(), DigViewModel.class, "removeSite", "removeSite(Ljava/lang/String;)V", 0, 0);

        // settings
        ReflectiveRef chooseProvider = new ReflectiveRef(1, getViewModel(), DigViewModel.class, "chooseProvider", "chooseProvider(Ldev/selrotec/owl/core/dns/DohProvider;)V", 0, 1);
        ReflectiveRef setAutoShield = new ReflectiveRef(1, this, MainActivity.class, "setAutoShield", "setAutoShield(Z)V", 0, 2);
        BoundFunctionRef setWatchMode = new BoundFunctionRef(1, this, MainActivity.class, "setWatchMode", "setWatchMode(Z)V", 0, 7);
        BoundFunctionRef setWatchEverything = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setWatchEverything", "setWatchEverything(Z)V", 0, 8);
        ActionRunner clearHistory = new ActionRunner(0, getViewModel(), DigViewModel.class, "clearHistory", "clearHistory()V", 0, 4);

        // the pair flow
        ActionRunner confirmPairing = new ActionRunner(0, getViewModel(), DigViewModel.class, "confirmPairing", "confirmPairing()V", 0, 5);
        ActionRunner declinePairing = new ActionRunner(0, getViewModel(), DigViewModel.class, "declinePairing", "declinePairing()V", 0, 6);
        ActionRunner unpair = new ActionRunner(0, getViewModel(), DigViewModel.class, "unpair", "unpair()V", 0, 7);
        ActionRunner previewTicket = new ActionRunner(0, getViewModel(), DigViewModel.class, "previewTicket", "previewTicket()V", 0, 8);
        ActionRunner sendTicket = new ActionRunner(0, this, MainActivity.class, "sendTicket", "sendTicket()V", 0, 9);
        ActionRunner dismissTicket = new ActionRunner(0, getViewModel(), DigViewModel.class, "dismissTicket", "dismissTicket()V", 0, 10);
        ActionRunner checkFixGuide = new ActionRunner(0, getViewModel(), DigViewModel.class, "checkFixGuide", "checkFixGuide()V", 0, 11);
        ActionRunner dismissSupportNotice = new ActionRunner(0, getViewModel(), DigViewModel.class, "dismissSupportNotice", "dismissSupportNotice()V", 0, 12);
        ActionRunner dismissGuide = new ActionRunner(0, getViewModel(), DigViewModel.class, "dismissGuide", "dismissGuide()V", 0, 13);
        BoundFunctionRef openRouterPage = new BoundFunctionRef(1, this, MainActivity.class, "openRouterPage", "openRouterPage(Ljava/lang/String;)V", 0, 9);
        BoundFunctionRef setCheckups = new BoundFunctionRef(1, this, MainActivity.class, "setCheckups", "setCheckups(Z)V", 0, 10);
        BoundFunctionRef setNewWifiWord = new BoundFunctionRef(1, this, MainActivity.class, "setNewWifiWord", "setNewWifiWord(Z)V", 0, 11);

        BoundFunctionRef setHome = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setHome", "setHome(Z)V", 0, 12);
        BoundFunctionRef setSomeoneElse = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setSomeoneElse", "setSomeoneElse(Z)V", 0, 13);
        BoundFunctionRef shareText = new BoundFunctionRef(1, this, MainActivity.class, "shareText", "shareText(Ljava/lang/String;)V", 0, 14);
        BoundFunctionRef confirmDns = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "confirmDns", "confirmDns(Ljava/lang/String;)V", 0, 15);
        BoundFunctionRef shareHousehold = new BoundFunctionRef(1, this, MainActivity.class, "shareHousehold", "shareHousehold(Ljava/lang/String;)V", 0, 16);

        ActionRunner refresh = new ActionRunner(0, getViewModel(), DigViewModel.class, "refresh", "refresh()V", 0, 14);
        BoundFunctionRef setDetailed = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setDetailed", "setDetailed(Z)V", 0, 17);
        BoundFunctionRef setSkipDrill = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setSkipDrill", "setSkipDrill(Z)V", 0, 18);
        BoundFunctionRef setVibration = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setVibration", "setVibration(Z)V", 0, 19);
        BoundFunctionRef setSound = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setSound", "setSound(Z)V", 0, 20);
        BoundFunctionRef setReceiptNotice = new BoundFunctionRef(1, this, MainActivity.class, "setReceiptNotice", "setReceiptNotice(Z)V", 0, 21);
        BoundFunctionRef setNickname = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setNickname", "setNickname(Ljava/lang/String;)V", 0, 22);

        // sign-in
        ActionRunner openSignInPage = new ActionRunner(0, this, MainActivity.class, "openSignInPage", "openSignInPage()V", 0, 15);
        ActionRunner readSignIn = new ActionRunner(0, getViewModel(), DigViewModel.class, "readSignIn", "readSignIn()V", 0, 16);
        ActionRunner closePortal = new ActionRunner(0, getViewModel(), DigViewModel.class, "closePortal", "closePortal()V", 0, 17);
        ActionRunner openLanguage = new ActionRunner(0, this, MainActivity.class, "openLanguage", "openLanguage()V", 0, 18);
        ActionRunner openNotifications = new ActionRunner(0, this, MainActivity.class, "openNotifications", "openNotifications()V", 0, 19);

        BoundFunctionRef answerMobileData = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "answerMobileData", "answerMobileData(Z)V", 0, 24);
        // The variable name differs from its target: this reference calls setMobileDataCheck with
        // the boolean it is given.
        BoundFunctionRef dontCheckMobileData = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setMobileDataCheck", "setMobileDataCheck(Z)V", 0, 25);
        ActionRunner sendRecheck = new ActionRunner(0, getViewModel(), DigViewModel.class, "sendRecheck", "sendRecheck()V", 0, 20);

        ExportTask dismiss = new ExportTask(this, 8);
        ActionRunner openSite = new ActionRunner(0, getViewModel(), DigViewModel.class, "openSite", "openSite()V", 0, 21);
        ActionRunner closeSite = new ActionRunner(0, getViewModel(), DigViewModel.class, "closeSite", "closeSite()V", 0, 22);

        BoundFunctionRef checkSite = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "checkSite", "checkSite(Ljava/lang/String;)Z", 0, 26);
        BoundFunctionRef setHelper = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setHelper", "setHelper(Ljava/lang/String;)V", 0, 27);
        BoundFunctionRef setBlockBadSites = new BoundFunctionRef(1, getViewModel(), DigViewModel.class, "setBlockBadSites", "setBlockBadSites(Z)V", 0, 28);
        ActionRunner declineBlocking = new ActionRunner(0, getViewModel(), DigViewModel.class, "declineBlocking", "declineBlocking()V", 0, 23);

        // All references are passed by position. Many share a type, such as the run of
        // ActionRunner entries, so swapping two of the same type still compiles but wires a
        // control to the wrong action. The order must match MainCallbacks' parameters exactly.
        MainCallbacks callbacks = new MainCallbacks(
                                 beginShield, beginVpnConsent, setShield, consent,
                                 saveTestRig, addSite, removeSite, chooseProvider, setAutoShield,
                                 setWatchMode, setWatchEverything, clearHistory,
                                 confirmPairing, declinePairing, unpair, previewTicket, sendTicket,
                                 dismissTicket, checkFixGuide, dismissSupportNotice, dismissGuide,
                                 openRouterPage,
                                 setCheckups, setNewWifiWord, setHome, setSomeoneElse,
                                 shareText, confirmDns, shareHousehold, refresh, setDetailed,
                                 setSkipDrill, setVibration, setSound, setReceiptNotice, setNickname,
                                 openSignInPage, readSignIn,
                                 closePortal, openLanguage, openNotifications, answerMobileData,
                                 dontCheckMobileData, sendRecheck, dismiss,
                                 openSite, closeSite, checkSite, setHelper, setBlockBadSites,
                                 declineBlocking);
        // Notification channels are created on every onCreate, before the screen is composed.
        NotificationHelper.createChannels(this);
        ComposableBlock screen = new ComposableBlock(-1327773483, new ContentBuilder(14, this, callbacks), true);
        // reuse a compose view that is already there
        ViewGroup contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View first = contentRoot.getChildAt(0);
        ComposeHostView view = first instanceof ComposeHostView ? (ComposeHostView) first : null;
        if (view == null) {
            view = new ComposeHostView(this);
            view.setParentCompositionContext(null);
            view.setContent(screen);
            View decor = getWindow().getDecorView();
            // Each owner tag is set only if no owner is already found on the decor. This happens
            // before setContentView, so the composition can find its lifecycle, view model store
            // and saved-state owners once it attaches.
            if (LifecycleOwners.find(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwners.find(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwners.find(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(view, LayoutDefaults.DEFAULT_PARAMS);
        } else {
            view.setParentCompositionContext(null);
            view.setContent(screen);
        }
        // A non-null bundle means the activity is being recreated, and the launching intent was
        // already handled by the earlier instance. Skipping it here keeps a share or pairing
        // prompt from being replayed.
        if (savedInstanceState == null) handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to a running instance is handled every time, with no saved-state
        // check.
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        DigViewModel vm = getViewModel();
        // The flag is set before onScreenResumed runs, so that call already sees the screen as
        // shown. onPause clears it again before the superclass pause.
        vm.guideShown = true;
        vm.onScreenResumed();
    }

    @Override
    public final void onPause() {
        getViewModel().guideShown = false;
        super.onPause();
    }

    public final void handleIntent(Intent intent) {
        // A null intent or an intent without an action leaves everything unchanged.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return;
        switch (action) {
            case "android.intent.action.SEND":
                // Only plain-text shares are taken, and only when the text extra is present.
                if (ObjectUtils.areEqual(intent.getType(), "text/plain")) {
                    String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
                    if (stringExtra != null) {
                        DigViewModel vm = getViewModel();
                        String cleaned = TextCleaner.clean(stringExtra);
                        Job siteCheck = vm.sealKeyChain;
                        // Any job still running from an earlier check is cancelled before the new
                        // text replaces the site state.
                        if (siteCheck != null) {
                            siteCheck.cancel(null);
                        }
                        StateCell state = vm.uiState;
                        Object value;
                        // This is a compare-and-set retry loop. It reads the current state, builds
                        // a copy carrying a new SiteUiState, and retries if another writer changed
                        // the state in between, so no concurrent update is overwritten. When
                        // TextCleaner returns null, the site text becomes "" and the second
                        // SiteUiState flag becomes true. When it returns a value, the flag is
                        // false.
                        while (!state.compareAndSet(value = state.getValue(),
                                ConnectionState.copy((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, false, false, null, null, null, null, false, false, false, null, null, false,
                                null, null, null, null, null, null, null, null, null, null, false, false, null,
                                new SiteUiState(cleaned == null ? "" : cleaned, cleaned == null, null, null, null, false, 122), null, false, false,
                                false, -1, 3967))) {}
                    }
                }
                break;
            case "dev.selrotec.owl.PAIR":
                String link = intent.getStringExtra("pairing_link");
                if (link != null) {
                    DigViewModel vm = getViewModel();
                    SettingsStore prefs = vm.prefs;
                    // An unparseable link returns null. The switch then ends without a prompt and
                    // pairingOffer stays as it was.
                    PairingResult parsed = PairingUrls.parsePairUri(link);
                    if (parsed != null) {
                        vm.pairingOffer = parsed;
                        PeerEndpoint current = prefs.getDesk();
                        String name = prefs.getDeskOrg();
                        String nameOld = null;
                        if (current != null) {
                            // Offering the peer that is already stored, matched by key, counts as
                            // having no previous pairing, so the prompt gets a null old name. For
                            // example, a stored desk with key A and an offer with key B keeps the
                            // desk and names it by the stored org name, or by its displayName when
                            // that name is null.
                            if (current.key.equals(parsed.peer.key)) current = null;
                            if (current != null) {
                                if (name != null) nameOld = name;
                                else nameOld = current.displayName();
                            }
                        }
                        // The prompt receives the parsed offer and the name of the pairing it
                        // would replace, or null when nothing would be replaced.
                        vm.showPrompt(new SwitchedContinuation(10, parsed, nameOld));
                        break;
                    }
                }
                break;
        }
    }

    /* do not throw at android for lacking a handler */
    public final void launchIntent(Intent intent) {
        // Only ActivityNotFoundException is caught and logged with the intent's action. Any other
        // exception from startActivity still propagates.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Owl", "nothing on this phone opens " + intent.getAction(), e);
        }
    }

    /* remembers the action, asks for the notification permission if needed,
       then runs the action */
    public final void requestNotifications(PendingAction action) {
        // post perms 33-only
        getViewModel().pendingAction = action;
        // The action is stored on the view model before the check, so it is still there if the
        // permission dialog has to be shown. Below SDK 33 notifications need no runtime
        // permission, and a checkSelfPermission result of 0 means granted. In either case the
        // stored action is cleared and dispatched at once.
        if (Build.VERSION.SDK_INT < 33 || checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
            getViewModel().pendingAction = null;
            dispatchAction(action);
        } else {
            // Here pendingAction stays set on the view model, and the permission result arrives at
            // ResultCallback index 2.
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }
}
