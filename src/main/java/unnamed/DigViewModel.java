/*
 * Keeps the state of the network-check screen as one ConnectionState value in a StateCell. Every
 * change reads the current value, builds a copy with copyWith and stores it with compareAndSet,
 * retrying until no other thread got in between. reset starts a dig by putting every layer back to
 * WAITING, stamping lastCheckNanos, emptying digLog and launching a DigTask. applyDig takes the
 * finished outcome, keeps its report in lastDig and, when a check was saved, rebuilds the history
 * rows and this month's report through generateMonthlyReport. The setters write SharedPreferences
 * before they mirror the value into the state, and the desk methods (scheduleGuide, saveDeskGuide,
 * startPendingCheck) read the same desk preferences.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import dev.selrotec.owl.R;
import dev.selrotec.owl.shield.ShieldService;
import dev.selrotec.owl.widget.DigWidget;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DigViewModel extends AppViewModel {
    /**
     * The report of the latest finished dig. applyDig sets it, reset clears it, and clearWidget
     * also clears it when the last result was limited. startPendingCheck does nothing while it is
     * null.
     */
    public EvidenceReport lastDig;
    public PendingResult pendingResult;
    public PairingResult pairingOffer;
    /** The switch waiting for the notification permission. */
    public PendingAction pendingAction;
    public final Application context = this.application;
    public Job sealKeyChain;
    public Job sealKeyChainBackup;
    public boolean guideShown;
    /**
     * System.nanoTime() taken when reset starts a dig. buildDigResult turns the time since then
     * into milliseconds for its log filter, so reset must set it before that dig's log is
     * filtered.
     */
    public long lastCheckNanos;
    public long lastSaveNanos;
    public final SettingsStore prefs;
    public final ShieldStatus widgetStore;
    public final TaggedValue digRepo;
    public final HistoryStore historyStore;
    public final StateCell uiState;
    /**
     * The same StateCell object as uiState, so a write through either name is seen through both.
     */
    public final StateCell _uiState;
    public final StateHolder stateHolder;
    /**
     * Holds the running guide job in first and, in second, the desk-and-token key it was started
     * for. scheduleGuide reads and replaces both under this object's monitor.
     */
    public final CacheHolder guideJobGuard;
    /**
     * Log entries of the current dig. Every access in this class synchronizes on the list itself,
     * and reset empties it when a new dig starts.
     */
    public final ArrayList digLog;

    /**
     * Builds the first state straight from saved preferences, before any dig has run, and then
     * launches two tasks. Both tasks receive this model, so the state cell is created before
     * either is launched.
     */
    public DigViewModel(Application application) {
        super(application);
        this.prefs = new SettingsStore(application);
        this.widgetStore = new ShieldStatus(application);
        this.digRepo = new TaggedValue(application);
        this.historyStore = TextStyleHolder.instance.getHistoryStore(application);
        ShieldOptions shieldOptions = currentSettings();
        List mySites = this.prefs.getMySites();
        PeerEndpoint desk = this.prefs.getDesk();
        // The desk may be unset. The host text is then null, and the desk part of the state starts
        // with no host.
        String deskHost = desk != null ? desk.formatHostPort() : null;
        String deskOrg = this.prefs.getDeskOrg();
        SharedPreferences sharedPrefs = this.prefs.prefs;
        String deskGuideRaw = sharedPrefs.getString("desk_guide", null);
        // A stored guide is shown only while a desk is still set and the text is not blank. A
        // guide left over after the desk was removed, or a blank one, becomes null.
        String deskGuide = deskGuideRaw != null && this.prefs.getDesk() != null && !TextChecks.isBlank(deskGuideRaw) ? deskGuideRaw : null;
        String deskCase = this.prefs.getDeskCase();
        DeskInfo deskInfo = new PairingUpdate(deskHost, deskOrg, false, null, deskGuide, deskCase, 2812);
        boolean backgroundCheckups = this.prefs.getBackgroundCheckups();
        boolean newWifiWord = sharedPrefs.getBoolean("new_wifi_word", false);
        DisplayUi display = loadSettings();
        String testResolverRaw = sharedPrefs.getString("test_resolver", "");
        // The null check keeps the field non-null whatever getString returns. helper_name gets the
        // same treatment further down.
        String testResolver = testResolverRaw == null ? "" : testResolverRaw;
        Integer tlsPort = this.prefs.getTestTlsPort();
        String tlsPortText;
        // A saved port becomes its decimal text, for example 853 gives "853". No saved port gives
        // an empty field.
        if (tlsPort != null) {
            tlsPortText = String.valueOf(tlsPort.intValue());
        } else {
            tlsPortText = null;
        }
        String tlsPortValue = tlsPortText == null ? "" : tlsPortText;
        // The saved answer can be null while unanswered (applyDig tests for that). Only an
        // explicit TRUE turns the check on here, so both null and FALSE start it off.
        boolean mobileDataCheck = Equality.areEqual(this.prefs.getMobileDataCheck(), Boolean.TRUE);
        String helperNameRaw = sharedPrefs.getString("helper_name", "");
        String helperName = helperNameRaw == null ? "" : helperNameRaw;
        boolean blockBadSites = sharedPrefs.getBoolean("block_bad_sites", false);
        // The demo flag only counts while provider servers are saved. With none saved it is off,
        // even if the preference is true.
        boolean providerServersDemo = this.prefs.getProviderServers() != null && sharedPrefs.getBoolean("provider_servers_demo", false);
        List entries = Layer.entries;
        int capacity = CollectionSizes.sizeOf(entries);
        ArrayList providerItems = new ArrayList<>(capacity);
        // One WAITING row per Layer.entries item, in that order, so the screen lists every layer
        // before any result arrives. reset and clearWidget build the same list.
        for (Layer provider : (Iterable<Layer>) entries) {
            providerItems.add(new LayerStatus(provider, LayerPhase.WAITING, null, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE));
        }
        DigFlags flags = new DigFlags(false, false, false, "");
        ApState apState = new ApState(0L, 0L, false);
        EmptyList emptyA = EmptyList.INSTANCE;
        LinkType linkType = LinkType.WIFI;
        DnsServers emptyServers = DnsServers.EMPTY;
        this.uiState = new StateCell(new ConnectionState(false, providerItems, null, null, emptyA, linkType, null, null, null, emptyA, null, emptyA, flags, display, false, false, emptyServers, emptyA,
                null, null, backgroundCheckups, newWifiWord, false, null, null, false, apState, shieldOptions, emptyA, mySites, deskInfo, null, testResolver, tlsPortValue, null, null, mobileDataCheck, false,
                null, null, helperName, blockBadSites, false, providerServersDemo));
        this._uiState = this.uiState;
        this.stateHolder = new StateHolder(this.uiState);
        this.guideJobGuard = new CacheHolder();
        this.digLog = new ArrayList<>();
        // The first task uses the launcher's default dispatcher, and the second is pinned to
        // Dispatchers.IO. Both run in the view model's scope.
        JobLauncher.launch(ViewModelScopes.viewModelScope(this), null, null, new StartupTask(this, null, 1), 3);
        Coroutines.launch(ViewModelScopes.viewModelScope(this), Dispatchers.IO, null, new IoTask(application, this, null, 1), 2);
    }

    /**
     * Starts a new dig unless one is already running. Bit 0 of mask clear means a deep dig, and
     * bit 1 set silences the announcement. So mask 0 gives deep and announced, 1 gives shallow and
     * announced, 2 gives deep and silent, and 3 gives shallow and silent.
     */
    public static void reset(DigViewModel model, int mask) {
        boolean announce = true;
        boolean deep = (mask & 1) == 0;
        if ((mask & 2) != 0) {
            announce = false;
        }
        // A dig already in progress wins: the call returns before the state, digLog or lastDig is
        // touched.
        if (((ConnectionState) model.uiState.getValue()).digging) {
            return;
        }
        model.lastDig = null;
        StateCell state = model.uiState;
        Object current;
        ConnectionState connectionState;
        ArrayList list;
        EmptyList emptyList;
        // Retry loop: the new value is rebuilt from whatever is current. compareAndSet fails if
        // another thread replaced the state meanwhile, and the loop then runs again on the fresh
        // value instead of overwriting that change. The same pattern recurs in every state update
        // below.
        do {
            Object value;
            current = value = state.getValue();
            connectionState = (ConnectionState) value;
            List entries = Layer.entries;
            list = new ArrayList<>(CollectionSizes.sizeOf(entries));
            for (Layer provider : (Iterable<Layer>) entries) {
                list.add(new LayerStatus(provider, LayerPhase.WAITING, null, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE));
            }
            emptyList = EmptyList.INSTANCE;
        } while (!state.compareAndSet(current,
                ConnectionState.copyWith(connectionState, true, list, null, null, emptyList, null, null, null, null, emptyList, null, null, null, null, false, false,
                DnsServers.EMPTY, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null,
                null, null, null, null, false, false, null, null, null, false, false, false, -63013856, 3987)));
        // Stamped after the state flips to digging and before the log is cleared and the task
        // launched, so the age window in buildDigResult starts at this dig.
        model.lastCheckNanos = System.nanoTime();
        // Cleared under the list's own lock, because buildDigResult filters it under the same
        // lock.
        synchronized (model.digLog) {
            model.digLog.clear();
        }
        // The task gets deep and announce as decoded from mask at the top.
        JobLauncher.launch(ViewModelScopes.viewModelScope(model), null, null, new DigTask(deep, model, announce, null), 3);
    }

    /**
     * Returns null when no layer has a finding with issues and the last recheck was not deep.
     * Otherwise it looks in this network's history for a leading run of records with fakes. It
     * then returns the day of the decided record just before that run, or the run's last record's
     * day if there is none, together with whether such a record existed.
     */
    public final LastCheckInfo describeLastCheck(DiagnosisResult snapshot, boolean lastRecheckWasDeep) {
        List layers = snapshot.layers;
        // Labelled block: breaking out of l1 skips the null return as soon as one finding with
        // issues is seen. Finishing both loops without one falls through to that return.
        l1: {
            if (!layers.isEmpty()) {
                Iterator iterator = layers.iterator();
                l2: while (iterator.hasNext()) {
                    List results = ((LayerResult) iterator.next()).results;
                    if (results.isEmpty()) {
                        continue;
                    }
                    Iterator findingIterator = results.iterator();
                    // Scans this layer's findings. Running out continues with the next layer, and
                    // a finding whose issues list is not empty ends the whole scan.
                    do {
                        if (!findingIterator.hasNext()) {
                            continue l2;
                        }
                    } while (((Finding) findingIterator.next()).issues.isEmpty());
                    break l1;
                }
            }
            if (!lastRecheckWasDeep) {
                return null;
            }
        }
        String network = ReportUtils.networkFingerprint(snapshot.report.facts);
        boolean noClean = false;
        // Without a fingerprint for the current network there is no history to compare, so the
        // neutral LastCheckInfo(null, false) at the end is returned.
        if (network != null) {
            DigHistory history;
            DigHistory hist = history = this.historyStore;
            ChangeSet changeSet;
            // History is read under the store's monitor, so no concurrent save changes the list
            // while the run is worked out.
            synchronized (history) {
                ArrayList records = hist.recordsFor(network);
                ArrayList decided = new ArrayList<>();
                int size = records.size();
                int index = 0;
                while (index < size) {
                    Object item = records.get(index);
                    index++;
                    DigRecord record = (DigRecord) item;
                    // Only records that decided something count, meaning those with fakes or those
                    // that are clean. Records that are neither are skipped and so cannot break a
                    // run.
                    if (!record.hasFakes() && !record.isClean()) {
                        continue;
                    }
                    decided.add(item);
                }
                DigRecord first = (DigRecord) CollectionOps.firstOrNull(decided);
                // A run exists only if the first decided record has fakes. Example: decided = [A
                // fake, B fake, C clean, D fake] gives fakeRun [A, B], fakeSince = B.at, and
                // before = C, the record right after the run.
                if (first != null && first.hasFakes()) {
                    ArrayList fakeRun = new ArrayList<>();
                    int decidedSize = decided.size();
                    int decidedIndex = 0;
                    while (decidedIndex < decidedSize) {
                        Object item = decided.get(decidedIndex);
                        decidedIndex++;
                        if (!((DigRecord) item).hasFakes()) {
                            break;
                        }
                        fakeRun.add(item);
                    }
                    Instant fakeSince = ((DigRecord) CollectionOps.last(fakeRun)).at;
                    // Index fakeRun.size() is the first decided record after the run. When every
                    // decided record has fakes it is missing, and cleanBefore stays null.
                    DigRecord before = (DigRecord) CollectionOps.getOrNull(fakeRun.size(), decided);
                    Instant cleanBefore = before != null ? before.at : null;
                    changeSet = new ChangeSet(fakeSince, cleanBefore);
                } else {
                    changeSet = null;
                }
            }
            if (changeSet != null) {
                List channelIds = NotificationHelper.CHANNEL_IDS;
                Application app = this.application;
                Instant cleanBefore = changeSet.cleanBefore;
                // The day text uses the record before the run when there is one, otherwise
                // fakeSince.
                String dayText = NotificationHelper.formatRelativeDay(app, cleanBefore == null ? changeSet.fakeSince : cleanBefore);
                // Because noClean is always false, hadClean is true exactly when a decided record
                // follows the run.
                boolean hadClean = changeSet.cleanBefore != null ? true : noClean;
                return new LastCheckInfo(dayText, hadClean);
            }
        }
        return new LastCheckInfo(null, false);
    }

    /**
     * Keys never written fall back to these defaults: detailed, skip_drill, sound and
     * receipt_notice off, vibration on.
     */
    public final DisplayUi loadSettings() {
        SettingsStore store;
        SharedPreferences sp;
        return new DisplayUi((store = this.prefs).prefs.getBoolean("detailed", false), (sp = store.prefs).getBoolean("skip_drill", false),
                sp.getBoolean("vibration", true), sp.getBoolean("sound", false), sp.getBoolean("receipt_notice", false));
    }

    /**
     * Clears the widget's saved result only while the current status reason is SHIELDED, then
     * refreshes the widget either way. When no dig is running and the last result was limited, it
     * also resets the layers to WAITING and drops lastDig.
     */
    public final void clearWidget() {
        Context app = this.application;
        if (TextRangeFactory.currentStatus(app).reason == ErrorReason.SHIELDED) {
            SharedPreferences sharedPreferences = app.getApplicationContext().getSharedPreferences("widget", 0);
            sharedPreferences.getClass();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // All three keys are removed in one editor and one apply.
            editor.remove("kind").remove("layers").remove("at");
            editor.apply();
        }
        int requestCode = DigWidget.requestCode;
        WidgetUpdater.refresh(app);
        StateCell state = this.uiState;
        ConnectionState value = (ConnectionState) state.getValue();
        // A running dig owns the layer list, so it is left alone here.
        if (!value.digging) {
            DigResult digResult = value.lastResult;
            if (digResult != null && digResult.limited) {
                lastDig = null;
                Object current;
                ConnectionState connectionState;
                ArrayList list;
                EmptyList emptyList;
                // Same retry loop as reset, but the first copyWith argument is false here, so the
                // layers go back to WAITING without starting a dig.
                do {
                    Object currentValue;
                    current = currentValue = state.getValue();
                    connectionState = (ConnectionState) currentValue;
                    List entries;
                    list = new ArrayList<>(CollectionUtils.sizeOf(entries = Layer.entries));
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        Layer provider = (Layer) it.next();
                        list.add(new LayerStatus(provider, LayerPhase.WAITING, null, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE));
                    }
                    emptyList = EmptyList.INSTANCE;
                } while (!state.compareAndSet(current,
                        ConnectionState.copyWith(connectionState, false, list, null, null, emptyList, null, null, null, null, emptyList, null, null, null, null, false,
                        false, DnsServers.EMPTY, emptyList, null, null, false, false, false, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, false, false, null, null, null, false, false, false,
                        -63144927, 3987)));
            }
        }
    }

    /**
     * Stores the guide, then clears the awaiting flag through setAwaitingGuide. scheduleGuide
     * fetches only while awaiting_guide is true. Last, the guide is pushed into the desk part of
     * the state through updateState.
     */
    public final void saveDeskGuide(String guide, boolean fromInitResult) {
        SettingsStore store = this.prefs;
        SharedPreferences sp = store.prefs;
        sp.getClass();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("desk_guide", guide);
        editor.apply();
        store.setAwaitingGuide(false);
        updateState(new GuideResultUpdate(1, guide, fromInitResult));
    }

    /**
     * Builds the shown result of a dig. It holds the log entries the age filter keeps, one record
     * per probed domain, whether the device was offline (limited), and a spoof pair when some
     * domain answered FAKE.
     */
    public final DigResult buildDigResult(DiagnosisResult snapshot, Set probeSet) {
        SpoofInfo spoof;
        ArrayList log;
        synchronized (this.digLog) {
            ArrayList entries = this.digLog;
            // Time since reset stamped lastCheckNanos, in milliseconds: a start 2,500,000,000 ns
            // ago gives 2500. It is read under the log lock together with the entries.
            long ageMillis = (System.nanoTime() - lastCheckNanos) / 1000000L;
            Severity verdict = snapshot.verdict;
            spoof = null;
            log = CollectionUtils.filter(entries, new AgeFilter(ageMillis, null, verdict));
        }
        List probe = NetworkDiagnosticsParser.probeDomains;
        List records = NetworkDiagnosticsParser.buildDomainResults(snapshot.layers, probeSet);
        // limited is true when the report's facts say the device was not connected.
        boolean limited = !snapshot.report.facts.connected;
        Iterator iterator = records.iterator();
        Object candidate;
        // Finds the first record with a FAKE verdict. candidate ends as null when no record has
        // one.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((ResolvedRecord) candidate).verdict != SpoofVerdict.FAKE);
        ResolvedRecord fake = (ResolvedRecord) candidate;
        l2: {
            if (fake != null) {
                // The fake is paired with a domain that answered GENUINE_ELSEWHERE if there is
                // one, otherwise with one that answered SAME. If neither exists, spoof stays null
                // even though a fake was found. The third SpoofInfo argument is true only in the
                // GENUINE_ELSEWHERE case.
                ResolvedRecord genuine = NetworkDiagnosticsParser.selectRecordForStatus(records, SpoofVerdict.GENUINE_ELSEWHERE);
                ResolvedRecord other;
                if (genuine == null) {
                    other = NetworkDiagnosticsParser.selectRecordForStatus(records, SpoofVerdict.SAME);
                    if (other == null) {
                        break l2;
                    }
                } else {
                    other = genuine;
                }
                String realDomain = other.domain;
                String fakeDomain = fake.domain;
                spoof = new SpoofInfo(realDomain, fakeDomain, genuine != null);
            }
        }
        return new DigResult(records, log, limited, spoof);
    }

    /**
     * Rebuilds the history rows and this month's report from the history cache and the shield
     * sessions, and reads this week's receipt. It writes all of them into the state together with
     * the current network's flags. applyDig calls it after a saved check.
     */
    public final void generateMonthlyReport() {
        // Network facts are read afresh here instead of being taken from the last dig, so the
        // current flag and the local name follow the network the device is on now.
        NetworkFacts facts = TaggedValue.readNetworkState(this.digRepo, this.prefs.getTestResolver(), false, null, 6).facts;
        String networkId = ReportUtils.computeNetworkFingerprint(facts);
        Set othersNetworks = this.prefs.getOthersNetworks();
        Context app = this.application;
        DateFormat timeInstance = DateFormat.getTimeInstance(3);
        DateFormat dateInstance = DateFormat.getDateInstance(2);
        Map nicknames = this.prefs.getNicknames();
        Instant instant = Instant.now();
        Iterable records = this.historyStore.getCache();
        // Only the first 100 cached records become rows. The month counts below still go through
        // the whole cache.
        Iterable recent = CollectionUtils.take(records, 100);
        int capacity = CollectionSizes.sizeOf(recent);
        ArrayList rows = new ArrayList<>(capacity);
        for (DigRecord record : (Iterable<DigRecord>) recent) {
            KeyMapper dayMapper = DayCategory.DEFAULT;
            Instant at = record.at;
            instant.getClass();
            ZoneId systemDefault = ZoneId.systemDefault();
            systemDefault.getClass();
            dayMapper.getClass();
            // Ordinal 0 is labelled today, 1 yesterday, and 2 gets the medium date. Any other
            // value is treated as unreachable.
            int ordinal = KeyMapper.classifyDay(at, instant, systemDefault).ordinal();
            String dayText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.unreachable();
                        return;
                    }
                    dayText = dateInstance.format(Date.from(record.at));
                } else {
                    dayText = app.getString(R.string.history_yesterday);
                }
            } else {
                dayText = app.getString(R.string.history_today);
            }
            dayText.getClass();
            String timeText = timeInstance.format(Date.from(record.at));
            timeText.getClass();
            String label = record.networkLabel;
            boolean current = Equality.areEqual(record.networkId, networkId);
            Severity severity = record.severity;
            String headline = record.headline;
            Iterable fakes = record.fakes;
            int fakeCount = CollectionSizes.sizeOf(fakes);
            ArrayList sites = new ArrayList<>(fakeCount);
            for (NamedAddress address : (Iterable<NamedAddress>) fakes) {
                String site = address.site;
                String ip = address.address;
                sites.add(new NamedSite(site, ip));
            }
            boolean shieldOn = record.shieldOn;
            // watched marks records whose source is WATCH rather than DIG.
            boolean watched = record.source == SourceKind.WATCH;
            boolean others = othersNetworks.contains(record.networkId);
            String nickname = (String) nicknames.get(record.networkId);
            rows.add(new HistoryRow(dayText, timeText, label, current, severity, headline, sites, shieldOn, watched, others, nickname));
        }
        Context appCtx = this.application;
        YearMonth month = YearMonth.now();
        ReceiptCache sessionLock = ReceiptCache.sessionLock;
        Instant now = Instant.now();
        now.getClass();
        ArrayList sessions;
        // Sessions are read under sessionLock, together with shield_on_since. A shield that is on
        // now adds an open session from that start to now. A zero start, or a shield that is off,
        // adds none.
        synchronized (sessionLock) {
            SettingsStore store = new SettingsStore(appCtx);
            long onSince = store.prefs.getLong("shield_on_since", 0L);
            List openSession;
            if (onSince > 0L && ((ShieldSnapshot) AppDi.appState.shieldSnapshot.getValue()).on) {
                Instant since = Instant.ofEpochMilli(onSince);
                openSession = AppUtils.singletonListOf(new TimeSpan(Objects.requireNonNull(since), now));
            } else {
                openSession = EmptyList.INSTANCE;
            }
            sessions = CollectionUtils.plus(store.getShieldSessions(), openSession);
        }
        month.getClass();
        ZoneId id = ZoneId.systemDefault();
        id.getClass();
        Instant clampedNow = Instant.now();
        clampedNow.getClass();
        // The window runs from local midnight on the month's first day to the start of next month,
        // capped at now. Example: ten days into a month at 15:00, the window ends at 15:00 today.
        Instant monthStart = month.atDay(1).atStartOfDay(id).toInstant();
        Instant monthEnd = month.plusMonths(1L).atDay(1).atStartOfDay(id).toInstant();
        monthEnd.getClass();
        monthStart.getClass();
        // clampedNow is raised to monthStart if the clock reads earlier, so monthEnd never ends up
        // before monthStart.
        if (((Comparable) clampedNow).compareTo((Object) monthStart) < 0) {
            clampedNow = monthStart;
        }
        if (((Comparable) monthEnd).compareTo((Object) clampedNow) > 0) {
            monthEnd = clampedNow;
        }
        ArrayList monthRecords = new ArrayList<>();
        // A record belongs to the month when monthStart ≤ at < monthEnd.
        for (Object item : records) {
            Object entry;
            Object kept = entry = item;
            DigRecord record = (DigRecord) entry;
            if (!record.at.isBefore(monthStart) && record.at.isBefore(monthEnd)) {
                monthRecords.add(kept);
            }
        }
        ArrayList digs = new ArrayList<>();
        int monthSize = monthRecords.size();
        int monthIndex = 0;
        while (monthIndex < monthSize) {
            Object item = monthRecords.get(monthIndex);
            monthIndex++;
            if (((DigRecord) item).source == SourceKind.DIG) {
                digs.add(item);
            }
        }
        int digCount = digs.size();
        int fakeDigs;
        if (digs.isEmpty()) {
            fakeDigs = 0;
        } else {
            int digSize = digs.size();
            fakeDigs = 0;
            int digIndex = 0;
            while (digIndex < digSize) {
                Object item = digs.get(digIndex);
                digIndex++;
                // The negative check catches an int count that wrapped past Integer.MAX_VALUE.
                if (((DigRecord) item).hasFakes() && ++fakeDigs < 0) {
                    AppUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        int fakeWatches;
        if (monthRecords.isEmpty()) {
            fakeWatches = 0;
        } else {
            int recordSize = monthRecords.size();
            fakeWatches = 0;
            int watchIndex = 0;
            while (watchIndex < recordSize) {
                Object item = monthRecords.get(watchIndex);
                watchIndex++;
                DigRecord record = (DigRecord) item;
                if (record.source == SourceKind.WATCH && record.hasFakes()) {
                    fakeWatches++;
                    if (fakeWatches < 0) {
                        AppUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        ArrayList allFakes = new ArrayList<>();
        int fakesSize = monthRecords.size();
        int fakesIndex = 0;
        while (fakesIndex < fakesSize) {
            Object item = monthRecords.get(fakesIndex);
            fakesIndex++;
            // Every fake of every month record is gathered, then reduced to distinct site names
            // for the report.
            ListOps.addAll(allFakes, ((DigRecord) item).fakes);
        }
        int siteCapacity = CollectionSizes.sizeOf(allFakes);
        ArrayList fakeSites = new ArrayList<>(siteCapacity);
        int siteSize = allFakes.size();
        int siteIndex = 0;
        while (siteIndex < siteSize) {
            Object item = allFakes.get(siteIndex);
            siteIndex++;
            fakeSites.add(((NamedAddress) item).site);
        }
        List siteNames = CollectionOps.toList(CollectionOps.distinct(fakeSites));
        int networkCapacity = CollectionSizes.sizeOf(monthRecords);
        ArrayList networkIds = new ArrayList<>(networkCapacity);
        int networkSize = monthRecords.size();
        int networkIndex = 0;
        while (networkIndex < networkSize) {
            Object item = monthRecords.get(networkIndex);
            networkIndex++;
            networkIds.add(((DigRecord) item).networkId);
        }
        // networkCount counts distinct network ids this month. fakeNetworkCount counts only those
        // with at least one record with fakes.
        int networkCount = CollectionOps.distinct(networkIds).size();
        ArrayList fakeRecords = new ArrayList<>();
        int fakeSize = monthRecords.size();
        int fakeIndex = 0;
        while (fakeIndex < fakeSize) {
            Object item = monthRecords.get(fakeIndex);
            fakeIndex++;
            if (((DigRecord) item).hasFakes()) {
                fakeRecords.add(item);
            }
        }
        int fakeNetworkCapacity = CollectionSizes.sizeOf(fakeRecords);
        ArrayList fakeNetworkIds = new ArrayList<>(fakeNetworkCapacity);
        int fakeNetworkSize = fakeRecords.size();
        int fakeNetworkIndex = 0;
        while (fakeNetworkIndex < fakeNetworkSize) {
            Object item = fakeRecords.get(fakeNetworkIndex);
            fakeNetworkIndex++;
            fakeNetworkIds.add(((DigRecord) item).networkId);
        }
        int fakeNetworkCount = CollectionOps.distinct(fakeNetworkIds).size();
        HashMap serversByNetwork = new HashMap<>();
        int dnsChanges = 0;
        // DNS changes walk all cached records in RecordComparator order, month or not, so servers
        // seen before the month seed each network's known set. A dig whose servers include one not
        // yet known for its network counts as a change only inside the window. Example: [a]
        // earlier, then [a, b] this month counts 1, and a later [b] counts none.
        for (DigRecord record : (List<DigRecord>) CollectionUtils.sortedWith(records, new RecordComparator(10))) {
            SourceKind source = record.source;
            Instant at = record.at;
            String recordNetwork = record.networkId;
            List servers = record.dnsServers;
            // Watch records, and digs without servers, take no part.
            if (source == SourceKind.DIG && !servers.isEmpty()) {
                Set knownServers = (Set) serversByNetwork.get(recordNetwork);
                if (knownServers == null) {
                    serversByNetwork.put(recordNetwork, new LinkedHashSet<>(servers));
                } else {
                    if (!knownServers.containsAll(servers) && !at.isBefore(monthStart) && at.isBefore(monthEnd)) {
                        dnsChanges++;
                    }
                    ListOps.addAll((Collection) knownServers, servers);
                }
            }
        }
        Duration duration = Duration.ZERO;
        int sessionSize = sessions.size();
        int sessionIndex = 0;
        // Each session is clipped to the window, and only a positive remainder is added. Example:
        // a session starting two hours before the month and ending two hours into it adds 2 hours.
        // One that ends before monthStart adds nothing.
        while (sessionIndex < sessionSize) {
            Object item = sessions.get(sessionIndex);
            sessionIndex++;
            TimeSpan span = (TimeSpan) item;
            Instant start = span.start;
            if (((Comparable) start).compareTo((Object) monthStart) < 0) {
                start = monthStart;
            }
            Instant end = span.end;
            if (((Comparable) end).compareTo((Object) monthEnd) > 0) {
                end = monthEnd;
            }
            if (end.isAfter(start)) {
                duration = duration.plus(Duration.between(start, end));
            }
        }
        duration.getClass();
        // Standalone month name and year, in the first configured locale.
        String monthText = month.format(DateTimeFormatter.ofPattern("LLLL yyyy",
                appCtx.getResources().getConfiguration().getLocales().get(0)));
        long toMinutes = duration.toMinutes();
        String shieldText;
        // Under an hour shows minutes only. 135 minutes becomes 2 hours and 15 minutes.
        if (toMinutes >= 60L) {
            shieldText = appCtx.getString(R.string.report_hours, Long.valueOf(toMinutes / 60L), Long.valueOf(toMinutes % 60L));
        } else {
            shieldText = appCtx.getString(R.string.report_minutes, Long.valueOf(toMinutes));
        }
        shieldText.getClass();
        // Sites are joined with ", ". An empty list joins to "", which is replaced by the none
        // text.
        String sitesText = CollectionOps.joinToString(siteNames, ", ", null, null, null, 62);
        if (sitesText.length() == 0) {
            sitesText = appCtx.getString(R.string.report_none);
            sitesText.getClass();
        }
        String summaryText;
        // Summary choice, in order: nothing checked and nothing found; nothing found; only the
        // watcher found fakes (plural by fakeWatches); a single dig; one dig with fakes among
        // digCount; otherwise the plural keyed by fakeNetworkCount. Example: 4 digs, 2 of them
        // with fakes on 1 network, use the last string with 2, 4 and 1.
        if (digCount == 0 && fakeDigs + fakeWatches == 0) {
            summaryText = appCtx.getString(R.string.report_summary_empty);
        } else if (fakeDigs + fakeWatches == 0) {
            summaryText = appCtx.getString(R.string.report_summary_clean);
        } else if (fakeDigs == 0) {
            summaryText = appCtx.getResources().getQuantityString(R.plurals.report_summary_watch, fakeWatches, Integer.valueOf(fakeWatches));
        } else {
            summaryText = digCount == 1 ? appCtx.getString(R.string.report_summary_one)
                    : fakeDigs == 1 ? appCtx.getString(R.string.report_summary_single, Integer.valueOf(digCount))
                    : appCtx.getResources()
                    .getQuantityString(R.plurals.report_summary_found, fakeNetworkCount, Integer.valueOf(fakeDigs),
                    Integer.valueOf(digCount), Integer.valueOf(fakeNetworkCount));
        }
        summaryText.getClass();
        // Twelve lines, two of them empty spacers, are joined by newlines into the report text.
        // lieCount adds dig and watch findings together.
        String[] lines = new String[12];
        lines[0] = appCtx.getString(R.string.report_text_title, monthText);
        lines[1] = appCtx.getString(R.string.report_text_made);
        lines[2] = "";
        lines[3] = summaryText;
        lines[4] = "";
        lines[5] = appCtx.getString(R.string.report_text_line, appCtx.getString(R.string.report_digs), String.valueOf(digCount));
        Object[] lieArgs = new Object[2];
        lieArgs[0] = appCtx.getString(R.string.report_lies);
        int lieCount = fakeDigs + fakeWatches;
        lieArgs[1] = String.valueOf(lieCount);
        lines[6] = appCtx.getString(R.string.report_text_line, lieArgs);
        lines[7] = appCtx.getString(R.string.report_text_line, appCtx.getString(R.string.report_sites), sitesText);
        lines[8] = appCtx.getString(R.string.report_text_line, appCtx.getString(R.string.report_networks), String.valueOf(networkCount));
        lines[9] = appCtx.getString(R.string.report_text_line, appCtx.getString(R.string.report_lying_networks),
                String.valueOf(fakeNetworkCount));
        lines[10] = appCtx.getString(R.string.report_text_line, appCtx.getString(R.string.report_dns_changes), String.valueOf(dnsChanges));
        lines[11] = appCtx.getString(R.string.report_text_line, appCtx.getString(R.string.report_shield), shieldText);
        String reportText = CollectionOps.joinToString(AppUtils.listOfAll(lines), "\n", null, null, null, 62);
        monthText.getClass();
        ReportSummary summary = new ReportSummary(monthText, digCount, lieCount, siteNames, networkCount, fakeNetworkCount, summaryText, dnsChanges, shieldText, reportText);
        Context ctx = this.application;
        ReceiptCache receiptLock = ReceiptCache.receiptLock;
        LocalDate today = LocalDate.now();
        today.getClass();
        ShieldReceipt receipt;
        // The receipt comes from the cache, or is parsed from the saved shield_receipt text, under
        // receiptLock. It is kept only if its week equals this week's Monday as an ISO date and
        // its count is positive. Example: on a Thursday, a receipt for the previous week's Monday
        // becomes null.
        synchronized (receiptLock) {
            receipt = ReceiptCache.cachedReceipt;
            if (receipt == null) {
                DomainPredicate parser = ShieldReceipt.parser;
                String receiptText = new SettingsStore(ctx).prefs.getString("shield_receipt", "");
                receipt = GeneralUtils.parseStatsResponse(receiptText != null ? receiptText : "");
            }
            if (receipt != null) {
                String week = receipt.week;
                DomainPredicate parser = ShieldReceipt.parser;
                String weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
                weekStart.getClass();
                if (!Equality.areEqual(week, weekStart) || receipt.count <= 0L) {
                    receipt = null;
                }
            } else {
                receipt = null;
            }
        }
        ReceiptView view;
        if (receipt == null) {
            view = null;
        } else {
            // receipt.week parses as an ISO date here, because it matched the Monday text built
            // with LocalDate.toString above.
            String dateText = LocalDate.parse(receipt.week)
                    .format(DateTimeFormatter.ofPattern("MMM d",
                    ctx.getResources().getConfiguration().getLocales().get(0)));
            dateText.getClass();
            String countText = NumberFormat.getIntegerInstance().format(receipt.count);
            countText.getClass();
            int entryCount = receipt.entries.size();
            Set domains;
            Set domainSet = domains = receipt.domains;
            // At most five domains are listed, with the full domain count beside them.
            List topDomains = CollectionUtils.take(CollectionUtils.toList((Iterable) domains), 5);
            int domainCount = domainSet.size();
            view = new ReceiptView(dateText, countText, entryCount, topDomains, domainCount);
        }
        StateCell state = this.uiState;
        Object current;
        ConnectionState connectionState;
        String localName;
        DigFlags flags;
        boolean othersNow;
        // Flags and the local name are recomputed on each retry, but they depend only on values
        // read before the loop.
        do {
            Object value;
            current = value = state.getValue();
            connectionState = (ConnectionState) value;
            String name = facts.interfaceName;
            String transport = facts.transport;
            // The interface name is kept only on Wi-Fi or Ethernet; other transports give null.
            localName = !Equality.areEqual(transport, "Wi-Fi") && !Equality.areEqual(transport, "Ethernet") ? null : name;
            boolean local;
            // local needs both a fingerprint and a Wi-Fi or Ethernet transport.
            if (networkId != null) {
                String transportNow = facts.transport;
                if (Equality.areEqual(transportNow, "Wi-Fi") || Equality.areEqual(transportNow, "Ethernet")) {
                    local = true;
                } else {
                    local = false;
                }
            } else {
                local = false;
            }
            Iterable othersIterable = (Iterable) othersNetworks;
            boolean inOthers = CollectionOps.contains(othersIterable, networkId);
            boolean known = CollectionOps.contains((Iterable) this.prefs.getKnownNetworks(), networkId);
            String nickname = (String) nicknames.get(networkId);
            if (nickname == null) {
                nickname = "";
            }
            flags = new DigFlags(local, inOthers, known, nickname);
            KeyMapper linkMapper = LinkType.DEFAULT;
            othersNow = CollectionOps.contains(othersIterable, networkId);
            linkMapper.getClass();
        } while (!state.compareAndSet(current,
                ConnectionState.copyWith(connectionState, false, null, null, null, null, KeyMapper.classifyNetwork(facts, othersNow), null, null, null, null, null, null, flags, null,
                this.prefs.prefs.getBoolean("shield_ever_on", false), false, null, null, summary, view, false, false, false, null,
                null, false, null, null, rows, null, null, localName, null, null, null, null, false, false, null, null, null,
                false, false, false, 1878241247, 4095)));
    }

    /**
     * Saves a finished dig. The widget is saved and refreshed first, even when no history record
     * can be built. The record then goes to history, and its differences with earlier records come
     * back. A missing record or a failed write returns null.
     */
    public final ChangeSet saveDig(DiagnosisResult snapshot, ReachVerdict findings, boolean trustThisNetwork, NetworkTerms homeAllies) {
        DigRecord record = RecordBuilder.fromSnapshot(snapshot, homeAllies);
        boolean others = CollectionOps.contains((Iterable) this.prefs.getOthersNetworks(), record != null ? record.networkId : null);
        Application app = this.application;
        TextRangeFactory.saveWidget(app, snapshot, others, findings, trustThisNetwork);
        int requestCode = DigWidget.requestCode;
        WidgetUpdater.refresh(app);
        if (record == null) {
            return null;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // An IOException from recordAndDiff is logged and turned into null, so the caller gets
            // no change set instead of an exception.
            return this.historyStore.recordAndDiff(record);
        } catch (IOException e) {
            Log.w("Owl", "could not save this dig to history", e);
            return null;
        }
    }

    /**
     * Produces the export text and how it was protected. The result is PLAIN without a usable key,
     * when sealing fails or when the seal can't be read back; SEALED when the output's seal object
     * has a string tsr; SIGNED_ONLY otherwise.
     */
    public final CacheHolder sealReport(EvidenceReport report, String hostId) throws IOException, URISyntaxException {
        SealKeyStore lock = SealKeyStore.INSTANCE;
        Application app = this.application;
        Map seal;
        SealSigner signer;
        // Key lookup and creation run under the SealKeyStore lock, so two exports can't both find
        // the alias missing and create it twice.
        synchronized (lock) {
            seal = null;
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                // The key is created under the fixed alias on first use; later calls reuse it.
                if (!instance.containsAlias("dig-report-seal")) {
                    SealKeyStore.createKey(app);
                }
                Key key = instance.getKey("dig-report-seal", null);
                PrivateKey privateKey;
                if (key instanceof PrivateKey) {
                    privateKey = (PrivateKey) key;
                } else {
                    privateKey = null;
                }
                Certificate[] certificateChain = instance.getCertificateChain("dig-report-seal");
                List chain;
                // Only X.509 entries of the chain are kept, and a missing chain becomes empty. A
                // signer is made only when there is both a private key and a non-empty chain.
                if (certificateChain != null) {
                    ArrayList x509Chain = new ArrayList<>();
                    chain = x509Chain;
                    for (Certificate certificate : certificateChain) {
                        if (certificate instanceof X509Certificate) {
                            x509Chain.add(certificate);
                        }
                    }
                } else {
                    chain = null;
                }
                if (chain == null) {
                    chain = EmptyList.INSTANCE;
                }
                if (privateKey != null && !chain.isEmpty()) {
                    signer = new SealSigner(privateKey, chain);
                } else {
                    signer = null;
                }
            } catch (GeneralSecurityException e) {
                // Key store failures, including provider errors, leave no signer, so the report
                // goes out plain.
                Log.w("Owl", "no key to seal the report with", e);
                signer = null;
            } catch (ProviderException e) {
                Log.w("Owl", "no key to seal the report with", e);
                signer = null;
            }
        }
        CacheHolder holder = new CacheHolder(14);
        report.getClass();
        hostId.getClass();
        // An oversized report is swapped for its site summary before either branch, so the plain
        // text and the sealed text both start from the smaller report.
        if (OwlUtils.isOversized(report)) {
            report = OwlUtils.buildSiteSummary(report);
        }
        CacheHolder result;
        if (signer == null) {
            result = new CacheHolder(ReportUtils.buildReportWithinLimit(report, hostId), SealMode.PLAIN);
        } else {
            String sealed;
            try {
                sealed = ReportUtils.sealReport(report, signer, holder, hostId);
            } catch (GeneralSecurityException e) {
                return new CacheHolder(ReportUtils.buildReportWithinLimit(report, hostId), SealMode.PLAIN);
            }
            // The sealed text is parsed back as JSON, and text after the value counts as a format
            // error. Any format error leaves seal null, so the sealed text is kept but marked
            // PLAIN.
            try {
                JsonParser parser = new JsonParser(sealed);
                Object parsed = parser.parseValue();
                parser.skipWhitespace();
                if (parser.offset != sealed.length()) {
                    throw new JsonFormatError("trailing text at " + parser.offset);
                }
                Map root = parsed instanceof Map ? (Map) parsed : null;
                Object sealValue = root != null ? root.get("seal") : null;
                if (sealValue instanceof Map) {
                    seal = (Map) sealValue;
                }
            } catch (JsonFormatError ignored) {}
            result = new CacheHolder(sealed, seal == null ? SealMode.PLAIN : seal.get("tsr") instanceof String ? SealMode.SEALED : SealMode.SIGNED_ONLY);
        }
        return result;
    }

    /**
     * Sends the last dig to the desk's open case. lastDig, desk, token and case must all be set,
     * or nothing happens. A connected report updates the desk info and starts a TicketCall, while
     * an offline one only records a desk state change for the case.
     */
    public final void startPendingCheck() {
        EvidenceReport report = this.lastDig;
        if (report != null) {
            SettingsStore store = this.prefs;
            PeerEndpoint desk = store.getDesk();
            if (desk != null) {
                String token = store.getDeskToken();
                if (token != null) {
                    String deskCase = store.getDeskCase();
                    if (deskCase != null) {
                        if (report.facts.connected) {
                            updateState(new DeskInfoLambda(29));
                            launchJob(new TicketCall(desk, token, deskCase, this, report));
                            return;
                        }
                        StateCell state;
                        Object value;
                        do {
                            state = this.uiState;
                        } while (!state.compareAndSet(value = state.getValue(),
                                ConnectionState.copyWith((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, false, null, null, null, null, false, false, false, null, null,
                                false, null, null, null, null, null, null, null, null, null, null, false, false,
                                new DeskStateChange(deskCase, null, null, 4), null, null, false, false, false, -1, 3999)));
                    }
                }
            }
        }
    }

    /**
     * The preference is written before the state copy because currentSettings reads auto_shield
     * back from the same SharedPreferences. apply updates the in-memory values at once, so the new
     * value is already seen.
     */
    public final void setAutoShield(boolean newState) {
        SharedPreferences sp = this.prefs.prefs;
        sp.getClass();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("auto_shield", newState);
        editor.apply();
        StateCell state;
        Object value;
        do {
            state = this.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                ConnectionState.copyWith((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, null, false, false, false, null, null, false, null, currentSettings(), null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, false, false, -134217729,
                4095)));
        SettingsSync.notifyChanged(this.application);
    }

    /**
     * Writes the flag and mirrors it into the state. Only after the write does it call
     * scheduleDailyCheckup and then SettingsSync.notifyChanged.
     */
    public final void setBackgroundCheckups(boolean newState) {
        SharedPreferences sp = this.prefs.prefs;
        sp.getClass();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("background_checkups", newState);
        editor.apply();
        StateCell state;
        Object value;
        do {
            state = this.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                ConnectionState.copyWith((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, null, newState, false, false, null, null, false, null, null, null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, false, false, -1048577,
                4095)));
        Application app = this.application;
        CheckupScheduler.scheduleDailyCheckup(app);
        SettingsSync.notifyChanged(app);
    }

    /**
     * Writes mobile_data_check and copies the answer into the state.
     */
    public final void setMobileDataCheck(boolean enabled) {
        SharedPreferences sp = this.prefs.prefs;
        sp.getClass();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("mobile_data_check", enabled);
        editor.apply();
        StateCell state;
        Object value;
        // Either answer, here or in the settings, closes the mobile-data offer (bit 3 of the second mask).
        do {
            state = this.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                ConnectionState.copyWith((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null,
                null, null, null, null, null, null, enabled, false, null, null, null, false, false, false, -1, 4071)));
    }

    /**
     * Same write-then-mirror pattern for new_wifi_word, which the constructor reads with a false
     * default.
     */
    public final void setNewWifiWord(boolean newState) {
        SharedPreferences sp = this.prefs.prefs;
        sp.getClass();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("new_wifi_word", newState);
        editor.apply();
        StateCell state;
        Object value;
        do {
            state = this.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                ConnectionState.copyWith((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, null, false, newState, false, null, null, false, null, null, null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, false, false, -2097153,
                4095)));
        SettingsSync.notifyChanged(this.application);
    }

    /**
     * receipt_notice is one of the five values loadSettings reads, so the whole display block is
     * reloaded rather than one field set.
     */
    public final void setReceiptNotice(boolean newState) {
        SharedPreferences sp = this.prefs.prefs;
        sp.getClass();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("receipt_notice", newState);
        editor.apply();
        StateCell state;
        Object value;
        do {
            state = this.uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                ConnectionState.copyWith((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, loadSettings(),
                false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, false, false, -8193,
                4095)));
    }

    /**
     * watch_mode is part of currentSettings, so the options are rebuilt after the write, with the
     * same masks as setAutoShield. The change is then passed on with ResultUtils.notifyChange
     * instead of SettingsSync.
     */
    public final void setWatchMode(boolean value) {
        SharedPreferences sp = this.prefs.prefs;
        sp.getClass();
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("watch_mode", value);
        editor.apply();
        StateCell state;
        Object valueV;
        do {
            state = this.uiState;
        } while (!state.compareAndSet(valueV = state.getValue(),
                ConnectionState.copyWith((ConnectionState) valueV, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null, null, false, false, false, null, null, false, null, currentSettings(), null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, false, false, -134217729,
                4095)));
        int resultCode = ShieldService.resultCode;
        ResultUtils.notifyChange(this.application);
    }

    /**
     * Builds a multi-line text from three parts. It has a title for the reason and link type, an
     * optional detail line, and a time stamp that carries the network's nickname when one is
     * saved.
     */
    public final String buildDetailText(ErrorReason source, LinkType lastNet, List spoofedNow, Instant at, NetworkFacts network) {
        ErrorReason fakeSites = ErrorReason.FAKE_SITES;
        String nickname = null;
        Context app = this.application;
        String detail;
        // FAKE_SITES with at least one site names the first site. For example, three sites give
        // the first name plus the plural text for 2 more. With no sites it falls through to the
        // ordinal table.
        if (source == fakeSites && !spoofedNow.isEmpty()) {
            detail = app.getString(R.string.text_detail_fake, ((NamedSite) spoofedNow.get(0)).site);
            detail.getClass();
            int more = spoofedNow.size() - 1;
            if (more > 0) {
                detail = Formatter.concat(detail, " ",
                        app.getResources().getQuantityString(R.plurals.text_more_fakes, more, Integer.valueOf(more)));
            }
        } else {
            Number number;
            // Ordinals 1 and 6 have no detail line, and listOfNotNull drops that null when the
            // lines are joined.
            switch (source.ordinal()) {
                case 0:
                    number = R.string.text_detail_clean;
                    break;
                case 1:
                case 6:
                    number = null;
                    break;
                case 2:
                    number = R.string.text_detail_shielded;
                    break;
                case 3:
                case 4:
                    number = R.string.text_detail_look;
                    break;
                case 5:
                    number = R.string.text_detail_unsure;
                    break;
                case 7:
                    number = R.string.text_detail_sign_in;
                    break;
                case 8:
                    number = R.string.text_detail_other_vpn;
                    break;
                case 9:
                    number = R.string.text_detail_wifi_no_internet;
                    break;
                case 10:
                    number = R.string.text_detail_cant_reach_router;
                    break;
                case 11:
                    number = R.string.text_detail_internet_down;
                    break;
                case 12:
                    number = R.string.text_detail_dns_down;
                    break;
                default:
                    Assertions.unreachable();
                    return null;
            }
            if (number != null) {
                detail = app.getString(number.intValue());
            } else {
                detail = null;
            }
        }
        // Date in MEDIUM and time in SHORT style, in the default locale.
        String stamp = DateFormat.getDateTimeInstance(2, 3).format(Date.from(at));
        // A HOME link gets the same title as WIFI.
        if (lastNet == LinkType.HOME) {
            lastNet = LinkType.WIFI;
        }
        // The nickname lookup needs a fingerprint. Without one, or without a saved nickname, the
        // plain stamp is used.
        String networkId = ReportUtils.computeNetworkFingerprint(network);
        if (networkId != null) {
            nickname = (String) this.prefs.getNicknames().get(networkId);
        }
        String stampText;
        if (nickname == null) {
            stampText = app.getString(R.string.text_stamp, stamp);
        } else {
            stampText = app.getString(R.string.text_stamp_named, stamp, nickname);
        }
        stampText.getClass();
        return CollectionOps.joinToString(AppUtils.listOfNotNull(new String[]{app.getString(Equality.titleRes(source, lastNet)), detail, stampText}), "\n", null, null, null, 62);
    }

    /**
     * One KindItem per DnsProvider. It is enabled when it needs no resolver or
     * widgetStore.isStartHandle is set, and selected only when it is the saved shield provider.
     * The three switches come from auto_shield, watch_mode and watch_everything, all off by
     * default.
     */
    public final ShieldOptions currentSettings() {
        List entries;
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(entries = DnsProvider.entries));
        Iterator it = entries.iterator();
        SettingsStore store;
        while (true) {
            boolean hasNext = it.hasNext();
            store = this.prefs;
            if (!hasNext) {
                break;
            }
            DnsProvider kind = (DnsProvider) it.next();
            boolean selected = true;
            list.add(new KindItem(kind, !kind.needsResolver || this.widgetStore.isStartHandle, selected = kind != store.getShieldProvider() ? false : selected));
        }
        SharedPreferences sp = store.prefs;
        SharedPreferences sp1 = store.prefs;
        boolean autoShield = sp.getBoolean("auto_shield", false);
        boolean watchMode = sp1.getBoolean("watch_mode", false);
        boolean watchEverything = sp1.getBoolean("watch_everything", false);
        return new ShieldOptions(list, autoShield, watchMode, watchEverything);
    }

    /**
     * Takes a finished dig: keeps its report for export and the desk, and ends the digging state.
     * A failed dig is logged. announce is kept for the screens that read out the result.
     */
    public final void applyDig(ResultBox box, boolean announce) {
        // The outcome is either a DigOutcome or a failure. The failure branch casts to
        // FailureResult to log its exception.
        DigOutcome outcome = box.outcome instanceof DigOutcome ? (DigOutcome) box.outcome : null;
        if (outcome != null) {
            this.lastDig = outcome.result.report;
        } else {
            android.util.Log.w("Owl", "the check could not finish", ((FailureResult) box.outcome).exception);
        }
        // On a failure the result, reason and proof are all null.
        DigResult dig = outcome != null ? outcome.digResult : null;
        ErrorReason reason = outcome != null ? TypefaceCompatApi29.resolveErrorReason(outcome.result, outcome.reach) : null;
        // The proof carries the dig's spoof pair, records and log, together with whether the
        // report was taken while shielded.
        ProofResult proof = dig != null ? new ProofResult(dig.spoof, dig.records, dig.log, outcome.result.report.facts.shielded) : null;
        // What the saved record changed against the earlier ones (an empty list of term changes
        // when it saved none).
        CheckupResult saved = outcome != null && outcome.saved != null ? outcome.saved : new ChangeSet(null, null);
        // Only digging (bit 0) changes on a failure; a finished dig also sets the result, the
        // reason, the term changes, the proof, the DNS change, the user's CAs, ready, the answers,
        // the handout change and the change status (bits 2, 3, 4, 6, 8, 11, 15, 17, 23 and 24).
        // It also says whether the check met a sign-in page (portalSeen, bit 25, whose card offers the page) and
        // whether a ticket is open for it to go to the desk as its recheck (recheckDue, bit 22); both go with the next check.
        boolean portalSeen = reason == ErrorReason.SIGN_IN_FIRST;
        boolean recheckDue = outcome != null && prefs.getDeskCase() != null;
        // A finished dig also makes the offers, each until it is answered: a DNS change to servers
        // the user hasn't confirmed (confirmDns), comparing with mobile data while that is
        // unanswered and the check didn't run over it, and, once the shield has been on, blocking
        // harmful sites while block_offered is unset (bits 2, 3 and 10 of the second mask).
        DnsChange dnsChange = saved.dnsChange;
        DnsChangeUi toConfirm = dnsChange != null && !this.prefs.getConfirmedDns().containsAll(dnsChange.now)
                ? new DnsChangeUi(NotificationHelper.formatRelativeDay(this.application, dnsChange.since), String.join(", ", dnsChange.now)) : null;
        DigResult mobileOffer = outcome != null && this.prefs.getMobileDataCheck() == null && !"mobile data".equals(outcome.result.report.facts.transport) ? dig : null;
        SharedPreferences sp = this.prefs.prefs;
        boolean offerBlocking = sp.getBoolean("shield_ever_on", false) && !sp.getBoolean("block_bad_sites", false) && !sp.getBoolean("block_offered", false);
        int keep = outcome != null ? ~(1 | 1 << 2 | 1 << 3 | 1 << 4 | 1 << 6 | 1 << 8 | 1 << 11 | 1 << 15 | 1 << 17 | 1 << 22 | 1 << 23 | 1 << 24 | 1 << 25) : ~1;
        StateCell state;
        Object current;
        do {
            state = this.uiState;
            current = state.getValue();
        } while (!state.compareAndSet(current,
                ConnectionState.copy$default((ConnectionState) current, false, null, dig, reason, saved.termChanges, null, proof, null, saved.dnsChange, null, null,
                outcome != null ? outcome.userCertificates : null, null, null, false, true, null, dig != null ? dig.records : null, null, null,
                false, false, recheckDue, saved.handoutChange, saved.statusChange, portalSeen, null, null, null, null, null, null, null, null, toConfirm, mobileOffer, false, false, null, null, null,
                false, offerBlocking, false, keep, outcome != null ? ~(1 << 2 | 1 << 3 | 1 << 10) & 4095 : 4095)));
        // A saved check shows in the history rows and the monthly report at once.
        if (outcome != null && outcome.saved != null) generateMonthlyReport();
    }

    /** The switches' answers once the notification permission (and VPN consent) are settled. */
    public final void applyAutoShield(boolean on) {
        setAutoShield(on);
    }

    public final void applyWatchMode(boolean on) {
        setWatchMode(on);
    }

    public final void applyCheckups(boolean on) {
        setBackgroundCheckups(on);
    }

    public final void applyNewWifiWord(boolean on) {
        setNewWifiWord(on);
    }

    public final void applyReceiptNotice(boolean on) {
        setReceiptNotice(on);
    }

    public final ShieldOptions loadShieldSettings() {
        return currentSettings();
    }

    /**
     * Same as reset; the mask is passed through unchanged.
     */
    public static void reset$default(DigViewModel model, int mask) {
        reset(model, mask);
    }

    /**
     * Back on screen: settings the tile, widget or system may have changed are read again, a waiting
     * guide is fetched, and the history rows are rebuilt with what the checkup worker and watcher saved.
     */
    public final void onScreenResumed() {
        StateCell state = this.uiState;
        Object value;
        // Reloads the display block and the shield options together. Its first mask is the bitwise
        // AND of the masks setReceiptNotice (-8193) and setAutoShield (-134217729) pass, so it
        // must change if either of those does.
        while (!state.compareAndSet(value = state.getValue(), ConnectionState.copy$default((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, loadSettings(), false, false, null, null, null, null, false, false, false, null, null, false, null, currentSettings(), null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -134225921, 4095))) {
        }
        // scheduleGuide does nothing unless a desk is set and awaiting_guide is true.
        scheduleGuide();
        Coroutines.launch(ViewModelScopes.viewModelScope(this), Dispatchers.IO, null, new OwlSuspendTask(this, null, 2), 2);
    }

    /** Shows a question (the pairing offer) by its change to the desk part of the state. */
    public final void showPrompt(SwitchedContinuation prompt) {
        updateState(prompt);
    }

    /** Shows the fix guide the desk handed back (checkFixGuide), as saveDeskGuide. */
    public final void setDomain(String guide, boolean fromInitResult) {
        saveDeskGuide(guide, fromInitResult);
    }

    /**
     * Applies transform to the desk part (lens) of the current state and puts the DeskInfo it
     * returns back. A lost compareAndSet calls transform again on the newer state, so a transform
     * can run more than once and must have no side effects.
     */
    public final void updateState(Dispatcher transform) {
        StateCell state;
        Object current;
        ConnectionState connectionState;
        do {
            state = this.uiState;
            Object value;
            current = value = state.getValue();
            connectionState = (ConnectionState) value;
        } while (!state.compareAndSet(current,
                ConnectionState.copyWith(connectionState, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                false, null, null, null, null, false, false, false, null, null, false, null, null, null, null,
                (DeskInfo) transform.invoke(connectionState.lens), null, null, null, null, null, false, false, null, null, null, false, false, false,
                -1073741825, 4095)));
    }

    /**
     * Starts a guide fetch at most once per desk and token. A running job for the same key is left
     * alone. A finished job, or a changed desk or token, cancels the old job and launches a new
     * one on Dispatchers.IO.
     */
    public final void scheduleGuide() {
        SettingsStore store = this.prefs;
        if (store.getDesk() != null && store.prefs.getBoolean("awaiting_guide", false)) {
            PeerEndpoint desk = this.prefs.getDesk();
            if (desk != null) {
                String token = this.prefs.getDeskToken();
                if (token != null) {
                    CacheHolder guard = this.guideJobGuard;
                    // The key is the desk description and the token joined by a space, so a new
                    // token alone is enough to restart the fetch.
                    String key = Formatter.concat(desk.describe(), " ", token);
                    // The job-and-key check and the swap happen under the guard's monitor, so two
                    // callers can't both launch a fetch.
                    synchronized (guard) {
                        Job job = (Job) guard.first;
                        if (job == null || !job.isActive() || !Equality.areEqual((String) guard.second, key)) {
                            Job previous = (Job) guard.first;
                            if (previous != null) {
                                previous.cancel(null);
                            }
                            guard.second = key;
                            CoroutineScope scope = ViewModelScopes.viewModelScope(this);
                            CoroutineDispatcher ioCoroutine = Dispatchers.Default;
                            guard.first = Coroutines.launch(scope, Dispatchers.IO, null, new GuideLauncher(desk, token, this, null), 2);
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Runs action inside an IoTask on Dispatchers.IO in the view model's scope.
     */
    public final void launchJob(SocketSupplier action) {
        CoroutineScope scope = ViewModelScopes.viewModelScope(this);
        CoroutineDispatcher ioCoroutine = Dispatchers.Default;
        Coroutines.launch(scope, Dispatchers.IO, null, new IoTask(action, this, null, 3), 2);
    }
}
