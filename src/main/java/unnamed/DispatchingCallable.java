/*
 * Packs many small callbacks into one class: the selector set at construction picks which branch
 * of invoke runs, and receiver and argument carry the two captured values that the branch casts to
 * its own types. Branches range from setting holder fields and removing registered clients or
 * network callbacks, through searching a slot table, binding a UDP socket to a network and probing
 * resolvers with a made-up name, to pairing with a desk server and saving what it returns.
 * transports simply delegates to invoke. Every branch runs inside one try, so any throwable it
 * raises, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import dev.selrotec.owl.shield.ShieldService;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class DispatchingCallable implements SocketSupplier {
    /**
     * Picks the branch of invoke: values 0 to 28 have their own case, and any other value falls to
     * the default, which starts a text classification's intent.
     */
    public final int selector;
    public final Object receiver;
    public final Object argument;

    /**
     * Builds the counting callback of case 24, with the counter as receiver and, as argument, the
     * callback fired on the fifth count.
     */
    public DispatchingCallable(SocketSupplier argument, Counter receiver) {
        this.selector = 24;
        this.argument = argument;
        this.receiver = receiver;
    }

    /** The transports of kind 27: one per resolver of the current network. */
    public final Object transports() {
        // Runs whatever branch the selector names; only selector 27 yields the per-resolver
        // provider list, and other selectors return their own results.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // The single try lets branches call methods that throw checked exceptions, such as the
        // DatagramSocket constructor, without declaring them.
        try {
        switch (selector) {
            case 0: {
                MutableHolder receiver = (MutableHolder) this.receiver;
                SocketSupplier argument = (SocketSupplier) this.argument;
                // Stores whatever the supplier returns, null included, replacing the holder's
                // previous value.
                receiver.value = argument.call();
                return Unit.INSTANCE;
            }
            case 1: {
                Runner receiver = (Runner) this.receiver;
                Object argument = this.argument;
                receiver.run(argument);
                return Unit.INSTANCE;
            }
            case 2: {
                ToggleGroup receiver = (ToggleGroup) this.receiver;
                SocketSupplier argument = (SocketSupplier) this.argument;
                receiver.selectedItem = argument;
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutCache receiver = (LayoutCache) this.receiver;
                LayoutScope argument = (LayoutScope) this.argument;
                // Remeasures with the scope's current metrics and layout direction and caches the
                // result on the receiver, replacing any earlier one.
                receiver.layoutResult = receiver.layoutStrategy.measure(argument.params.getMetrics(), argument.getLayoutDirection(), argument);
                return Unit.INSTANCE;
            }
            case 4: {
                ReceiverRegistration receiver = (ReceiverRegistration) this.receiver;
                Client argument = (Client) this.argument;
                ReceiverRegistry registry = receiver.registry;
                synchronized (registry.lock) {
                    // Unregisters only when this client was present and was the last one, so
                    // removing an unknown or already removed client never unregisters twice; the
                    // lock keeps the check and the unregister together.
                    if (registry.clients.remove(argument) && registry.clients.isEmpty()) {
                        TagFactory.get().debug(ReceiverTags.TAG, registry.getClass().getSimpleName() + ": unregistering receiver");
                        registry.context.unregisterReceiver(registry.receiver);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Selection receiver = (Selection) this.receiver;
                MutableValue argument = (MutableValue) this.argument;
                // Writes only when the range or the anchor differs from the stored selection, so
                // an equal selection causes no state write.
                if (!TextRange.areEqual(receiver.range, ((Selection) argument.getValue()).range) || !Equality.areEqual(receiver.anchor, ((Selection) argument.getValue()).anchor)) {
                    argument.setValue(receiver);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope receiver = (CoroutineScope) this.receiver;
                SaveStateController argument = (SaveStateController) this.argument;
                // Launches the save task without waiting for it and reports the event as handled
                // by returning TRUE.
                Coroutines.launch(receiver, null, null, new SaveStateTask(argument, null, 0), 3);
                return Boolean.TRUE;
            }
            case 7: {
                SessionTracker receiver = (SessionTracker) this.receiver;
                UUID argument = (UUID) this.argument;
                CacheSource cache = receiver.cache;
                // Throws NullPointerException if the tracker has no cache, before any callback is
                // registered.
                cache.getClass();
                cache.register(new CacheCallback(1, receiver, argument));
                // Cleanup runs only after the callback for this session is registered.
                SessionActions.cleanup(receiver.context, receiver.cache, receiver.config);
                return Unit.INSTANCE;
            }
            case 8: {
                SlotSearch receiver = (SlotSearch) this.receiver;
                Object argument = this.argument;
                SlotOwner scope = receiver.scope;
                SlotTable table = scope.table;
                // This first reader only locates the match and is closed in finally even if a read
                // throws; a second reader is opened for collecting below.
                SlotReader reader = table.openReader();
                SlotPosition hit = null;
                try {
                    // find the first group whose node or one of its data slots holds the argument
                    search:
                    for (int k = 0; k < table.groupsSize; k++) {
                        // A node group matches on the node itself or on the value wrapped in an
                        // IndexedValue, and such a hit records no slot index.
                        if (reader.isNode(k)) {
                            Object node = reader.node(k);
                            Object value = node instanceof IndexedValue ? ((IndexedValue) node).value : null;
                            if (node == argument || value == argument) {
                                hit = new SlotPosition(k, null);
                                break;
                            }
                        }
                        final int dataStart = SlotMath.dataIndexAt(reader.groups, k);
                        // Groups take five ints each and the fifth is a group's data start, so a
                        // group's data ends where the next one's begins: group 2 ends at
                        // groups[19], while the last group ends at slotsSize.
                        final int dataEnd = k + 1 < reader.groupsSize
                                ? reader.groups[(k + 1) * 5 + 4]
                                : reader.slotsSize;
                        final int capacity2 = dataEnd - dataStart;
                        for (int i = 0; i < capacity2; i++) {
                            Object slot = reader.groupGet(k, i);
                            Object value = slot instanceof IndexedValue ? ((IndexedValue) slot).value : null;
                            if (slot == argument || value == argument) {
                                hit = new SlotPosition(k, i);
                                // The labelled break leaves both loops at the first matching data
                                // slot, so earlier groups win over later ones.
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
                List nodeRoots;
                if (hit != null) {
                    int idx = hit.index;
                    Integer child;
                    child = hit.child;
                    List slotRoots;
                    SlotReader r2 = table.openReader();

                    try {
                        // Collects from the hit position, where a null child means the match was
                        // the group's node rather than one of its slots.
                        slotRoots = AppUtils.collectChildren(r2, idx, child);
                    } finally {
                        r2.close();
                    }

                    // The collected list comes first and the scope's own slots follow; without a
                    // hit the list is empty but the result still carries the anchor.
                    nodeRoots = CollectionUtils.plus(slotRoots, scope.getSlots());
                } else {
                    nodeRoots = EmptyList.INSTANCE;
                }
                return new SearchHits(nodeRoots, scope.anchor);
            }
            case 9: {
                LookupTable receiver = (LookupTable) this.receiver;
                SocketSupplier argument = (SocketSupplier) this.argument;
                // Pulls a fresh key from the supplier on every call and boxes the looked-up long.
                long lookup = receiver.lookup((Key) argument.invoke());
                return Long.valueOf(lookup);
            }
            case 10: {
                QueueOwner receiver = (QueueOwner) this.receiver;
                JsonField argument = (JsonField) this.argument;
                receiver.queue.add(argument);
                return Unit.INSTANCE;
            }
            case 11: {
                Network receiver = (Network) this.receiver;
                ResolverRequest argument = (ResolverRequest) this.argument;
                // The socket is created before the bind check, so a null network leaves it
                // unbound.
                DatagramSocket socket = new DatagramSocket();
                // Binding is skipped only for a loopback target; a null request or a null address
                // counts as non-loopback and is bound to the network.
                if (receiver != null && (argument == null || argument.address == null
                        || argument.address.getAddress() == null
                        || !argument.address.getAddress().isLoopbackAddress())) {
                    try {
                        receiver.bindSocket(socket);
                    } catch (Throwable t) {
                        // Closing before rethrowing keeps a failed bind from leaking the open
                        // socket.
                        socket.close();
                        throw t;
                    }
                }
                return socket;
            }
            case 12: {
                Severity severity = Severity.UNKNOWN;
                ArrayList argument = (ArrayList) this.receiver;
                List argument2 = (List) this.argument;
                DomainCheck receiver = new DomainCheck(argument, argument2);
                // One probe name is built here and used for both queries below.
                String nonce = receiver.labelSource.next() + ".example.com";
                ArrayList argument3 = new ArrayList<>();
                // Asks the resolvers passed as argument first; the same list argument3 is handed
                // to both queries and to the report.
                DnsResponse query = FileUtils.query(argument2, nonce, argument3, 1);
                Finding result;
                // No reply from the first resolvers gives MISSING_NO_REFERENCE and any answer
                // there gives MISSING_NAME_EXISTS, both at severity UNKNOWN; only an empty answer
                // goes on to ask the receiver's resolvers.
                if (query == null) {
                    ReportMessage message = ReportMessage.MISSING_NO_REFERENCE;
                    Object[] args = new Object[0];
                    result = DomainCheck.report(argument3, severity, new Phrase(message, ArrayUtils.toList(args)));
                } else if (!query.header.answers.isEmpty()) {
                    ReportMessage message = ReportMessage.MISSING_NAME_EXISTS;
                    Object[] args = new Object[0];
                    result = DomainCheck.report(argument3, severity, new Phrase(message, ArrayUtils.toList(args)));
                } else {
                    // The receiver's resolvers are asked the same name; no reply gives
                    // MISSING_NO_ANSWER, still at severity UNKNOWN.
                    DnsResponse query2 = FileUtils.query(argument, nonce, argument3, 1);
                    if (query2 == null) {
                        ReportMessage message = ReportMessage.MISSING_NO_ANSWER;
                        Object[] args = new Object[0];
                        result = DomainCheck.report(argument3, severity, new Phrase(message, ArrayUtils.toList(args)));
                    } else {
                        List systemAddrs = query2.header.addresses();
                        // No address for the name rates OK; any address rates WARN, and the first
                        // one, without scope, goes into the message.
                        if (systemAddrs.isEmpty()) {
                            Severity severity2 = Severity.OK;
                            ReportMessage message = ReportMessage.MISSING_REPORTED;
                            Object[] args = new Object[0];
                            result = DomainCheck.report(argument3, severity2, new Phrase(message, ArrayUtils.toList(args)));
                        } else {
                            Severity severity2 = Severity.WARN;
                            ReportMessage message = ReportMessage.MISSING_INVENTED;
                            AddressCategory categories = NetworkAddresses.PUBLIC_RESOLVERS;
                            Object[] args = {NetworkAddresses.getAddressWithoutScope((InetAddress) CollectionUtils.first(systemAddrs))};
                            result = DomainCheck.report(argument3, severity2, new Phrase(message, ArrayUtils.toList(args)));
                        }
                    }
                }
                return result;
            }
            case 13: {
                MutableValue receiver = (MutableValue) this.receiver;
                MutableValue argument = (MutableValue) this.argument;
                // Clears the receiver flag before setting the argument flag.
                receiver.setValue(false);
                argument.setValue(true);
                return Unit.INSTANCE;
            }
            case 14: {
                DigViewModel receiver = (DigViewModel) this.receiver;
                PairRequest argument = (PairRequest) this.argument;
                SettingsStore prefsStore = receiver.prefs;
                SharedPreferences p = prefsStore.prefs;
                SharedPreferences pr = prefsStore.prefs;

                JsonField lapsed = null;
                // A lapsed desk counts only when both its name and a token matching TOKEN_PATTERN
                // are stored; otherwise lapsed stays null.
                String lapsedDesk = p.getString("lapsed_desk", null);
                if (lapsedDesk != null) {
                    String lapsedToken = p.getString("lapsed_desk_token", null);
                    if (lapsedToken != null) {
                        if (!SettingsStore.TOKEN_PATTERN.test(lapsedToken)) lapsedToken = null;
                        if (lapsedToken != null) lapsed = new JsonField(lapsedDesk, lapsedToken);
                    }
                }
                String existingFp = null;
                PeerEndpoint currentDesk = prefsStore.getDesk();
                if (currentDesk != null) existingFp = currentDesk.fingerprint;
                String existingToken = prefsStore.getDeskToken();

                String newFp = argument.endpoint.fingerprint;
                // The stored token is reused only when the current desk has the new endpoint's
                // fingerprint; otherwise the lapsed token is used when its desk fingerprint
                // matches. With current desk A, lapsed desk B and new endpoint B, the lapsed token
                // is sent; when neither matches, no token is sent.
                String token = existingToken != null && Equality.equal(existingFp, newFp) ? existingToken : null;
                if (token == null) {
                    String fpFromLapsed = lapsed != null ? (String) lapsed.first : null;
                    String lapsedTokenVal = lapsed != null ? (String) lapsed.second : null;
                    if (lapsedTokenVal == null || !Equality.equal(fpFromLapsed, newFp)) lapsedTokenVal = null;
                    token = lapsedTokenVal;
                }
                DeskClient client = new DeskClient(argument.endpoint);
                DomainPredicate checker = DeskClient.tokenPattern;
                JsonField codeField = new JsonField("code", argument.code);
                String body = TextStyleHolder.toJsonString("", MapUtils.mapOf(new JsonField[]{codeField}));
                // A candidate that fails the desk token pattern is dropped, so the pair request
                // then goes out without a token.
                String tk = token != null && checker.test(token) ? token : null;
                byte[] bodyBytes = body.getBytes(Charsets.UTF_8);
                bodyBytes.getClass();
                // Posts the pairing code as a JSON object, passing 200 as the status the request
                // expects.
                String response = client.request("POST", "/api/pair", tk, bodyBytes, 200, null);
                Object tokenField = DeskClient.parseJsonObject(response).get("token");
                String newToken = tokenField instanceof String ? (String) tokenField : null;
                if (newToken == null || !checker.test(newToken)) newToken = null;
                // Pairing fails with an error unless the response holds a string token that passes
                // the pattern.
                if (newToken == null) throw DeskClient.unexpectedError("the desk did not hand back a token");
                String orgField;
                Object orgRaw = DeskClient.parseJsonObject(response).get("org");
                orgField = orgRaw instanceof String ? (String) orgRaw : null;
                String parsedOrg = null;
                // The org name is cut to 60 characters with an ellipsis and then stripped.
                if (orgField != null) parsedOrg = StringUtils.strip(
                        TextStyleHolder.truncateWithEllipsis(orgField, 60)).toString();
                Map<String, Object> body3 = DeskClient.parseJsonObject(response);
                Object listRaw = body3.get("dnsServers");
                // A missing or non-list dnsServers value becomes an empty list; non-string entries
                // are dropped, at most 16 are kept, and entries that don't parse as addresses are
                // skipped.
                Iterable dnsStrings = listRaw instanceof List ? (List) listRaw : null;
                if (dnsStrings == null) dnsStrings = EmptyList.INSTANCE;
                List<String> filtered = new ArrayList<>();
                for (Object o : dnsStrings) {
                    if (o instanceof String) {
                        filtered.add((String) o);
                    }
                }
                Iterable<String> limited = (Iterable<String>) CollectionUtils.take(filtered, 16);
                List<String> servers = new ArrayList<>();
                for (String s : limited) {
                    InetAddress addr = DnsAddressParser.parseInetAddress(s);
                    String stripped = null;
                    if (addr != null) stripped = ReportUtils.addressString(addr);
                    if (stripped != null) servers.add(stripped);
                }

                String orgClean = null;
                // An empty org, or the literal name Owl, is treated as no org.
                if (parsedOrg != null && parsedOrg.length() != 0 && !parsedOrg.equals("Owl"))
                    orgClean = parsedOrg;
                // Only an explicit Boolean TRUE counts as demo; a missing key or any other value
                // gives false.
                boolean demo = Equality.equal(body3.get("dnsServersAreDemo"), Boolean.TRUE);

                DeskCredentials result = new DeskCredentials(newToken, orgClean, servers, demo);

                // Cancels the guide job before any desk settings change.
                receiver.guideJobGuard.cancel();
                PeerEndpoint deskBefore = prefsStore.getDesk();

                String beforeFp = null;
                if (deskBefore != null) beforeFp = deskBefore.fingerprint;
                // The reconciler runs only when pairing moves to a desk with a different
                // fingerprint, which includes the first pairing when no desk was stored.
                if (!Equality.equal(beforeFp, newFp)) {
                    Reconciler.INSTANCE.run();
                }

                CacheHolder resolverInfo = null;
                if (orgClean != null) {
                    // Resolver settings are derived only when an org is known, so without an org
                    // provider_servers is saved as null.
                    resolverInfo = ResolverConfigs.parseResolverConfig(orgClean, servers);
                }

                SharedPreferences.Editor editor = pr.edit();
                editor.putString("desk", argument.endpoint.describe());
                editor.putString("desk_token", newToken);
                editor.putString("desk_org", orgClean);

                String saveServers = null;
                if (resolverInfo != null) {
                    // Saves the first entry of the parsed config followed by the entries of its
                    // set, one per line.
                    saveServers = CollectionUtils.joinToString(
                            CollectionUtils.plus(AppUtils.listOf((String) resolverInfo.first), (Iterable) (Set) resolverInfo.second),
                            "\n", null, null, null, 62);
                }
                editor.putString("provider_servers", saveServers);
                editor.putBoolean("provider_servers_demo", demo);
                // Clears the lapsed pairing along with the guide and ticket keys, so none of it
                // outlives the new pairing.
                editor.remove("lapsed_desk");
                editor.remove("lapsed_desk_token");
                editor.remove("awaiting_guide");
                editor.remove("desk_guide");
                editor.remove("open_ticket");
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so the reads through pr below already see these values.
                editor.apply();

                receiver.updateState(new SwitchedContinuation(11, argument, result));
                // Retries the copy until compareAndSet wins, so a concurrent state change is never
                // overwritten by a stale copy; the demo flag is set only when provider servers are
                // stored and marked demo.
                while (true) {
                    StateCell flow = receiver.uiState;
                    Object current = flow.getValue();
                    boolean ok = flow.compareAndSet(current, ConnectionState.copy((ConnectionState) current, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null,
                            null, false, false, false, null, null, false, null,
                            null, null, null, null, null, null,
                            null, null, null, false, false,
                            null, null, null, false, false,
                            prefsStore.getProviderServers() != null && pr.getBoolean("provider_servers_demo", false),
                            -1, 1951));
                    if (ok) break;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MutableHolder receiver = (MutableHolder) this.receiver;
                Lookup argument = (Lookup) this.argument;
                receiver.value = Equality.resolve(argument, Defaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 16: {
                Object direction = this.receiver;
                ViewModelState vs = (ViewModelState) this.argument;
                // Only one flag is cleared: the expanded flag when the direction is expanded, the
                // collapsed flag otherwise.
                if (((DirectionState) direction).expanded) {
                    vs.expandedFlag.set(false);
                } else {
                    vs.collapsedFlag.set(false);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Dispatcher receiver = (Dispatcher) this.receiver;
                String argument = (String) this.argument;
                receiver.invoke(argument);
                return Unit.INSTANCE;
            }
            case 18: {
                DragSession receiver = (DragSession) this.receiver;
                MutableValue intValue = (MutableValue) this.argument;
                if (receiver.isActive()) {
                    // While a drag is active the live progress is truncated toward zero, so 3.7
                    // reads as 3; otherwise the stored int is returned.
                    return (int) ((Number) receiver.progress.current()).floatValue();
                }
                return ((Number) intValue.getValue()).intValue();
            }
            case 19: {
                SheetModel receiver = (SheetModel) this.receiver;
                CoroutineScope scope = (CoroutineScope) this.argument;
                // Snaps only when the sheet's confirm callback accepts PartiallyExpanded, yet
                // returns TRUE either way.
                if ((Boolean) receiver.drag.confirmValueChange.invoke(SheetPosition.PartiallyExpanded)) {
                    Coroutines.launch(scope, null, null, new SheetSnap(receiver, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            case 20: {
                PendingTracker tracker = (PendingTracker) this.receiver;
                IdleCallback callback = (IdleCallback) this.argument;
                // run the callback once nothing is pending any more
                if (((PendingCount) tracker.pending).get() == 0) {
                    callback.onIdle();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ViewModelState state = (ViewModelState) this.receiver;
                SocketSupplier callback = (SocketSupplier) this.argument;
                // Cleanup runs first; if it throws, the callback is not called.
                state.cleanup.run();
                callback.call();
                return Unit.INSTANCE;
            }
            case 22: {
                HashTable set = (HashTable) this.receiver;
                Set builder = (Set) this.argument;
                // Copies each occupied element into the builder by walking the metadata words,
                // each holding eight one-byte control entries; an element's index is the word
                // index times 8 plus its byte position.
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Only words 0 through length minus 2 are scanned, so an array of fewer than two
                // words adds nothing.
                int last = metadata.length - 2;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        long meta = metadata[i];
                        // each metadata word covers 8 slots; a control byte below 0x80 marks a full slot
                        if ((~meta << 7 & meta & 0x8080808080808080L) != 0x8080808080808080L) {
                            // The shift gives 0 for words before the last and 1 for the last, so
                            // the last word reads 7 entries; with four words, last is 2 and
                            // elements 0 to 22 are reachable.
                            int slotLimit = 8 - (~(i - last) >>> 31);
                            for (int j = 0; j < slotLimit; j++) {
                                if ((meta & 0xFFL) < 128L) {
                                    builder.add(elements[(i << 3) + j]);
                                }
                                meta >>= 8;
                            }
                            // Only the last word is short, so this ends the scan after it.
                            if (slotLimit != 8) break;
                        }
                        if (i == last) break;
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ViewModelState state = (ViewModelState) this.receiver;
                Event singleEvent = (Event) this.argument;
                state.eventState.set(singleEvent.payload);
                return Unit.INSTANCE;
            }
            case 24: {
                SocketSupplier callback = (SocketSupplier) this.argument;
                Counter counter = (Counter) this.receiver;
                // Fires only on the count that reaches exactly 5; the sixth and later calls keep
                // counting without firing again.
                counter.setCount(counter.getCount() + 1);
                if (counter.getCount() == 5) {
                    callback.call();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ViewModelState state = (ViewModelState) this.receiver;
                Update singleEvent = (Update) this.argument;
                state.source.set(singleEvent.value);
                return Unit.INSTANCE;
            }
            case 26: {
                SwitchedContinuation callback = (SwitchedContinuation) this.receiver;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                synchronized (NetworkCallbacks.lock) {
                    // Under the shared lock, the shared network callback is unregistered only when
                    // this was the last tracked callback, and its network, request and flag are
                    // reset so that a later registration starts over.
                    NetworkCallbacks.callbacks.remove(callback);
                    if (NetworkCallbacks.callbacks.isEmpty()) {
                        TagFactory.get().debug(WorkConstraintsTracking.TAG,
                                "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(
                                NetworkCallbacks.sharedCallback);
                        NetworkCallbacks.network = null;
                        NetworkCallbacks.request = null;
                        NetworkCallbacks.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ShieldStatus repo = (ShieldStatus) this.receiver;
                SettingsStore settingsStore = (SettingsStore) this.argument;
                int resultCode = ShieldService.resultCode;
                // Reads the current network state with the stored test resolver, then builds one
                // provider per resolver in order, each tied to the snapshot's network.
                Snapshot result = TaggedValue.readNetworkState(
                        (TaggedValue) repo.info, settingsStore.getTestResolver(), false, null, 6);
                Iterable resolvers = result.resolvers;
                ArrayList providers = new ArrayList<>(CollectionFactory.sizeOf(resolvers));
                for (ResolverRequest req : (Iterable<ResolverRequest>) resolvers) {
                    providers.add(ShieldStatus.createDnsProvider(req, result.network));
                }
                return providers;
            }
            case 28: {
                Dispatcher receiver = (Dispatcher) this.receiver;
                SettingEvent argument = (SettingEvent) this.argument;
                receiver.applySetting(argument.value);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.receiver;
                TextClassification argument = (TextClassification) this.argument;
                String text = argument.getText();
                // The request code is the text's hash, or 0 for null text, so equal texts map to
                // the same request code.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, text == null ? 0 : text.hashCode(),
                        argument.getIntent(), 201326592);
                // From API 34 the send carries options that allow a background activity start, and
                // a cancelled intent is only logged; on older versions a CanceledException leaves
                // through the outer catch.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        Bundle options = ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle();
                        pendingIntent.send(options);
                    } catch (PendingIntent.CanceledException ex) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + ex);
                    }
                } else {
                    pendingIntent.send();
                }
                return Unit.INSTANCE;
            }
        }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked ones included; the throw keyword
            // is there only so the statement compiles.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The selector picks the branch, and receiver and argument must have the types that branch
     * casts to, or invoke throws ClassCastException.
     */
    public DispatchingCallable(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception passes through without
        // wrapping.
        throw (T) thrown;
    }
}
