/*
 * Holds the whole main screen in one immutable object, and derives some fields from the others in
 * the constructor. Every change goes through copy$default, which rebuilds the state from an
 * earlier one and two keep masks, so no field is written after construction. terms,
 * connectionMode, owner, lens and siteState are second names for other fields. pendingChange,
 * support, recheck, ownership and blockState are computed from the arguments. copy and copyWith
 * pass straight through to copy$default.
 */
package unnamed;

import java.util.List;

/** The main screen's whole state; every change is a copy (see DigViewModel). */
public final class ConnectionState extends ScreenState {
    public final boolean digging;
    public final List layers;
    public final DigResult lastResult;
    public final ErrorReason errorReason;
    public final List termsChanges;
    public final NetworkType networkType;
    public final ProofResult proof;
    public final TargetInfo target;
    /**
     * Besides being kept, feeds pendingChange together with dnsChangeUi and networkName.
     */
    public final DnsChange dnsChange;
    public final List groups;
    public final ProbeRecord probe;
    public final List userCas;
    /**
     * Read in the constructor for ownership, so it must not be null.
     */
    public final DigFlags network;
    public final DisplayUi display;
    public final boolean shieldEverOn;
    public final boolean ready;
    public final DnsServers dnsServers;
    public final List answers;
    public final ReportSummary summary;
    public final ReceiptView receipt;
    public final boolean backgroundCheckups;
    public final boolean newWifiWord;
    public final boolean recheckDue;
    public final HandoutChange handoutChange;
    public final ChangeStatus changeStatus;
    public final boolean portalSeen;
    public final ApState apState;
    /**
     * Wrapped into a new blockState on every construction.
     */
    public final ShieldOptions shield;
    public final List history;
    public final List sites;
    /**
     * Also passed to the superclass, aliased as lens, and used as support when no recheck is
     * given.
     */
    public final DeskInfo config;
    /**
     * Besides being kept, serves as the pending change's network name, with null taken as an empty
     * string.
     */
    public final String networkName;
    public final String testResolver;
    public final String testTlsPort;
    public final DnsChangeUi dnsChangeUi;
    /** The DNS change on this network that waits for the user's word, while dnsChangeUi tells of it. */
    public final PendingChange pendingChange;
    /** The check that offered to compare with mobile data, until the offer is answered. */
    public final DigResult mobileOffer;
    public final boolean mobileDataCheck;
    public final boolean sending;
    /** The desk part the screens show: a ticket's recheck while one is set, else the desk itself. */
    public final SupportState support;
    /** The recheck set in the state, or null. */
    public final SupportState recheck;
    public final SiteUiState site;
    public final String helperName;
    public final boolean blockBadSites;
    public final boolean offerBlocking;
    public final boolean providerServersDemo;
    /** Other names the screens read the same parts by. */
    public final List terms;
    /**
     * Aliases set from networkType, network, config and site, so they always hold the same
     * objects.
     */
    public final NetworkType connectionMode;
    public final DigFlags owner;
    public final OwnershipState ownership;
    public final DeskInfo lens;
    public final SiteUiState siteState;
    public final BlockState blockState;

    /**
     * Takes 44 values in the order the keep masks number them. The first 32 map to keep's bits 0
     * to 31, and the last 12 map to keep2's bits 0 to 11. Reordering parameters means reordering
     * copy$default too.
     */
    public ConnectionState(boolean digging, List layers, DigResult lastResult, ErrorReason errorReason, List termsChanges, LinkType networkType, ProofResult proof, TargetInfo target, DnsChange dnsChange, List groups, ProbeRecord probe, List userCas, DigFlags network, DisplayUi display, boolean shieldEverOn, boolean ready, DnsServers dnsServers, List answers, ReportSummary summary, ReceiptView receipt, boolean backgroundCheckups, boolean newWifiWord, boolean recheckDue, HandoutChange handoutChange, ChangeStatus changeStatus, boolean portalSeen, ApState apState, ShieldOptions shield, List history, List sites, DeskInfo config, String networkName, String testResolver, String testTlsPort, DnsChangeUi dnsChangeUi, DigResult mobileOffer, boolean mobileDataCheck, boolean sending, Object support, SiteUiState site, String helperName, boolean blockBadSites, boolean offerBlocking, boolean providerServersDemo) {
        // The superclass gets lastResult, config and summary; this class keeps the same values in
        // its own fields.
        super(lastResult, config, summary);
        this.digging = digging;
        this.layers = layers;
        this.lastResult = lastResult;
        this.errorReason = errorReason;
        this.termsChanges = termsChanges;
        // The link type is cast to NetworkType, so a value that is not also a NetworkType makes
        // construction throw ClassCastException.
        this.networkType = (NetworkType) networkType;
        this.proof = proof;
        this.target = target;
        this.dnsChange = dnsChange;
        this.groups = groups;
        this.probe = probe;
        this.userCas = userCas;
        this.network = network;
        this.display = display;
        this.shieldEverOn = shieldEverOn;
        this.ready = ready;
        this.dnsServers = dnsServers;
        this.answers = answers;
        this.summary = summary;
        this.receipt = receipt;
        this.backgroundCheckups = backgroundCheckups;
        this.newWifiWord = newWifiWord;
        this.recheckDue = recheckDue;
        this.handoutChange = handoutChange;
        this.changeStatus = changeStatus;
        this.portalSeen = portalSeen;
        this.apState = apState;
        this.shield = shield;
        this.history = history;
        this.sites = sites;
        this.config = config;
        this.networkName = networkName;
        this.testResolver = testResolver;
        this.testTlsPort = testTlsPort;
        this.dnsChangeUi = dnsChangeUi;
        // Exists only while both dnsChangeUi and dnsChange are set. Example: with dnsChangeUi set,
        // dnsChange set and networkName null, the pending change gets the name "".
        this.pendingChange = dnsChangeUi != null && dnsChange != null ? new PendingChange(networkName != null ? networkName : "", dnsChange) : null;
        this.mobileOffer = mobileOffer;
        this.mobileDataCheck = mobileDataCheck;
        this.sending = sending;
        // recheck keeps the raw support argument, null included. The support field falls back to
        // config when that argument is null. A non-null argument that is not a SupportState makes
        // the cast throw.
        this.recheck = (SupportState) support;
        this.support = support != null ? (SupportState) support : config;
        this.site = site;
        this.helperName = helperName;
        this.blockBadSites = blockBadSites;
        this.offerBlocking = offerBlocking;
        this.providerServersDemo = providerServersDemo;
        // Aliases point at the same objects as their sources, so they never differ from them.
        this.terms = termsChanges;
        this.connectionMode = this.networkType;
        this.owner = network;
        // Built fresh from network on each construction, so every copy carries a new
        // OwnershipState.
        this.ownership = new OwnershipState(network.local, network.known, network.inOthers, network.nickname);
        this.lens = config;
        this.siteState = site;
        // A new BlockState is made from shield each time, so it always reflects the chosen shield
        // options.
        this.blockState = new BlockState(shield);
    }

    /** copy$default under the names some callers use. */
    public static ConnectionState copy(ConnectionState s, boolean digging, List layers, DigResult lastResult, ErrorReason errorReason, List termsChanges, LinkType networkType, ProofResult proof, TargetInfo target, DnsChange dnsChange, List groups, ProbeRecord probe, List userCas, DigFlags network, DisplayUi display, boolean shieldEverOn, boolean ready, DnsServers dnsServers, List answers, ReportSummary summary, ReceiptView receipt, boolean backgroundCheckups, boolean newWifiWord, boolean recheckDue, HandoutChange handoutChange, ChangeStatus changeStatus, boolean portalSeen, ApState apState, ShieldOptions shield, List history, List sites, DeskInfo config, String networkName, String testResolver, String testTlsPort, DnsChangeUi dnsChangeUi, DigResult mobileOffer, boolean mobileDataCheck, boolean sending, Object support, SiteUiState site, String helperName, boolean blockBadSites, boolean offerBlocking, boolean providerServersDemo, int keep, int keep2) {
        // Passes every argument and both masks through unchanged, as copyWith below does.
        return copy$default(s, digging, layers, lastResult, errorReason, termsChanges, networkType, proof, target, dnsChange, groups, probe, userCas, network, display, shieldEverOn, ready, dnsServers, answers, summary, receipt, backgroundCheckups, newWifiWord, recheckDue, handoutChange, changeStatus, portalSeen, apState, shield, history, sites, config, networkName, testResolver, testTlsPort, dnsChangeUi, mobileOffer, mobileDataCheck, sending, support, site, helperName, blockBadSites, offerBlocking, providerServersDemo, keep, keep2);
    }

    public static ConnectionState copyWith(ConnectionState s, boolean digging, List layers, DigResult lastResult, ErrorReason errorReason, List termsChanges, LinkType networkType, ProofResult proof, TargetInfo target, DnsChange dnsChange, List groups, ProbeRecord probe, List userCas, DigFlags network, DisplayUi display, boolean shieldEverOn, boolean ready, DnsServers dnsServers, List answers, ReportSummary summary, ReceiptView receipt, boolean backgroundCheckups, boolean newWifiWord, boolean recheckDue, HandoutChange handoutChange, ChangeStatus changeStatus, boolean portalSeen, ApState apState, ShieldOptions shield, List history, List sites, DeskInfo config, String networkName, String testResolver, String testTlsPort, DnsChangeUi dnsChangeUi, DigResult mobileOffer, boolean mobileDataCheck, boolean sending, Object support, SiteUiState site, String helperName, boolean blockBadSites, boolean offerBlocking, boolean providerServersDemo, int keep, int keep2) {
        return copy$default(s, digging, layers, lastResult, errorReason, termsChanges, networkType, proof, target, dnsChange, groups, probe, userCas, network, display, shieldEverOn, ready, dnsServers, answers, summary, receipt, backgroundCheckups, newWifiWord, recheckDue, handoutChange, changeStatus, portalSeen, apState, shield, history, sites, config, networkName, testResolver, testTlsPort, dnsChangeUi, mobileOffer, mobileDataCheck, sending, support, site, helperName, blockBadSites, offerBlocking, providerServersDemo, keep, keep2);
    }

    /** Kotlin's copy: a set bit i of keep (bits 32+ in keep2) keeps field i, a clear bit takes the argument. */
    public static ConnectionState copy$default(ConnectionState s, boolean digging, List layers, DigResult lastResult, ErrorReason errorReason, List termsChanges, LinkType networkType, ProofResult proof, TargetInfo target, DnsChange dnsChange, List groups, ProbeRecord probe, List userCas, DigFlags network, DisplayUi display, boolean shieldEverOn, boolean ready, DnsServers dnsServers, List answers, ReportSummary summary, ReceiptView receipt, boolean backgroundCheckups, boolean newWifiWord, boolean recheckDue, HandoutChange handoutChange, ChangeStatus changeStatus, boolean portalSeen, ApState apState, ShieldOptions shield, List history, List sites, DeskInfo config, String networkName, String testResolver, String testTlsPort, DnsChangeUi dnsChangeUi, DigResult mobileOffer, boolean mobileDataCheck, boolean sending, Object support, SiteUiState site, String helperName, boolean blockBadSites, boolean offerBlocking, boolean providerServersDemo, int keep, int keep2) {
        // Parameters are numbered in order: digging is keep bit 0 through networkName at bit 31,
        // then testResolver is keep2 bit 0 through providerServersDemo at bit 11. Example: keep =
        // -2 (all bits but 0) with keep2 = 0xFFF takes only digging from the arguments and keeps
        // the rest. Bit 31 is keep's sign bit, and the shift is arithmetic, but & 1 still isolates
        // it. Keeping support passes s.recheck, not s.support, so the constructor falls back to
        // the new config again. Derived fields are recomputed from whichever values win.
        return new ConnectionState((keep >> 0 & 1) != 0 ? s.digging : digging,
                (keep >> 1 & 1) != 0 ? s.layers : layers,
                (keep >> 2 & 1) != 0 ? s.lastResult : lastResult,
                (keep >> 3 & 1) != 0 ? s.errorReason : errorReason,
                (keep >> 4 & 1) != 0 ? s.termsChanges : termsChanges,
                (keep >> 5 & 1) != 0 ? s.networkType : networkType,
                (keep >> 6 & 1) != 0 ? s.proof : proof,
                (keep >> 7 & 1) != 0 ? s.target : target,
                (keep >> 8 & 1) != 0 ? s.dnsChange : dnsChange,
                (keep >> 9 & 1) != 0 ? s.groups : groups,
                (keep >> 10 & 1) != 0 ? s.probe : probe,
                (keep >> 11 & 1) != 0 ? s.userCas : userCas,
                (keep >> 12 & 1) != 0 ? s.network : network,
                (keep >> 13 & 1) != 0 ? s.display : display,
                (keep >> 14 & 1) != 0 ? s.shieldEverOn : shieldEverOn,
                (keep >> 15 & 1) != 0 ? s.ready : ready,
                (keep >> 16 & 1) != 0 ? s.dnsServers : dnsServers,
                (keep >> 17 & 1) != 0 ? s.answers : answers,
                (keep >> 18 & 1) != 0 ? s.summary : summary,
                (keep >> 19 & 1) != 0 ? s.receipt : receipt,
                (keep >> 20 & 1) != 0 ? s.backgroundCheckups : backgroundCheckups,
                (keep >> 21 & 1) != 0 ? s.newWifiWord : newWifiWord,
                (keep >> 22 & 1) != 0 ? s.recheckDue : recheckDue,
                (keep >> 23 & 1) != 0 ? s.handoutChange : handoutChange,
                (keep >> 24 & 1) != 0 ? s.changeStatus : changeStatus,
                (keep >> 25 & 1) != 0 ? s.portalSeen : portalSeen,
                (keep >> 26 & 1) != 0 ? s.apState : apState,
                (keep >> 27 & 1) != 0 ? s.shield : shield,
                (keep >> 28 & 1) != 0 ? s.history : history,
                (keep >> 29 & 1) != 0 ? s.sites : sites,
                (keep >> 30 & 1) != 0 ? s.config : config,
                (keep >> 31 & 1) != 0 ? s.networkName : networkName,
                (keep2 >> 0 & 1) != 0 ? s.testResolver : testResolver,
                (keep2 >> 1 & 1) != 0 ? s.testTlsPort : testTlsPort,
                (keep2 >> 2 & 1) != 0 ? s.dnsChangeUi : dnsChangeUi,
                (keep2 >> 3 & 1) != 0 ? s.mobileOffer : mobileOffer,
                (keep2 >> 4 & 1) != 0 ? s.mobileDataCheck : mobileDataCheck,
                (keep2 >> 5 & 1) != 0 ? s.sending : sending,
                (keep2 >> 6 & 1) != 0 ? s.recheck : support,
                (keep2 >> 7 & 1) != 0 ? s.site : site,
                (keep2 >> 8 & 1) != 0 ? s.helperName : helperName,
                (keep2 >> 9 & 1) != 0 ? s.blockBadSites : blockBadSites,
                (keep2 >> 10 & 1) != 0 ? s.offerBlocking : offerBlocking,
                (keep2 >> 11 & 1) != 0 ? s.providerServersDemo : providerServersDemo);
    }



}
