/*
 * Holds a fixed set of 51 action callbacks in final fields. Each field is set once, from the
 * constructor parameter of the same name, and is never reassigned. The field types are ExportTask,
 * BoundFunctionRef, SuspendFunctionRef, ReflectiveRef and ActionRunner. Callers read whichever
 * callback they need straight from its field.
 */
package unnamed;

/** Every action the screens can take, as MainActivity wires them to the view model and itself. */
public final class MainCallbacks {
    /**
     * The four ExportTask fields are beginShield, beginVpnConsent, consent and dismiss. Dismiss
     * sits far down the list, between sendRecheck and openSite.
     */
    public final ExportTask beginShield;
    public final ExportTask beginVpnConsent;
    public final BoundFunctionRef setShield;
    public final ExportTask consent;
    /**
     * saveTestRig is the only SuspendFunctionRef field.
     */
    public final SuspendFunctionRef saveTestRig;
    public final BoundFunctionRef addSite;
    /**
     * removeSite, chooseProvider and setAutoShield are the only three ReflectiveRef fields, and
     * they sit side by side.
     */
    public final ReflectiveRef removeSite;
    public final ReflectiveRef chooseProvider;
    public final ReflectiveRef setAutoShield;
    public final BoundFunctionRef setWatchMode;
    public final BoundFunctionRef setWatchEverything;
    /**
     * From here, runs of ActionRunner fields follow one another. clearHistory through dismissGuide
     * are ten adjacent fields of the same type, so their order matters.
     */
    public final ActionRunner clearHistory;
    public final ActionRunner confirmPairing;
    public final ActionRunner declinePairing;
    public final ActionRunner unpair;
    public final ActionRunner previewTicket;
    public final ActionRunner sendTicket;
    public final ActionRunner dismissTicket;
    public final ActionRunner checkFixGuide;
    public final ActionRunner dismissSupportNotice;
    public final ActionRunner dismissGuide;
    /**
     * openRouterPage through shareHousehold are eight adjacent BoundFunctionRef fields.
     */
    public final BoundFunctionRef openRouterPage;
    public final BoundFunctionRef setCheckups;
    public final BoundFunctionRef setNewWifiWord;
    public final BoundFunctionRef setHome;
    public final BoundFunctionRef setSomeoneElse;
    public final BoundFunctionRef shareText;
    public final BoundFunctionRef confirmDns;
    public final BoundFunctionRef shareHousehold;
    public final ActionRunner refresh;
    /**
     * setDetailed through setNickname are six adjacent BoundFunctionRef fields, each a separate
     * setter.
     */
    public final BoundFunctionRef setDetailed;
    public final BoundFunctionRef setSkipDrill;
    public final BoundFunctionRef setVibration;
    public final BoundFunctionRef setSound;
    public final BoundFunctionRef setReceiptNotice;
    public final BoundFunctionRef setNickname;
    /**
     * openSignInPage through openNotifications are five adjacent ActionRunner fields.
     */
    public final ActionRunner openSignInPage;
    public final ActionRunner readSignIn;
    public final ActionRunner closePortal;
    public final ActionRunner openLanguage;
    public final ActionRunner openNotifications;
    public final BoundFunctionRef answerMobileData;
    public final BoundFunctionRef dontCheckMobileData;
    public final ActionRunner sendRecheck;
    public final ExportTask dismiss;
    public final ActionRunner openSite;
    public final ActionRunner closeSite;
    public final BoundFunctionRef checkSite;
    public final BoundFunctionRef setHelper;
    public final BoundFunctionRef setBlockBadSites;
    public final ActionRunner declineBlocking;

    /**
     * The parameters come in the same order as the fields. Long runs share one type, such as
     * setVibration and setSound, or sendTicket and dismissTicket. Swapping two neighbours of the
     * same type therefore still compiles, but stores each callback under the other's name. When
     * adding a callback, insert it at the same position in the field list, the parameter list and
     * the assignments, and update every call site that passes arguments by position.
     */
    public MainCallbacks(ExportTask beginShield, ExportTask beginVpnConsent, BoundFunctionRef setShield,
            ExportTask consent, SuspendFunctionRef saveTestRig, BoundFunctionRef addSite,
            ReflectiveRef removeSite, ReflectiveRef chooseProvider, ReflectiveRef setAutoShield,
            BoundFunctionRef setWatchMode, BoundFunctionRef setWatchEverything, ActionRunner clearHistory,
            ActionRunner confirmPairing, ActionRunner declinePairing, ActionRunner unpair,
            ActionRunner previewTicket, ActionRunner sendTicket, ActionRunner dismissTicket,
            ActionRunner checkFixGuide, ActionRunner dismissSupportNotice, ActionRunner dismissGuide,
            BoundFunctionRef openRouterPage, BoundFunctionRef setCheckups, BoundFunctionRef setNewWifiWord,
            BoundFunctionRef setHome, BoundFunctionRef setSomeoneElse, BoundFunctionRef shareText,
            BoundFunctionRef confirmDns, BoundFunctionRef shareHousehold, ActionRunner refresh,
            BoundFunctionRef setDetailed, BoundFunctionRef setSkipDrill, BoundFunctionRef setVibration,
            BoundFunctionRef setSound, BoundFunctionRef setReceiptNotice, BoundFunctionRef setNickname,
            ActionRunner openSignInPage, ActionRunner readSignIn, ActionRunner closePortal,
            ActionRunner openLanguage, ActionRunner openNotifications, BoundFunctionRef answerMobileData,
            BoundFunctionRef dontCheckMobileData, ActionRunner sendRecheck, ExportTask dismiss,
            ActionRunner openSite, ActionRunner closeSite, BoundFunctionRef checkSite,
            BoundFunctionRef setHelper, BoundFunctionRef setBlockBadSites, ActionRunner declineBlocking) {
        // Each argument is stored exactly as passed, null included; nothing here checks or wraps
        // it.
        this.beginShield = beginShield;
        this.beginVpnConsent = beginVpnConsent;
        this.setShield = setShield;
        this.consent = consent;
        this.saveTestRig = saveTestRig;
        this.addSite = addSite;
        this.removeSite = removeSite;
        this.chooseProvider = chooseProvider;
        this.setAutoShield = setAutoShield;
        this.setWatchMode = setWatchMode;
        this.setWatchEverything = setWatchEverything;
        this.clearHistory = clearHistory;
        this.confirmPairing = confirmPairing;
        this.declinePairing = declinePairing;
        this.unpair = unpair;
        this.previewTicket = previewTicket;
        this.sendTicket = sendTicket;
        this.dismissTicket = dismissTicket;
        this.checkFixGuide = checkFixGuide;
        this.dismissSupportNotice = dismissSupportNotice;
        this.dismissGuide = dismissGuide;
        this.openRouterPage = openRouterPage;
        this.setCheckups = setCheckups;
        this.setNewWifiWord = setNewWifiWord;
        this.setHome = setHome;
        this.setSomeoneElse = setSomeoneElse;
        this.shareText = shareText;
        this.confirmDns = confirmDns;
        this.shareHousehold = shareHousehold;
        this.refresh = refresh;
        this.setDetailed = setDetailed;
        this.setSkipDrill = setSkipDrill;
        this.setVibration = setVibration;
        this.setSound = setSound;
        this.setReceiptNotice = setReceiptNotice;
        this.setNickname = setNickname;
        this.openSignInPage = openSignInPage;
        this.readSignIn = readSignIn;
        this.closePortal = closePortal;
        this.openLanguage = openLanguage;
        this.openNotifications = openNotifications;
        this.answerMobileData = answerMobileData;
        this.dontCheckMobileData = dontCheckMobileData;
        this.sendRecheck = sendRecheck;
        this.dismiss = dismiss;
        this.openSite = openSite;
        this.closeSite = closeSite;
        this.checkSite = checkSite;
        this.setHelper = setHelper;
        this.setBlockBadSites = setBlockBadSites;
        // The last assignment matches the last parameter, declineBlocking. A count check against
        // the 51 fields is a quick way to confirm that none was skipped.
        this.declineBlocking = declineBlocking;
    }
}
