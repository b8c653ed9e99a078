/*
 * Task object whose caseId picks one of six unrelated jobs, with the four Object fields cast to
 * that job's argument types on each invoke. Case 0 turns DNS probe results into an
 * address-agreement Finding with a severity verdict; cases 1 to 3 update animation and
 * bottom-sheet state; case 4 copies text to the clipboard; case 5 stores a string comparison; any
 * other caseId moves a work item to the foreground and sends a notify intent. The arguments must
 * match the chosen case, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public final class DiagnosticsTask implements SocketSupplier {
    /**
     * Argument slots whose expected types depend on caseId; e.g. case 0 expects hosts, reference
     * servers, a NetworkDiagnoser and an ExecutorService, in that order.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int caseId;

    public DiagnosticsTask(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final Object invoke() {
        // Any caseId outside 0 to 5 takes the default branch; every other branch returns
        // UnitValue.INSTANCE, the default one returns null.
        switch (caseId) {
            case 0: {
                ArrayList hosts = (ArrayList) this.firstArg;
                List referenceServers = (List) this.secondArg;
                NetworkDiagnoser networkDiagnoser = (NetworkDiagnoser) this.thirdArg;
                ExecutorService executorService = (ExecutorService) this.fourthArg;
                // The diagnoser's config must be a DnsConfig; its resolver, hostnames, sites,
                // validation and overrides feed the checker.
                DnsConfig config = (DnsConfig) networkDiagnoser.config;
                DomainChecker domainChecker = new DomainChecker(hosts, referenceServers, config.resolver, executorService,
                        config.hostnames, config.sites, config.validation, config.overrides, null);
                // One CheckResult2 per probed host; every later list is built from this list in
                // its order.
                ArrayList results = domainChecker.probeAllHosts();
                ArrayList evidence = new ArrayList();
                for (Object result : results) {
                    // Evidence from all results is flattened in result order.
                    ListUtils.addAll(evidence, ((CheckResult2) result).evidence);
                }
                ArrayList siteLines = new ArrayList(CollectionFactory.sizeHint(results));
                for (Object result : results) {
                    CheckResult2 checkResult = (CheckResult2) result;
                    // One SITE_LINE phrase per result, pairing its host with its message.
                    siteLines.add(new Phrase(ReportMessage.SITE_LINE, ArrayUtils.listOf(new Object[]{checkResult.host, checkResult.message})));
                }
                // LinkedHashMap groups results by state in first-seen order, each group keeping
                // result order; a state with no results gets no key.
                LinkedHashMap resultsByState = new LinkedHashMap();
                for (Object result : results) {
                    ResultState resultState = ((CheckResult2) result).state;
                    Object group = resultsByState.get(resultState);
                    if (group == null) {
                        group = new ArrayList();
                        resultsByState.put(resultState, group);
                    }
                    ((List) group).add(result);
                }
                ArrayList fakeSites = DomainChecker.collectAddresses(resultsByState, ResultState.FAKE);
                // Refused covers UNPROVEN, NETWORK_SILENT and NETWORK_DENIES, so every unproven
                // site is counted here too.
                ArrayList refusedSites = CollectionUtils.concat(CollectionUtils.concat(DomainChecker.collectAddresses(resultsByState, ResultState.UNPROVEN), DomainChecker.collectAddresses(resultsByState, ResultState.NETWORK_SILENT)), DomainChecker.collectAddresses(resultsByState, ResultState.NETWORK_DENIES));
                // Compared covers SAME and DIFFERENT_BUT_GENUINE; NO_REFERENCE sites are kept
                // apart as unreferenced.
                ArrayList comparedSites = CollectionUtils.concat(DomainChecker.collectAddresses(resultsByState, ResultState.SAME), DomainChecker.collectAddresses(resultsByState, ResultState.DIFFERENT_BUT_GENUINE));
                ArrayList unreferencedSites = DomainChecker.collectAddresses(resultsByState, ResultState.NO_REFERENCE);
                // encrypted DNS counts as blocked when nothing could be compared, some lookup was blocked
                // and the secure DNS check did not succeed
                boolean encryptedDnsBlocked = false;
                // With no results the flag stays false.
                if (!results.isEmpty()) {
                    boolean anyCompared = false;
                    boolean anyBlocked = false;
                    for (Object result : results) {
                        CheckResult2 checkResult = (CheckResult2) result;
                        // Unlike comparedSites, this counts any result with a reference that is
                        // not inconclusive, including states such as FAKE or UNPROVEN.
                        if (checkResult.state != ResultState.NO_REFERENCE && !checkResult.inconclusive) {
                            anyCompared = true;
                        }
                        if (checkResult.dnsBlocked) {
                            anyBlocked = true;
                        }
                    }
                    SecureDnsCheck secureDnsCheck = domainChecker.secureDnsCheck;
                    // A missing secure DNS check counts as not succeeded.
                    encryptedDnsBlocked = !anyCompared && anyBlocked && (secureDnsCheck == null || !secureDnsCheck.succeeded());
                }
                String checkedElsewhereVia = null;
                // Takes the first non-null via in result order; later ones are ignored.
                for (Object result : results) {
                    String via = ((CheckResult2) result).checkedElsewhereVia;
                    if (via != null) {
                        checkedElsewhereVia = via;
                        break;
                    }
                }
                ArrayList unprovenSites = DomainChecker.collectAddresses(resultsByState, ResultState.UNPROVEN);
                ValuePair verdict;
                // Branches are tried in order and the first match wins, so any fake site gives BAD
                // whatever the other results are.
                if (!fakeSites.isEmpty()) {
                    verdict = new ValuePair(Severity.BAD, new Phrase(fakeSites.size() == 1 ? ReportMessage.SITES_FAKE_ONE : ReportMessage.SITES_FAKE_MANY, ArrayUtils.asList(new Object[]{TermsFactory.describeList(fakeSites, false)})));
                } else if (!unprovenSites.isEmpty()) {
                    verdict = new ValuePair(Severity.WARN, new Phrase(ReportMessage.SITES_UNPROVEN, ArrayUtils.asList(new Object[]{TermsFactory.describeList(unprovenSites, false)})));
                } else if (!refusedSites.isEmpty()) {
                    verdict = new ValuePair(Severity.WARN, new Phrase(refusedSites.size() == 1 ? ReportMessage.SITES_REFUSED_ONE : ReportMessage.SITES_REFUSED_MANY, ArrayUtils.asList(new Object[]{TermsFactory.describeList(refusedSites, false)})));
                } else if (encryptedDnsBlocked && checkedElsewhereVia != null && !comparedSites.isEmpty()) {
                    verdict = new ValuePair(Severity.WARN, new Phrase(ReportMessage.SITES_BLOCKED_CHECKED_ELSEWHERE, ArrayUtils.asList(new Object[]{checkedElsewhereVia, comparedSites.size(), unreferencedSites.size() + comparedSites.size()})));
                } else if (encryptedDnsBlocked) {
                    verdict = new ValuePair(Severity.WARN, new Phrase(ReportMessage.SITES_ENCRYPTED_DNS_BLOCKED, ArrayUtils.asList(new Object[0])));
                } else if (comparedSites.isEmpty()) {
                    verdict = new ValuePair(Severity.UNKNOWN, new Phrase(ReportMessage.SITES_NOTHING_TO_COMPARE, ArrayUtils.asList(new Object[0])));
                } else if (unreferencedSites.size() > comparedSites.size()) {
                    verdict = new ValuePair(Severity.UNKNOWN, new Phrase(ReportMessage.SITES_FEW_COMPARED, ArrayUtils.asList(new Object[]{comparedSites.size(), unreferencedSites.size() + comparedSites.size()})));
                } else {
                    // Example: 4 compared sites, 1 of them DIFFERENT_BUT_GENUINE, plus 2
                    // unreferenced gives total 6 and SITES_PART_SOME_ELSEWHERE with 4, 6 and 1.
                    int elsewhereCount = DomainChecker.collectAddresses(resultsByState, ResultState.DIFFERENT_BUT_GENUINE).size();
                    int total = unreferencedSites.size() + comparedSites.size();
                    Phrase okPhrase;
                    // The four OK phrases split on whether any site lacked a reference and whether
                    // any answer differed but was genuine.
                    if (unreferencedSites.isEmpty() && elsewhereCount == 0) {
                        okPhrase = new Phrase(ReportMessage.SITES_ALL_SAME, ArrayUtils.asList(new Object[]{comparedSites.size()}));
                    } else if (unreferencedSites.isEmpty()) {
                        okPhrase = new Phrase(ReportMessage.SITES_ALL_SOME_ELSEWHERE, ArrayUtils.asList(new Object[]{comparedSites.size(), elsewhereCount}));
                    } else if (elsewhereCount == 0) {
                        okPhrase = new Phrase(ReportMessage.SITES_PART_SAME, ArrayUtils.asList(new Object[]{comparedSites.size(), total}));
                    } else {
                        okPhrase = new Phrase(ReportMessage.SITES_PART_SOME_ELSEWHERE, ArrayUtils.asList(new Object[]{comparedSites.size(), total, elsewhereCount}));
                    }
                    verdict = new ValuePair(Severity.OK, okPhrase);
                }
                Severity severity = (Severity) verdict.first;
                Phrase phrase = (Phrase) verdict.second;
                // Fake-address records are gathered in result order; results without one are
                // skipped.
                ArrayList fakeAddresses = new ArrayList();
                for (Object result : results) {
                    FakeAddressInfo fakeAddressInfo = ((CheckResult2) result).fakeAddress;
                    if (fakeAddressInfo != null) {
                        fakeAddresses.add(fakeAddressInfo);
                    }
                }
                ArrayList advisories = new ArrayList();
                for (Object result : results) {
                    CheckResult2 checkResult = (CheckResult2) result;
                    Iterable advisoryNames = checkResult.advisoryNames;
                    ArrayList entries = new ArrayList(CollectionFactory.sizeHint(advisoryNames));
                    for (String advisoryName : (Iterable<String>) advisoryNames) {
                        // Each advisory name becomes an Advisory whose note names the host it came
                        // from.
                        entries.add(new Advisory(advisoryName, "answer for " + checkResult.host));
                    }
                    ListUtils.addAll(advisories, entries);
                }
                // Technique tags start empty; ADVERSARY_IN_THE_MIDDLE is added when at least one
                // fake address exists.
                ProgressState techniques = AppUtils.newEmptyState();
                if (!fakeAddresses.isEmpty()) {
                    techniques.add(AttackTechnique.ADVERSARY_IN_THE_MIDDLE);
                }
                // a fake answer that points at a public address means a rogue server
                for (Object fakeAddress : fakeAddresses) {
                    ResolverRequest resolverRequest = DnsAddressParser.parseServerAddress(((FakeAddressInfo) fakeAddress).server);
                    InetSocketAddress socketAddress;
                    InetAddress address;
                    // Entries whose server does not parse or has no resolved address are skipped;
                    // only a public address adds ROGUE_DNS_SERVER.
                    if (resolverRequest != null && (socketAddress = resolverRequest.address) != null
                            && (address = socketAddress.getAddress()) != null
                            && !NetworkAddresses.isNonPublicAddress(address)) {
                        techniques.add(AttackTechnique.ROGUE_DNS_SERVER);
                        // One public fake server is enough, so the loop stops at the first.
                        break;
                    }
                }
                ProgressState finishedTechniques = AppUtils.markFinishedAndReturn(techniques);
                // The block-type set is EmptySet when there are no advisories, otherwise only
                // ADVISORY_LISTED; encryptedDnsBlocked is passed along with the verdict.
                return new Finding("agreement", Layer.DNS, "Are the addresses real", severity, phrase, siteLines, evidence, fakeAddresses, encryptedDnsBlocked, null, advisories.isEmpty() ? EmptySet.INSTANCE : TermsFactory.setOf(BlockType.ADVISORY_LISTED), advisories, finishedTechniques, 512);
            }
            case 1: {
                Float initial = (Float) this.firstArg;
                TransitionAnimationState animationState = (TransitionAnimationState) this.secondArg;
                Float target = (Float) this.thirdArg;
                MotionSpec finiteSpec = (MotionSpec) this.fourthArg;
                // Boxed equals compares values, and a stored null never matches, so a state with
                // no stored values always restarts.
                if (!initial.equals(animationState.initialValue) || !target.equals(animationState.targetValue)) {
                    animationState.initialValue = initial;
                    animationState.targetValue = target;
                    // The animation is rebuilt only on a change, so repeated calls with the same
                    // pair leave a running animation alone.
                    animationState.animation = new TargetAnimation(finiteSpec, AppUtils.sizeAndDataPairA, initial, target, null);
                    // Marks the transition running, clears the finished flag and defers the start
                    // to the next frame.
                    animationState.transition.running.setValue(Boolean.TRUE);
                    animationState.isFinished = false;
                    animationState.startOnNextFrame = true;
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                SheetModel sheetController = (SheetModel) this.firstArg;
                SizeElement sizeElement = (SizeElement) this.secondArg;
                SizeElement sizeElement2 = (SizeElement) this.thirdArg;
                SizeElement sizeElement3 = (SizeElement) this.fourthArg;
                // Stores the three size elements on the sheet model in expanded, partial, hidden
                // order; nothing else changes.
                sheetController.expandedElement = sizeElement;
                sheetController.partialElement = sizeElement2;
                sheetController.hiddenElement = sizeElement3;
                return UnitValue.INSTANCE;
            }
            case 3: {
                SheetModel sheetController = (SheetModel) this.firstArg;
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                AnimatedValue animatable = (AnimatedValue) this.thirdArg;
                SocketSupplier onDone = (SocketSupplier) this.fourthArg;
                boolean collapseToPartial = false;
                // Collapses to partial only from Expanded when the anchors include a
                // PartiallyExpanded position; otherwise the other sheet block runs.
                if (((SheetPosition) sheetController.anchoredState.currentValue.getValue()) == SheetPosition.Expanded && sheetController.anchoredState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                    collapseToPartial = true;
                }
                if (collapseToPartial) {
                    // Two separate launches let the animation and the sheet block run concurrently
                    // in scope; onDone is not used on this path.
                    Coroutines.launch(scope, null, null, new AnimateBlock(animatable, null, 8), 3);
                    Coroutines.launch(scope, null, null, new SheetBlock(sheetController, null, 0), 3);
                } else {
                    // Only this path uses onDone, handing it to a CompletionCallback registered on
                    // the launched job.
                    Coroutines.launch(scope, null, null, new SheetBlock(sheetController, null, 1), 3).invokeOnCompletion(new CompletionCallback(1, onDone));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.firstArg;
                String text = (String) this.secondArg;
                View view = (View) this.thirdArg;
                String message = (String) this.fourthArg;
                // The clipboard gets an unlabelled copy of the text passed through
                // truncateWithEllipsis with a limit of 200.
                context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, TextStyleHolder.truncateWithEllipsis(text, 200)));
                view.performHapticFeedback(4);
                // The toast is shown only below API 33.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(context, message, 0).show();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ComparisonModel model = (ComparisonModel) this.firstArg;
                ValueSource2 firstText = (MutableValue) this.secondArg;
                ValueSource2 secondText = (MutableValue) this.thirdArg;
                ((MutableValue) this.fourthArg).setValue((Boolean) model.comparator.compare((String) firstText.getValue(), (String) secondText.getValue()));
                return UnitValue.INSTANCE;
            }
            default: {
                ForegroundUpdater foregroundUpdater = (ForegroundUpdater) this.firstArg;
                UUID uuid = (UUID) this.secondArg;
                ForegroundDetails foregroundDetails = (ForegroundDetails) this.thirdArg;
                Context context = (Context) this.fourthArg;
                // The UUID's string form is the WorkSpec key for both the lookup and the
                // processor's worker maps.
                String workSpecId = uuid.toString();
                WorkSpec workSpec = foregroundUpdater.workSpecs.find(workSpecId);
                // A missing or finished WorkSpec is reported through Assertions.fail, and no
                // intent is sent.
                if (workSpec == null || workSpec.state.isFinished()) {
                    Assertions.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    WorkProcessor processor = foregroundUpdater.processor;
                    // Under the processor lock the record moves from enqueued to foreground
                    // workers; if it is not enqueued, only the notify intent below is sent.
                    synchronized (processor.lock) {
                        TagFactory.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkRecord workRecord = (WorkRecord) processor.enqueuedWorkers.remove(workSpecId);
                        if (workRecord != null) {
                            // A wake lock is created and acquired only when none is held, so later
                            // foreground workers reuse it.
                            if (processor.foregroundLock == null) {
                                processor.foregroundLock = WakeLocks.newWakeLock(processor.appContext);
                                processor.foregroundLock.acquire();
                            }
                            processor.foregroundWorkers.put(workSpecId, workRecord);
                            Intent innerIntent = ForegroundIntents.startForegroundIntent(processor.appContext, TextRangeFactory.idOf(workRecord.workSpec), foregroundDetails);
                            processor.appContext.startForegroundService(innerIntent);
                        }
                    }
                    // Built after the lock is released: ACTION_NOTIFY carries the notification id,
                    // service type, notification and generational id to SystemForegroundService.
                    WorkGenerationalId generationalId = TextRangeFactory.idOf(workSpec);
                    String tag = ForegroundIntents.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundDetails.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundDetails.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundDetails.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                }
                return null;
            }
        }
    }
}
