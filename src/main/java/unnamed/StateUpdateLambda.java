/*
 * Routes one-argument callbacks to about thirty unrelated actions, picked by the integer fixed at
 * construction. The actions cover tearing down shield sessions, folding layer progress into the UI
 * state, answering DNS queries with error replies on failure, filtering address lists against
 * configured ranges, and launching activities or background jobs. Most settings cases follow one
 * order: write a SharedPreferences key with apply, then rebuild the shared uiState with a
 * compareAndSet retry loop, sometimes followed by a shield restart or a reset. Each case casts the
 * argument and this.receiver to its own types, so the receiver and argument must match the chosen
 * id.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/** Function reference whose target is selected by {@link #functionId}. */
public class StateUpdateLambda extends FunctionReferenceBase implements Dispatcher {
    /**
     * Chooses the branch in invoke; it is fixed when the object is built and never changes, so one
     * instance always performs the same action.
     */
    public final int functionId;

    /**
     * The first and last of the int arguments go to the base class, and the third is kept as
     * functionId. The other values are passed on in a different order from the one they arrive in.
     */
    public StateUpdateLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.functionId = i3;
    }

    /**
     * Returns Unit.INSTANCE for the action cases, a byte array for the DNS case, a String or null
     * for the pattern case, an InetAddress or null for the range case, a Boolean for the site
     * check and an outcome object for the default case. A wrong argument or receiver type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only ids 0 to 28 have their own case. Any other value, negative ones included, runs the
        // add-site logic in default.
        switch (this.functionId) {
            case 0:
                boolean bool = ((Boolean) obj).booleanValue();
                ShieldController shieldController = (ShieldController) this.receiver;
                SessionMap sessionMap = shieldController.sessions;
                // When true, every session is started. When false, exit tasks are launched for the
                // open sessions and the pending session, and then all of them are forgotten.
                if (bool) {
                    shieldController.startAll();
                } else {
                    // Exit tasks are launched only while a tunnel exists. The map is cleared and
                    // the pending session dropped whether or not a tunnel exists.
                    if (shieldController.tunnel != null) {
                        Object[] objArr = sessionMap.elements;
                        long[] jArr = sessionMap.metadata;
                        // length is the index of the last metadata word scanned, which is two less
                        // than the array size. With fewer than two words it is negative and the
                        // scan is skipped.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i5 = 0;
                            while (true) {
                                long j2 = jArr[i5];
                                // i6 is the number of byte slots to inspect in this word. When the
                                // mask test finds a match, it is 8. Otherwise it is 8 before the
                                // last word and 7 on the word at index length. For example, with
                                // three metadata words, length is 1, word 0 gives 8 and word 1
                                // gives 7.
                                int i6 = ((~(j2 << 7)) & j2 & (-9187201950435737472L)) != -9187201950435737472L ? 8 - ((~(i5 - length)) >>> 31) : 8;
                                for (int i7 = 0; i7 < i6; i7++) {
                                    // Only the lowest byte of the shifted word is tested. A slot
                                    // is used only when that byte is below 128.
                                    if ((255 & j2) < 128) {
                                        // Each word covers eight element slots, so word i5 and
                                        // byte i7 map to element i5*8+i7. For example, word 1 and
                                        // byte 3 give element 11.
                                        final ShieldSession shieldSession = (ShieldSession) objArr[(i5 << 3) + i7];
                                        // The session is passed into the task now, so the later
                                        // clear of the map does not take it away from the already
                                        // launched coroutine.
                                        JobKt.launch(shieldController.getScope(), null, null, new ShieldExitTask(shieldController, shieldSession, null, 0), 3);
                                    }
                                    // Shifting by 8 brings the control byte of the next slot into
                                    // the low position.
                                    j2 >>= 8;
                                }
                                // A word that inspected fewer than 8 slots ends the scan. So does
                                // reaching the last word.
                                if (i6 != 8) {
                                    break;
                                }
                                if (i5 == length) {
                                    break;
                                }
                                i5++;
                            }
                        }
                        // The pending session is stopped through the same task type with mode 1
                        // instead of 0.
                        final ShieldSession shieldSession2 = shieldController.pendingSession;
                        if (shieldSession2 != null) {
                            JobKt.launch(shieldController.getScope(), null, null, new ShieldExitTask(shieldController, shieldSession2, null, 1), 3);
                        }
                    }
                    // The map is cleared only after every exit task has been handed its session.
                    // Clearing it first would leave the loop above with nothing to visit.
                    sessionMap.clear();
                    shieldController.pendingSession = null;
                }
                return Unit.INSTANCE;
            case 1: {
                LayerEvent layerEvent = (LayerEvent) obj;
                DigViewModel digViewModel = (DigViewModel) this.receiver;
                // j3 is the number of milliseconds since lastCheckNanos, minus the millisecond
                // offset saved when a layer started. For example, a start at 1500 ms and a finish
                // at 4200 ms give j3 = 2700, the layer's duration. It is worked out before the
                // start branch below overwrites that offset.
                long j3 = ((System.nanoTime() - digViewModel.lastCheckNanos) / 1000000) - digViewModel.lastSaveNanos;
                boolean z2 = layerEvent instanceof LayerStarted;
                if (z2) {
                    // Despite the field name, a millisecond offset from lastCheckNanos is stored
                    // here and not a nanosecond value. The line above depends on that.
                    digViewModel.lastSaveNanos = (System.nanoTime() - digViewModel.lastCheckNanos) / 1000000;
                } else {
                    if (!(layerEvent instanceof LayerFinishedEvent)) {
                        // Only start and finish events are expected. Any other event type hands
                        // control to Assertions.unreachable, and the UI state is left alone.
                        Assertions.unreachable();
                        return null;
                    }
                    LayerResult finishedResult;
                    // Each finished layer is logged with its offset in milliseconds from
                    // lastCheckNanos, its layer and its combined severity.
                    LayerLogEntry layerLogEntry = new LayerLogEntry((System.nanoTime() - digViewModel.lastCheckNanos) / 1000000, (finishedResult = ((LayerFinishedEvent) layerEvent).result).layer, finishedResult.combinedValue);
                    // digLog is guarded by its own monitor, so other code that reads or writes it
                    // while holding the same lock sees each entry added whole.
                    synchronized (digViewModel.digLog) {
                        digViewModel.digLog.add(layerLogEntry);
                    }
                }
                StateCell stateFlowImpl = digViewModel.uiState;
                Object value;
                ConnectionState connectionState;
                ArrayList arrayList;
                // This is an optimistic update. The new layer list is built from the current value
                // and written only if uiState still holds that same value, otherwise the whole
                // list is rebuilt from the fresh state. The work in the loop must therefore be
                // safe to repeat.
                do {
                    value = stateFlowImpl.getValue();
                    connectionState = (ConnectionState) value;
                    Iterable iterable = connectionState.layers;
                    // Presized to the layer count, because every layer is copied across whether it
                    // changed or not.
                    arrayList = new ArrayList(CollectionFactory.sizeOf(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        LayerStatus layerStatus = (LayerStatus) it.next();
                        if (z2) {
                            // On a start event, only the matching layer is switched to RUNNING.
                            // All other entries pass through unchanged.
                            if (layerStatus.layer == ((LayerStarted) layerEvent).layer) {
                                layerStatus = LayerStatus.copy$default(layerStatus, LayerPhase.RUNNING, null, 125);
                            }
                        } else {
                            if (!(layerEvent instanceof LayerFinishedEvent)) {
                                Assertions.unreachable();
                                return null;
                            }
                            LayerResult result = ((LayerFinishedEvent) layerEvent).result;
                            Layer layerId = result.layer;
                            // On a finish event, the matching layer is replaced with a DONE status
                            // carrying the result's severity, the converted findings, the duration
                            // j3, the current wall-clock time and the notes.
                            if (layerStatus.layer == layerId) {
                                LayerPhase layerPhase = LayerPhase.DONE;
                                Severity severity2 = result.combinedValue;
                                // Wall-clock time is used here, while the duration above comes
                                // from System.nanoTime. The two clocks are not interchangeable.
                                long currentTimeMillis = System.currentTimeMillis();
                                List list2 = result.notes;
                                Iterable iterable2 = result.results;
                                ArrayList arrayList2 = new ArrayList(CollectionFactory.sizeOf(iterable2));
                                for (Object item : iterable2) {
                                    Finding finding = (Finding) item;
                                    String str4 = finding.title;
                                    String str5 = finding.summary;
                                    Severity severity3 = finding.severity;
                                    String str6 = finding.id;
                                    List list3 = finding.evidence;
                                    Set set = finding.signals;
                                    Iterable iterable3 = finding.advisories;
                                    ArrayList arrayList3 = new ArrayList(CollectionFactory.sizeOf(iterable3));
                                    Iterator it2 = iterable3.iterator();
                                    while (it2.hasNext()) {
                                        // Only each advisory's address is kept in the resolved
                                        // finding. The other advisory fields are dropped.
                                        arrayList3.add(((Advisory) it2.next()).address);
                                    }
                                    List readOnly = CollectionUtils.toList(arrayList3);
                                    Phrase phrase = finding.headline;
                                    List list4 = finding.details;
                                    arrayList2.add(new ResolvedFinding(str4, str5, severity3, str6, list3, set, readOnly, phrase, list4, finding.passages));
                                }
                                layerStatus = new LayerStatus(layerId, layerPhase, severity2, arrayList2, Long.valueOf(j3), Long.valueOf(currentTimeMillis), list2);
                            }
                        }
                        arrayList.add(layerStatus);
                    }
                } while (!stateFlowImpl.compareAndSet(value, ConnectionState.copy$default(connectionState, false, arrayList, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -3, 4095)));
                return Unit.INSTANCE;
            }
            case 2: {
                byte[] bArr = (byte[]) obj;
                DnsForwarder dnsForwarder = (DnsForwarder) this.receiver;
                byte[] response;
                // A DNS header is 12 bytes. A shorter query is padded with zeros to 12 bytes so an
                // error reply can still be formed, instead of being forwarded.
                if (bArr.length < 12) {
                    response = Arrays.copyOf(bArr, 12);
                    // Setting the top bit of byte 2 marks the message as a response, which is the
                    // DNS QR flag.
                    response[2] = (byte) (response[2] | 128);
                    // -127 is 0x81. In the DNS header's fourth byte this sets recursion-available
                    // and response code 1, a format error, replacing whatever that byte held.
                    response[3] = -127;
                } else {
                    try {
                        // forward() declares no checked exception; this lets the IOException handler compile
                        if (false) {
                            throw (IOException) null;
                        }
                        response = dnsForwarder.upstream.forward(bArr);
                    } catch (IOException unused) {
                        // On an upstream failure, a copy of the query is turned into the reply so
                        // the caller's array is left unchanged. The query ID and question stay the
                        // same.
                        response = bArr.clone();
                        response[2] = (byte) (response[2] | 128);
                        // -126 is 0x82, which gives recursion-available with response code 2, a
                        // server failure.
                        response[3] = -126;
                    }
                }
                return response;
            }
            case 3: {
                List list5 = (List) obj;
                Object found = null;
                // Returns the first string matching shortCodePattern, or null when none match or
                // the list is empty.
                for (Object next : list5) {
                    String str7 = (String) next;
                    if (InterceptionAnalyzer.shortCodePattern.test(str7)) {
                        found = next;
                        break;
                    }
                }
                return (String) found;
            }
            case 4: {
                List list6 = (List) obj;
                InterceptionAnalyzer interceptionAnalyzer2 = (InterceptionAnalyzer) this.receiver;
                Iterator it4 = list6.iterator();
                while (true) {
                    InetAddress address;
                    if (it4.hasNext()) {
                        // Strings that do not parse give null and are skipped. The next candidate
                        // is then tried.
                        address = DnsAddressParser.parseInetAddress((String) it4.next());
                        // Leaving this labelled block through break inRange skips the reset below,
                        // so the parsed address is kept as the match.
                        inRange: {
                            if (address != null) {
                                AddressRanges cidrRanges = interceptionAnalyzer2.config;
                                byte[] addressBytes = address.getAddress();
                                ArrayList arrayList4 = cidrRanges.ranges;
                                // With no ranges configured, no address can match and every
                                // candidate is dropped.
                                if (!arrayList4.isEmpty()) {
                                    int size = arrayList4.size();
                                    int index = 0;
                                    while (index < size) {
                                        JsonField jsonField = (JsonField) arrayList4.get(index);
                                        index++;
                                        byte[] bArr2 = (byte[]) jsonField.first;
                                        // Each range pairs network bytes with a prefix length in
                                        // bits.
                                        int intValue = ((Number) jsonField.second).intValue();
                                        // Only ranges of the same family are compared. For
                                        // example, a 4-byte IPv4 range is never checked against a
                                        // 16-byte IPv6 address.
                                        if (bArr2.length == addressBytes.length) {
                                            int length2 = bArr2.length;
                                            int i8 = 0;
                                            while (true) {
                                                if (i8 >= length2) {
                                                    break inRange;
                                                }
                                                // i9 is the number of prefix bits that fall in byte
                                                // i8. For example, with a /12 prefix, byte 0 has 8
                                                // bits, byte 1 has 4 and byte 2 has 0, which means
                                                // the whole prefix has already matched.
                                                int i9 = RangeUtils.clamp(intValue - i8 * 8, 0, 8);
                                                if (i9 == 0) {
                                                    break inRange;
                                                }
                                                if ((255 << 8 - i9 & 0xff & (bArr2[i8] ^ addressBytes[i8])) != 0) {
                                                    break;
                                                }
                                                i8++;
                                            }
                                        }
                                    }
                                }
                            }
                            // This is reached only when no range matched, so the candidate is
                            // rejected.
                            address = null;
                        }
                        if (address == null) {
                            continue;
                        }
                    } else {
                        address = null;
                    }
                    // The first match is returned with its scope removed. When the list runs out,
                    // null is returned.
                    return address != null ? NetworkAddresses.getAddressWithoutScope(address) : null;
                }
            }
            case 5: {
                ResolverPool resolverPool = (ResolverPool) this.receiver;
                ReentrantLock reentrantLock = resolverPool.lock;
                // The lock is held only while the resolvers are read. It is released in finally
                // even if that read throws, so the loop below runs without the lock.
                reentrantLock.lock();
                Iterable list7;
                try {
                    list7 = CollectionUtils.toList((Iterable) resolverPool.resolvers.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it6 = list7.iterator();
                while (it6.hasNext()) {
                    // throws a NullPointerException as soon as any resolver is registered
                    ((Resolver) it6.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 6:
                Throwable th2 = (Throwable) obj;
                ((ProbeErrorHandler) this.receiver).report(th2);
                return Unit.INSTANCE;
            case 7:
                boolean bool2 = ((Boolean) obj).booleanValue();
                MainActivity mainActivity = (MainActivity) this.receiver;
                // Turning the mode on goes through requestNotifications with the WATCH_MODE
                // action. Turning it off writes the setting directly without that step.
                if (bool2) {
                    mainActivity.requestNotifications(MainAction.WATCH_MODE);
                } else {
                    mainActivity.getViewModel().setWatchMode(false);
                }
                return Unit.INSTANCE;
            case 8: {
                boolean bool3 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel2 = (DigViewModel) this.receiver;
                SettingsStore settingsStore = digViewModel2.prefs;
                SharedPreferences sharedPreferences = settingsStore.prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // SharedPreferences.apply updates the in-memory values at once and writes to disk
                // later, so later reads in this call see the new flag.
                edit.putBoolean("watch_everything", bool3);
                edit.apply();
                StateCell stateFlowImpl2 = digViewModel2.uiState;
                Object value2;
                // The mask clears only bit 27, the position of the reloaded shield settings. The
                // empty loop body retries until the write happens on an unchanged state.
                while (!stateFlowImpl2.compareAndSet(value2 = stateFlowImpl2.getValue(), ConnectionState.copy$default((ConnectionState) value2, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, digViewModel2.loadShieldSettings(), null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -134217729, 4095))) {
                }
                // The shield is restarted only while watch mode is stored as on, so that it picks
                // up the changed setting. Otherwise it is left alone.
                if (settingsStore.prefs.getBoolean("watch_mode", false)) {
                    ResultUtils.restartShield(digViewModel2.context);
                }
                return Unit.INSTANCE;
            }
            case 9:
                String str8 = (String) obj;
                MainActivity mainActivity2 = (MainActivity) this.receiver;
                InetAddress parseInetAddress = DnsAddressParser.parseInetAddress(str8);
                // Unparsable input does nothing, so only address literals become URLs.
                if (parseInetAddress != null) {
                    if (parseInetAddress instanceof Inet6Address) {
                        str8 = Formatter.concat("[", str8, "]");
                    }
                    try {
                        mainActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://" + str8 + "/")));
                    } catch (ActivityNotFoundException e) {
                        // Having no app that can view the URL is logged as a warning instead of
                        // crashing.
                        Log.w("Owl", "no browser to open the router page with", e);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                boolean bool4 = ((Boolean) obj).booleanValue();
                MainActivity mainActivity3 = (MainActivity) this.receiver;
                if (bool4) {
                    mainActivity3.requestNotifications(MainAction.CHECKUPS);
                } else {
                    mainActivity3.getViewModel().setBackgroundCheckups(false);
                }
                return Unit.INSTANCE;
            case 11:
                boolean bool5 = ((Boolean) obj).booleanValue();
                MainActivity mainActivity4 = (MainActivity) this.receiver;
                if (bool5) {
                    mainActivity4.requestNotifications(MainAction.NEW_WIFI_WORD);
                } else {
                    mainActivity4.getViewModel().setNewWifiWord(false);
                }
                return Unit.INSTANCE;
            case 12:
                boolean bool6 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel3 = (DigViewModel) this.receiver;
                // The toggle runs off the main thread on the IO dispatcher in the view model's
                // scope, so it is cancelled with the view model. Mode 1 here and mode 2 in the
                // next case pick different toggles in the same task.
                JobKt.launch(ViewModelScopes.getViewModelScope(digViewModel3), Dispatchers.IO, null, new ProbeToggleTask(digViewModel3, bool6, null, 1), 2);
                return Unit.INSTANCE;
            case 13:
                boolean bool7 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel4 = (DigViewModel) this.receiver;
                JobKt.launch(ViewModelScopes.getViewModelScope(digViewModel4), Dispatchers.IO, null, new ProbeToggleTask(digViewModel4, bool7, null, 2), 2);
                return Unit.INSTANCE;
            case 14:
                String str9 = (String) obj;
                MainActivity mainActivity5 = (MainActivity) this.receiver;
                String string = mainActivity5.getString(R.string.text_this);
                // The chooser title comes from text_this. The case further down differs only in
                // using report_share.
                mainActivity5.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str9), string));
                return Unit.INSTANCE;
            case 15:
                String str10 = (String) obj;
                DigViewModel digViewModel5 = (DigViewModel) this.receiver;
                SettingsStore settingsStore2 = digViewModel5.prefs;
                // The new entry is merged into the stored confirmed set. Only the first 32 entries
                // of the result are saved, one per line.
                LinkedHashSet insert = DnsSetEditor.insert(str10, settingsStore2.getConfirmedDns());
                SharedPreferences sharedPreferences2 = settingsStore2.prefs;
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putString("confirmed_dns", CollectionUtils.joinToString(CollectionUtils.take(CollectionUtils.toList(insert), 32), "\n", null, null, null, 62));
                edit2.apply();
                // Once the list is saved, the view model is reset with a flag value of 3.
                DigViewModel.reset$default(digViewModel5, 3);
                return Unit.INSTANCE;
            case 16:
                String str11 = (String) obj;
                MainActivity mainActivity6 = (MainActivity) this.receiver;
                String string2 = mainActivity6.getString(R.string.report_share);
                mainActivity6.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str11), string2));
                return Unit.INSTANCE;
            case 17: {
                boolean bool8 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel6 = (DigViewModel) this.receiver;
                SharedPreferences sharedPreferences3 = digViewModel6.prefs.prefs;
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                // Each of these four settings cases writes its own key and then reloads the whole
                // settings value into state. The mask -8193 clears only bit 13, where loadSettings
                // sits.
                edit3.putBoolean("detailed", bool8);
                edit3.apply();
                StateCell stateFlowImpl3 = digViewModel6.uiState;
                Object value3;
                while (!stateFlowImpl3.compareAndSet(value3 = stateFlowImpl3.getValue(), ConnectionState.copy$default((ConnectionState) value3, false, null, null, null, null, null, null, null, null, null, null, null, null, digViewModel6.loadSettings(), false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -8193, 4095))) {
                }
                return Unit.INSTANCE;
            }
            case 18: {
                boolean bool9 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel7 = (DigViewModel) this.receiver;
                SharedPreferences sharedPreferences4 = digViewModel7.prefs.prefs;
                SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                edit4.putBoolean("skip_drill", bool9);
                edit4.apply();
                StateCell stateFlowImpl4 = digViewModel7.uiState;
                Object value4;
                while (!stateFlowImpl4.compareAndSet(value4 = stateFlowImpl4.getValue(), ConnectionState.copy$default((ConnectionState) value4, false, null, null, null, null, null, null, null, null, null, null, null, null, digViewModel7.loadSettings(), false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -8193, 4095))) {
                }
                return Unit.INSTANCE;
            }
            case 19: {
                boolean bool10 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel8 = (DigViewModel) this.receiver;
                SharedPreferences sharedPreferences5 = digViewModel8.prefs.prefs;
                SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                edit5.putBoolean("vibration", bool10);
                edit5.apply();
                StateCell stateFlowImpl5 = digViewModel8.uiState;
                Object value5;
                while (!stateFlowImpl5.compareAndSet(value5 = stateFlowImpl5.getValue(), ConnectionState.copy$default((ConnectionState) value5, false, null, null, null, null, null, null, null, null, null, null, null, null, digViewModel8.loadSettings(), false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -8193, 4095))) {
                }
                return Unit.INSTANCE;
            }
            case 20: {
                boolean bool11 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel9 = (DigViewModel) this.receiver;
                SharedPreferences sharedPreferences6 = digViewModel9.prefs.prefs;
                SharedPreferences.Editor edit6 = sharedPreferences6.edit();
                edit6.putBoolean("sound", bool11);
                edit6.apply();
                StateCell stateFlowImpl6 = digViewModel9.uiState;
                Object value6;
                while (!stateFlowImpl6.compareAndSet(value6 = stateFlowImpl6.getValue(), ConnectionState.copy$default((ConnectionState) value6, false, null, null, null, null, null, null, null, null, null, null, null, null, digViewModel9.loadSettings(), false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -8193, 4095))) {
                }
                return Unit.INSTANCE;
            }
            case 21:
                boolean bool12 = ((Boolean) obj).booleanValue();
                MainActivity mainActivity7 = (MainActivity) this.receiver;
                if (bool12) {
                    mainActivity7.requestNotifications(MainAction.RECEIPT);
                } else {
                    mainActivity7.getViewModel().setReceiptNotice(false);
                }
                return Unit.INSTANCE;
            case 22:
                String str12 = (String) obj;
                DigViewModel digViewModel10 = (DigViewModel) this.receiver;
                JobKt.launch(ViewModelScopes.getViewModelScope(digViewModel10), Dispatchers.IO, null, new NetworkCheckJob(digViewModel10, str12, null, 1), 2);
                return Unit.INSTANCE;
            case 23:
                boolean bool13 = ((Boolean) obj).booleanValue();
                MainActivity mainActivity8 = (MainActivity) this.receiver;
                if (bool13) {
                    mainActivity8.requestNotifications(MainAction.SHIELD);
                } else {
                    ResultUtils.stopShield(mainActivity8);
                }
                return Unit.INSTANCE;
            case 24: {
                boolean bool14 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel11 = (DigViewModel) this.receiver;
                // Unlike the next case, this one also refreshes uiState and resets the view model
                // when the check is turned on.
                digViewModel11.setMobileDataCheck(bool14);
                StateCell stateFlowImpl7 = digViewModel11.uiState;
                Object value7;
                while (!stateFlowImpl7.compareAndSet(value7 = stateFlowImpl7.getValue(), ConnectionState.copy$default((ConnectionState) value7, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -1, 4087))) {
                }
                if (bool14) {
                    DigViewModel.reset$default(digViewModel11, 3);
                }
                return Unit.INSTANCE;
            }
            case 25:
                boolean bool15 = ((Boolean) obj).booleanValue();
                ((DigViewModel) this.receiver).setMobileDataCheck(bool15);
                return Unit.INSTANCE;
            case 26: {
                String str13 = (String) obj;
                DigViewModel digViewModel12 = (DigViewModel) this.receiver;
                StateCell stateFlowImpl8 = digViewModel12.uiState;
                // The host is normalized first. A null result means the input is not a usable
                // site, and false is returned without launching anything.
                String normalizeHost = HostNormalizer.normalize(str13);
                if (normalizeHost == null) {
                    Object value8;
                    ConnectionState connectionState7;
                    SiteUiState siteUiState;
                    do {
                        value8 = stateFlowImpl8.getValue();
                        connectionState7 = (ConnectionState) value8;
                        SiteUiState currentSite = connectionState7.site;
                        // When a site entry already exists, it is kept and only its third
                        // constructor flag is set to true. When there is none, a blank entry is
                        // created.
                        if (currentSite != null) {
                            String str3 = currentSite.name;
                            boolean z = currentSite.checking;
                            LoadState loadState = currentSite.load;
                            Phrase phrase2 = currentSite.phrase;
                            List list8 = currentSite.given;
                            boolean z3 = currentSite.overMobileData;
                            siteUiState = new SiteUiState(str3, z, true, loadState, phrase2, list8, z3);
                        } else {
                            siteUiState = new SiteUiState("", true, (LoadState) null, (Phrase) null, (List) null, false, 122);
                        }
                    } while (!stateFlowImpl8.compareAndSet(value8, ConnectionState.copy$default(connectionState7, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, siteUiState, null, false, false, false, -1, 3967)));
                    return Boolean.FALSE;
                }
                Job sealJob = digViewModel12.sealKeyChain;
                // Any earlier check stored in sealKeyChain is cancelled before the new one starts,
                // so a slower earlier job cannot finish after the new one.
                if (sealJob != null) {
                    sealJob.cancel(null);
                }
                Object value9;
                // The site entry is replaced with a fresh one for the normalized host. The mask
                // 3967 clears only bit 7 of the second mask, the position of the site argument.
                while (!stateFlowImpl8.compareAndSet(value9 = stateFlowImpl8.getValue(), ConnectionState.copy$default((ConnectionState) value9, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, new SiteUiState(normalizeHost, false, (LoadState) null, (Phrase) null, (List) null, false, 124), null, false, false, false, -1, 3967))) {
                }
                // The job is stored so the next call can cancel it. True tells the caller a check
                // was started.
                digViewModel12.sealKeyChain = JobKt.launch(ViewModelScopes.getViewModelScope(digViewModel12), Dispatchers.IO, null, new NetworkCheckJob(digViewModel12, normalizeHost, null, 0), 2);
                return Boolean.TRUE;
            }
            case 27: {
                String str15 = (String) obj;
                DigViewModel digViewModel13 = (DigViewModel) this.receiver;
                SettingsStore settingsStore3 = digViewModel13.prefs;
                SharedPreferences sharedPreferences7 = settingsStore3.prefs;
                SharedPreferences.Editor edit7 = sharedPreferences7.edit();
                // Surrounding whitespace is trimmed and the name is capped at 24 characters before
                // saving. An empty result is still saved.
                edit7.putString("helper_name", StringUtils.take(StringUtils.trim(str15).toString(), 24));
                edit7.apply();
                StateCell stateFlowImpl9 = digViewModel13.uiState;
                Object value10;
                ConnectionState connectionState9;
                String str16;
                do {
                    value10 = stateFlowImpl9.getValue();
                    connectionState9 = (ConnectionState) value10;
                    // The value is read back from preferences, which already holds it after apply.
                    // A missing value becomes an empty string.
                    str16 = sharedPreferences7.getString("helper_name", "");
                } while (!stateFlowImpl9.compareAndSet(value10, ConnectionState.copy$default(connectionState9, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, str16 == null ? "" : str16, false, false, false, -1, 3839)));
                return Unit.INSTANCE;
            }
            case 28: {
                boolean bool16 = ((Boolean) obj).booleanValue();
                DigViewModel digViewModel14 = (DigViewModel) this.receiver;
                SettingsStore settingsStore4 = digViewModel14.prefs;
                SharedPreferences sharedPreferences8 = settingsStore4.prefs;
                SharedPreferences.Editor edit8 = sharedPreferences8.edit();
                edit8.putBoolean("block_bad_sites", bool16);
                edit8.apply();
                SharedPreferences sharedPreferences9 = settingsStore4.prefs;
                SharedPreferences.Editor edit9 = sharedPreferences9.edit();
                // block_offered is written as true whatever the choice, in a second, separate
                // edit.
                edit9.putBoolean("block_offered", true);
                edit9.apply();
                StateCell stateFlowImpl10 = digViewModel14.uiState;
                Object value11;
                ConnectionState connectionState10;
                do {
                    value11 = stateFlowImpl10.getValue();
                    connectionState10 = (ConnectionState) value11;
                } while (!stateFlowImpl10.compareAndSet(value11, ConnectionState.copy$default(connectionState10, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, bool16, false, false, -1, 2559)));
                // The shield is restarted every time here, unlike the watch_mode check used by the
                // other cases.
                ResultUtils.restartShield(digViewModel14.context);
                return Unit.INSTANCE;
            }
            default: {
                String str17 = (String) obj;
                DigViewModel digViewModel15 = (DigViewModel) this.receiver;
                SettingsStore settingsStore5 = digViewModel15.prefs;
                List mySites = settingsStore5.getMySites();
                List names = NetworkDiagnosticsParser.probeDomains;
                String normalize = HostNormalizer.normalize(str17);
                Object outcome;
                // The order of checks decides the outcome. An invalid host gives NotASite. A host
                // already in the user's sites or the probe domains gives AlreadyAdded. A list of
                // 12 or more gives Full. Otherwise AddedOutcome carries the list with the host
                // appended, so 11 saved sites become 12.
                if (normalize == null) {
                    outcome = NotASite.INSTANCE;
                } else if (!mySites.contains(normalize) && !names.contains(normalize)) {
                    if (mySites.size() >= 12) {
                        outcome = Full.INSTANCE;
                    } else {
                        outcome = new AddedOutcome(CollectionUtils.plus(mySites, normalize));
                    }
                } else {
                    outcome = AlreadyAdded.INSTANCE;
                }
                // Only an AddedOutcome saves the list and updates the state. The other outcomes
                // are returned unchanged for the caller to report.
                if (outcome instanceof AddedOutcome) {
                    ArrayList arrayList5 = ((AddedOutcome) outcome).hosts;
                    settingsStore5.setMySites(arrayList5);
                    StateCell stateFlowImpl11 = digViewModel15.uiState;
                    Object value12;
                    ConnectionState connectionState11;
                    do {
                        value12 = stateFlowImpl11.getValue();
                        connectionState11 = (ConnectionState) value12;
                    } while (!stateFlowImpl11.compareAndSet(value12, ConnectionState.copy$default(connectionState11, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, arrayList5, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -536870913, 4095)));
                    // As in the watch setting above, the shield is restarted only while watch mode
                    // is on.
                    if (settingsStore5.prefs.getBoolean("watch_mode", false)) {
                        ResultUtils.restartShield(digViewModel15.context);
                    }
                }
                return outcome;
            }
        }
    }
}
