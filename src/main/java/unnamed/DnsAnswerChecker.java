/*
 * Runs on each DNS exchange the shield sees, taking the raw request bytes, the raw response bytes
 * and the host the query went to. Two detectors try to recognise a known provider's stopped
 * answer. The first runs while the service is connecting and checks against
 * Ipv6Synthesis.prefixes; the second runs once the service is established and checks against
 * DohServers addresses. Either detector yields a ResolverMatch of the normalized question name and
 * the provider. Every call then records a lookup in the weekly ShieldReceipt, guarded by the
 * ReceiptCache lock. When a match exists and blockBadSites is on, the call also logs the name in
 * the daily refusals_told preference and posts a notification.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import dev.selrotec.owl.shield.ShieldService;

import java.net.InetAddress;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Set;

public final class DnsAnswerChecker extends FunctionReferenceBase implements ContentFunction {

    @Override
    public final Object invoke(Object requestObj, Object responseObj, Object hostObj) {
        // The arguments arrive untyped through ContentFunction, so they are cast here; the
        // getClass calls throw on a null argument.
        byte[] request = (byte[]) requestObj;
        byte[] response = (byte[]) responseObj;
        String host = (String) hostObj;
        request.getClass();
        response.getClass();
        host.getClass();
        // The receiver is the ShieldService bound into this function reference. Its connecting and
        // established flags are read once and decide which detector can run.
        ShieldService service = (ShieldService) this.receiver;
        int resultCode = ShieldService.resultCode;
        boolean connecting = service.connecting;
        boolean established = service.established;
        Set prefixes = Ipv6Synthesis.prefixes;
        int one = 1;
        String resolverAddress = null;
        String quadAddress;
        // Labelled blocks: any failed check breaks out of quadGuard and leaves quadAddress null,
        // while success breaks out of quadMatch and skips that null assignment.
        quadMatch: {
            quadGuard: {
                // no authority records and the recursion-available bit clear in the response header
                if (connecting && Ipv6Synthesis.isSynthesized(response) && ((response[8] & 0xff) << 8 | response[9] & 0xff) == 0 && (response[3] & 0x80) == 0) {
                    // The host must parse as a literal address. After getAddressWithoutScope it
                    // must appear in Ipv6Synthesis.prefixes, and the request must be at least a
                    // 12-byte header.
                    InetAddress address = DnsAddressParser.parseInetAddress(host);
                    if (address != null) {
                        String normalized = NetworkAddresses.getAddressWithoutScope(address);
                        // request and response must carry the same transaction id
                        if (Ipv6Synthesis.prefixes.contains(normalized) && (request.length >= 12 && request[0] == response[0] && request[1] == response[1])) {
                            Object firstQuestion;
                            DnsHeader parsedResponse;
                            try {
                                firstQuestion = CollectionUtils.firstOf(AppUtils.parseMessage(request).questions);
                                parsedResponse = AppUtils.parseMessage(response);
                            } catch (DnsException exception) {
                                // A message that fails to parse counts as no match rather than
                                // failing the call.
                                break quadGuard;
                            }
                            DnsQuestion question = (DnsQuestion) firstQuestion;
                            // The response must echo the request's first question and carry no
                            // answer records.
                            if (question != null && Equality.areEqual(CollectionUtils.firstOf(parsedResponse.questions), question) && parsedResponse.answers.isEmpty()) {
                                HostNormalizer normalizer = HostNormalizer.INSTANCE;
                                quadAddress = normalizer.normalize(question.name);
                                break quadMatch;
                            }
                        }
                    }
                }
            }
            quadAddress = null;
        }
        ResolverMatch match;
        if (quadAddress != null) {
            match = new ResolverMatch(quadAddress, DnsProvider.QUAD9);
        } else {
            Set dohSet = DohServers.dohAddresses;
            String cloudflareAddress;
            cloudflareMatch: {
                cloudflareGuard: {
                    if (established) {
                        List schemePrefixes = DnsAddressParser.schemePrefixes;
                        // The host may carry a scheme, which is stripped before parsing; both
                        // messages must be at least a 12-byte header and share the transaction id.
                        InetAddress address = DnsAddressParser.parseInetAddress(StringUtils.stripScheme(host));
                        if (address != null) {
                            String normalized = NetworkAddresses.getAddressWithoutScope(address);
                            if (DohServers.dohAddresses.contains(normalized) && (request.length >= 12 && response.length >= 12 && request[0] == response[0] && request[1] == response[1])) {
                                Object firstQuestion;
                                DnsHeader parsedResponse;
                                try {
                                    firstQuestion = CollectionUtils.firstOf(AppUtils.parseMessage(request).questions);
                                    parsedResponse = AppUtils.parseMessage(response);
                                } catch (DnsException exception) {
                                    break cloudflareGuard;
                                }
                                DnsQuestion question = (DnsQuestion) firstQuestion;
                                if (question != null && Equality.areEqual(CollectionUtils.firstOf(parsedResponse.questions), question) && DohServers.isLocalOnlyAnswer(parsedResponse)) {
                                    // Only when the request carried an OPT record must the
                                    // response's OPT list contain 16; otherwise this check is
                                    // skipped.
                                    if (AppUtils.findOptRecord(request) != null) {
                                        List optList = AppUtils.findOptRecord(response);
                                        if (optList == null || !optList.contains(16)) {
                                            break cloudflareGuard;
                                        }
                                    }
                                    HostNormalizer normalizer = HostNormalizer.INSTANCE;
                                    cloudflareAddress = normalizer.normalize(question.name);
                                    break cloudflareMatch;
                                }
                            }
                        }
                    }
                }
                cloudflareAddress = null;
            }
            if (cloudflareAddress != null) {
                match = new ResolverMatch(cloudflareAddress, DnsProvider.CLOUDFLARE);
            } else {
                match = null;
            }
        }
        ReceiptCache lock = ReceiptCache.lock;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The network fingerprint is recomputed at most once per 60000 ms, or on the first call
        // while lastLieTime is 0; calls in between reuse lastNetwork.
        if (service.lastLieTime == 0 || elapsedRealtime - service.lastLieTime > 60000) {
            service.lastLieTime = elapsedRealtime;
            service.lastNetwork = ReportUtils.networkFingerprint(TaggedValue.readNetworkState(new TaggedValue(service), null, true, null, 4).facts);
        }
        String network = service.lastNetwork;
        if (match != null) {
            resolverAddress = match.address;
        }
        LocalDate date = LocalDate.now();
        date.getClass();
        synchronized (lock) {
            DomainPredicate networkPattern = ShieldReceipt.networkPattern;
            // Monday of the current week, as ISO yyyy-MM-dd text; for example, any Wednesday maps
            // back to the Monday two days earlier. Text in this form sorts like the dates
            // themselves, so compareTo below can detect an older week.
            String weekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
            weekStart.getClass();
            ShieldReceipt receipt = ReceiptCache.receipt;
            // Load order: the in-memory receipt, then the shield_receipt preference, then a fresh
            // empty receipt for this week.
            if (receipt == null) {
                String stored = new SettingsStore(service).prefs.getString("shield_receipt", "");
                receipt = GeneralUtils.parseStatsResponse(stored != null ? stored : "");
                if (receipt == null) {
                    EmptySet empty;
                    receipt = new ShieldReceipt(weekStart, 0, empty=EmptySet.INSTANCE, empty);
                }
            }
            // Fires the weekly notice once the stored receipt belongs to an earlier week, but only
            // if it counted lookups and the receipt_notice preference is on. The notice reports
            // the old lookup total and network count.
            if (receipt.week.compareTo(weekStart) < 0 && receipt.lookups > 0 && new SettingsStore(service).prefs.getBoolean("receipt_notice", false)) {
                List channelIds = NotificationHelper.CHANNEL_IDS;
                NotificationHelper.notifyReceipt(service, receipt.lookups, receipt.networks.size());
            }
            // sameWeek below is taken from the receipt as it was before this lookup, so the first
            // lookup of a new week still triggers a save.
            ReceiptCache.receipt = receipt.withLookup(weekStart, network, resolverAddress);
            int count = ++ReceiptCache.refreshCount;
            int hasResolver = resolverAddress == null ? 0 : one;
            boolean sameWeek = Equality.areEqual(receipt.week, weekStart);
            // persist every 25 lookups, on a matched refusal, or when the week rolls over
            if (count >= 25 || hasResolver != 0 || !sameWeek) {
                lock.save(service);
            }
        }
        if (service.blockBadSites && match != null) {
            // Locks on the service so concurrent calls do not overwrite each other's refusals_told
            // update.
            synchronized (service) {
                SettingsStore store = new SettingsStore(service);
                String today = LocalDate.now().toString();
                today.getClass();
                DomainPredicate datePattern = RefusalsTold.DATE_REGEX;
                String told = store.prefs.getString("refusals_told", "");
                RefusalsTold refusals = TextRangeFactory.parse(told != null ? told : "");
                // The list is created for today when none is stored or the stored text does not
                // parse. A null from addTold leaves the preference untouched and sends no
                // notification.
                RefusalsTold updated = (refusals == null ? new RefusalsTold(today, EmptySet.INSTANCE) : refusals).addTold(today, match.address);
                if (updated != null) {
                    String serialized = updated.toText();
                    SharedPreferences prefs = store.prefs;
                    prefs.getClass();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("refusals_told", serialized);
                    editor.apply();
                    List channelIds = NotificationHelper.CHANNEL_IDS;
                    NotificationHelper.notifyStopped(service, match.address, match.provider.displayName);
                }
            }
        }
        // The result carries no value; all effects are the preference writes and notifications
        // above.
        return Unit.INSTANCE;
    }

    /**
     * Passes the reference's arity, flags, owner, bound receiver, name and signature straight to
     * FunctionReferenceBase.
     */
    public DnsAnswerChecker(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
