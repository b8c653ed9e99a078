/*
 * Runs one of four coroutine bodies for a DigViewModel, chosen by the stateLabel fixed at
 * construction. invoke and create build a fresh task with the same owner and label, then run
 * invokeSuspend once with Unit. Label 0 deletes the stored history and resets the shield receipt
 * state, then regenerates the monthly report; labels 2 and 3 only regenerate the report. Label 1
 * probes the network through PageFetcher, following redirects and meta refreshes. It scans the
 * final HTML page for forms, fields and scripts and publishes the outcome into the owner's
 * uiState.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Network;
import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class OwlSuspendTask extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the body that invokeSuspend runs; create maps any value other than 0, 1 or 2 to 3.
     */
    public final int stateLabel;
    public final DigViewModel owner;

    public OwlSuspendTask(DigViewModel viewModel, Continuation continuation, int label) {
        super(2, continuation);
        this.stateLabel = label;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.stateLabel;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // All four branches are the same: whatever invokeSuspend returns is dropped, and Unit is
        // returned.
        switch (i) {
            case 0:
                ((OwlSuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((OwlSuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((OwlSuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((OwlSuspendTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.stateLabel) {
            case 0:
                return new OwlSuspendTask(this.owner, continuation, 0);
            case 1:
                return new OwlSuspendTask(this.owner, continuation, 1);
            case 2:
                return new OwlSuspendTask(this.owner, continuation, 2);
            default:
                return new OwlSuspendTask(this.owner, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.stateLabel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows a failed incoming result before any state is touched.
                ResultUtils.throwOnFailure(obj);
                try {
                    HistoryStore historyStore = this.owner.historyStore;
                    // Holding the store's monitor keeps the file delete and the cache reset
                    // together for any other code synchronized on the same store.
                    synchronized (historyStore) {
                        Files.deleteIfExists(historyStore.file.toPath());
                        historyStore.cache = EmptyList.INSTANCE;
                    }
                } catch (IOException e) {
                    // A failed delete is only logged; the shield reset and the report below still
                    // run.
                    Log.w("Owl", "could not clear history", e);
                }
                ShieldState shieldState = ShieldState.LOCK;
                Application application = this.owner.application;
                // The static receipt fields and the saved preference are cleared under the same
                // lock. apply writes the preference change asynchronously.
                synchronized (shieldState) {
                    ShieldState.receipt = null;
                    ShieldState.cachedReceipt = null;
                    ShieldState.shieldOnSince = 0L;
                    SettingsStore settingsStore = new SettingsStore(application);
                    SharedPreferences sharedPreferences = settingsStore.prefs;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("shield_receipt", "");
                    edit.apply();
                }
                this.owner.generateMonthlyReport();
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                DigViewModel digViewModel = this.owner;
                // When no network comes back, nothing is fetched and the result is Unreachable
                // with no host.
                Network network = TaggedValue.readNetworkState(digViewModel.digRepo, digViewModel.prefs.getTestResolver(), false, null, 6).network;
                ProbeResult result;
                if (network == null) {
                    result = new Unreachable(null);
                } else {
                    Set redirectCodes = RedirectPolicy.REDIRECT_CODES;
                    URI uri = PageFetcher.PROBE_URI;
                    PageFetcher pageFetcher = new PageFetcher(network);
                    URI current = uri;
                    // attempt counts followed redirects and refreshes. A seventh URI reached after
                    // six follows is never fetched; its host is reported as Unreachable. Example:
                    // six fetches at attempts 0 to 5 each redirect, attempt becomes 6, and the
                    // loop stops.
                    int attempt = 0;
                    while (true) {
                        if (attempt >= 6) {
                            result = new Unreachable(current.getHost());
                            break;
                        }
                        FetchResult fetchHttp = null;
                        try {
                            // Any scheme other than https, null included, goes through fetchHttp.
                            if (Intrinsics.areEqual(current.getScheme(), "https")) {
                                fetchHttp = pageFetcher.fetchHttps(current);
                            } else {
                                fetchHttp = pageFetcher.fetchHttp(current);
                            }
                        } catch (IOException ignored) {
                        } catch (IllegalArgumentException ignored) {
                        }
                        if (fetchHttp == null) {
                            String failedHost = current.getHost();
                            // A host is reported only after the probe has moved off PROBE_URI; a
                            // failure on the starting URI itself gives Unreachable(null).
                            if (current.equals(uri)) {
                                failedHost = null;
                            }
                            result = new Unreachable(failedHost);
                            break;
                        }
                        // 204 is checked before the redirect codes and ends the probe with
                        // NoContentResult.
                        if (fetchHttp.statusCode == 204) {
                            result = NoContentResult.INSTANCE;
                            break;
                        }
                        if (RedirectPolicy.REDIRECT_CODES.contains(fetchHttp.statusCode)) {
                            String location = fetchHttp.location;
                            // A missing Location, one that fails to resolve, or one rejected by
                            // RedirectPolicy.isAllowed ends the probe instead of being followed.
                            URI resolve = location == null ? null : EmptyAttributes.resolve(current, location);
                            URI target = resolve != null ? RedirectPolicy.isAllowed(resolve) ? resolve : null : null;
                            if (target != null) {
                                current = target;
                                attempt++;
                            } else {
                                String failedHost = current.getHost();
                                if (current.equals(uri)) {
                                    failedHost = null;
                                }
                                result = new Unreachable(failedHost);
                                break;
                            }
                        } else if (fetchHttp.statusCode != 200) {
                            String failedHost = current.getHost();
                            if (current.equals(uri)) {
                                failedHost = null;
                            }
                            result = new Unreachable(failedHost);
                            break;
                        } else {
                            DomainPredicate domainPredicate = EmptyAttributes.CARD_FIELD;
                            // Only the first 524288 characters of the body are scanned.
                            String limit = StringUtils.take(fetchHttp.body, 524288);
                            // The sets drop duplicate canonical URLs and keep first-seen order;
                            // only the first six of each reach the summary.
                            LinkedHashSet formTargets = new LinkedHashSet();
                            LinkedHashSet scriptSources = new LinkedHashSet();
                            String pageHost = current.getHost();
                            // A URI without a host is normalized as an empty string.
                            if (pageHost == null) {
                                pageHost = "";
                            }
                            String normalizeHost = EmptyAttributes.normalizeHost(pageHost);
                            URI baseUri = current;
                            int formCount = 0;
                            int fieldCount = 0;
                            boolean insecureFormAction = false;
                            boolean hasCardField = false;
                            boolean hasPassword = false;
                            // Tags are visited in document order, so a base tag changes resolution
                            // only for tags after it.
                            Iterator collection = HtmlTagFlowKt.htmlTags(limit).iterator();
                            URI refreshUri = null;
                            while (collection.hasNext()) {
                                TagToken tagToken = (TagToken) collection.next();
                                String tagName = tagToken.name;
                                LinkedHashMap attributes = tagToken.attributes;
                                // The switch uses the tag name's hash, and each case confirms the
                                // name with equals before acting.
                                switch (tagName.hashCode()) {
                                    case -1003243718:
                                        if (tagName.equals("textarea")) {
                                            fieldCount++;
                                            break;
                                        } else {
                                            break;
                                        }
                                    case -907685685:
                                        if (tagName.equals("script")) {
                                            String src = (String) attributes.get("src");
                                            if (src != null) {
                                                URI srcUri = EmptyAttributes.resolve(baseUri, src);
                                                if (srcUri != null) {
                                                    String canonicalSrc = EmptyAttributes.canonicalForm(srcUri, normalizeHost);
                                                    if (canonicalSrc != null) {
                                                        scriptSources.add(canonicalSrc);
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case -906021636:
                                        if (tagName.equals("select")) {
                                            fieldCount++;
                                            break;
                                        } else {
                                            break;
                                        }
                                    case 3016401:
                                        if (tagName.equals("base")) {
                                            String href = (String) attributes.get("href");
                                            if (href != null) {
                                                URI hrefUri = EmptyAttributes.resolve(baseUri, href);
                                                if (hrefUri != null) {
                                                    // A relative base href is resolved against the
                                                    // previous base; an unresolvable one leaves the base
                                                    // unchanged.
                                                    baseUri = hrefUri;
                                                }
                                            }
                                        }
                                        break;
                                    case 3148996:
                                        if (tagName.equals("form")) {
                                            formCount++;
                                            String action = (String) attributes.get("action");
                                            // A form without an action resolves the empty string
                                            // against the base. If resolving fails, the base
                                            // itself is the target; an http target marks the page
                                            // as having an insecure form action.
                                            if (action == null) {
                                                action = "";
                                            }
                                            URI actionUri = EmptyAttributes.resolve(baseUri, action);
                                            if (actionUri == null) {
                                                actionUri = baseUri;
                                            }
                                            if (Intrinsics.areEqual(actionUri.getScheme(), "http")) {
                                                insecureFormAction = true;
                                            }
                                            String canonicalForm = EmptyAttributes.canonicalForm(actionUri, normalizeHost);
                                            if (canonicalForm != null) {
                                                formTargets.add(canonicalForm);
                                                break;
                                            }
                                        }
                                        break;
                                    case 3347973:
                                        // Meta refresh tags are read only until one yields a URI.
                                        // Unmatched content leaves refreshUri null, so a later
                                        // refresh tag can still be used; resolve may also return
                                        // null.
                                        if (tagName.equals("meta") && Intrinsics.areEqual((String) attributes.get("http-equiv"), "refresh") && refreshUri == null) {
                                            DomainPredicate refreshMeta = EmptyAttributes.REFRESH_META;
                                            String content = (String) attributes.get("content");
                                            MatchResult match = DomainPredicate.find(refreshMeta, content != null ? content : "");
                                            if (match != null) {
                                                // The first captured group of the content is
                                                // stripped of surrounding quotes before being
                                                // resolved against the base.
                                                refreshUri = EmptyAttributes.resolve(baseUri, StringUtils.trim((String) match.groups().get(1), '"', '\'').toString());
                                                break;
                                            } else {
                                                refreshUri = null;
                                                break;
                                            }
                                        }
                                        break;
                                    case 100358090:
                                        if (tagName.equals("input")) {
                                            String type = (String) attributes.get("type");
                                            if (type == null) {
                                                type = "";
                                            }
                                            Locale locale = Locale.ROOT;
                                            // Locale.ROOT keeps lowercasing independent of the
                                            // device locale, so type and autocomplete comparisons
                                            // behave the same everywhere.
                                            String inputType = type.toLowerCase(locale);
                                            if (EmptyAttributes.PAYMENT_INPUT_TYPES.contains(inputType)) {
                                                fieldCount++;
                                            }
                                            if (inputType.equals("password")) {
                                                hasPassword = true;
                                            }
                                            String autocomplete = (String) attributes.get("autocomplete");
                                            if (autocomplete == null) {
                                                autocomplete = "";
                                            }
                                            String autocompleteLower = autocomplete.toLowerCase(locale);
                                            // A field counts as a card field when autocomplete
                                            // starts with cc-, or when CARD_FIELD finds a match in
                                            // the lowercased name, id, placeholder and aria-label.
                                            // Null attributes are dropped before joining. Example:
                                            // autocomplete="CC-Number" lowercases to cc-number and
                                            // matches.
                                            boolean looksLikeCard = autocompleteLower.startsWith("cc-") || EmptyAttributes.CARD_FIELD.pattern.matcher(CollectionUtils.joinToString(AppUtils.nonNullArrayList(new String[]{(String) attributes.get("name"), (String) attributes.get("id"), (String) attributes.get("placeholder"), (String) attributes.get("aria-label")}), " ", null, null, null, 62).toLowerCase(locale)).find();
                                            if (looksLikeCard) {
                                                hasCardField = true;
                                                break;
                                            }
                                        }
                                        break;
                                }
                            }
                            String finalHost = current.getHost();
                            String hostOrEmpty = finalHost == null ? "" : finalHost;
                            String hostLower = hostOrEmpty.toLowerCase(Locale.ROOT);
                            // The host shown is lowercased and cut to 253 characters.
                            String displayHost = SummaryUtils.truncateWithEllipsis(hostLower, 253);
                            boolean areEqual = Intrinsics.areEqual(current.getScheme(), "http");
                            boolean hasInputs = formCount > 0 || fieldCount > 0;
                            // Example: an http page with two inputs and no form gives formCount 0,
                            // fieldCount 2 and areEqual true, so insecure is true even without an
                            // http form action.
                            boolean insecure = insecureFormAction || (formCount == 0 && fieldCount > 0 && areEqual);
                            List forms = CollectionUtils.takeFirst(formTargets, 6);
                            List scripts = CollectionUtils.takeFirst(scriptSources, 6);
                            PageSummary pageSummary = new PageSummary(displayHost, areEqual, hasInputs, insecure, hasPassword, hasCardField, forms, scripts);
                            if (refreshUri == null) {
                                // The second argument is true only when the analysed page is
                                // PROBE_URI itself.
                                result = new PortalDetected(pageSummary, current.equals(uri));
                                break;
                            } else {
                                // Follow a meta refresh only to an allowed, different page without inputs
                                boolean follow = false;
                                if (RedirectPolicy.isAllowed(refreshUri) && !refreshUri.equals(current) && !hasInputs) {
                                    follow = true;
                                }
                                if (follow) {
                                    // Following a refresh uses the same six-follow limit as
                                    // redirects.
                                    current = refreshUri;
                                    attempt++;
                                } else {
                                    result = new PortalDetected(pageSummary, current.equals(uri));
                                    break;
                                }
                            }
                        }
                    }
                }
                // compareAndSet is retried until it succeeds. The result is written only while the
                // current probe record is active; otherwise the state is set back unchanged, and
                // the task returns either way.
                StateCell stateFlowImpl = this.owner.uiState;
                while (true) {
                    Object value = stateFlowImpl.getValue();
                    ConnectionState connectionState = (ConnectionState) value;
                    ProbeRecord probeRecord = connectionState.probe;
                    if (stateFlowImpl.compareAndSet(value, probeRecord != null && probeRecord.active
                            ? ConnectionState.copy$default(connectionState, false, null, null, null, null, null, null, null, null, null, new ProbeRecord(result, 1),
                            null, null, null, false, false, null, null, null, null, false, false, false, null, null,
                            false, null, null, null, null, null, null, null, null, null, null, false, false, null, null,
                            null, false, false, false, -1025, 4095) : connectionState)) {
                        return unit;
                    }
                }
            case 2:
                ResultUtils.throwOnFailure(obj);
                // Labels 2 and 3 only regenerate the monthly report.
                this.owner.generateMonthlyReport();
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                this.owner.generateMonthlyReport();
                return unit;
        }
    }
}
