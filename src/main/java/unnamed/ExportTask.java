/*
 * Runs one of several activity jobs chosen by taskId: reporting the activity as fully drawn,
 * building helpers bound to it, resetting its view model, or exporting the last dig as a shareable
 * report. Cases 1 and 4 create further tasks and actions around the same activity, so this one
 * class serves as several callbacks. The export path renders the evidence report as plain text
 * section by section, writes it and a JSON form into a freshly cleared reports folder in the
 * cache, and offers both files through a content provider and a share chooser.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExportTask implements SocketSupplier {
    /**
     * Selects the branch in invoke: values 0 to 8 have their own case, and any other value falls
     * through to ActivityStores.of.
     */
    public final int taskId;
    /**
     * The activity every case acts on; nested tasks and actions built here receive this same
     * instance.
     */
    public final MainActivity activity;

    public ExportTask(MainActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (taskId) {
            case 0:
                mainActivity.reportFullyDrawn();
                return unit;
            case 1:
                // Gates the fully-drawn report on the draw executor, wrapping a task with id 0 on
                // the same activity so that reportFullyDrawn is reached through case 0.
                return new DrawnReportGate(mainActivity.drawExecutor, new ExportTask(mainActivity, 0));
            case 2:
                // The watcher is registered with the activity's lifecycle before being returned,
                // so it observes events from this point on.
                LifecycleWatcher watcher = new LifecycleWatcher();
                mainActivity.lifecycleRegistry.addObserver(watcher);
                return watcher;
            case 3:
                Intent intent = mainActivity.getIntent();
                // When the activity has no intent, the factory receives null extras instead of
                // failing.
                return new StateViewModelFactory(mainActivity.getApplication(), mainActivity, intent != null ? intent.getExtras() : null);
            case 4:
                BackDispatcher backDispatcher = new BackDispatcher(new ActivityAction(4, mainActivity));
                // From API 33 the dispatcher is also hooked to the activity lifecycle; on older
                // versions it is returned unhooked.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Lifecycle observers are added on the main thread, so a call from another
                    // thread posts the hookup to the main looper instead of doing it inline.
                    if (!Equality.isEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new MainThreadAction(2, mainActivity, backDispatcher));
                    } else {
                        mainActivity.lifecycleRegistry.addObserver(new BackDispatchObserver(backDispatcher, mainActivity));
                    }
                }
                return backDispatcher;
            case 5: {
                int code = MainActivity.DEFAULT_CODE;
                // Resets the view model with argument 3; cases 6 and 8 do the same with 2 and 1.
                DigViewModel.reset(mainActivity.getViewModel(), 3);
                return unit;
            }
            case 6: {
                int code = MainActivity.DEFAULT_CODE;
                DigViewModel.reset(mainActivity.getViewModel(), 2);
                return unit;
            }
            case 7: {
                int code = MainActivity.DEFAULT_CODE;
                EvidenceReport evidenceReport = mainActivity.getViewModel().lastDig;
                // Without a finished dig there is nothing to export, and the case returns with no
                // side effects.
                if (evidenceReport != null) {
                    Severity severity = evidenceReport.severity;
                    String appName = evidenceReport.appName;
                    File reportDir = new File(mainActivity.getCacheDir(), "reports");
                    // Clears out any earlier export so only the two files written below remain; if
                    // listFiles returns null, the cleanup is skipped.
                    reportDir.mkdirs();
                    File[] oldReports = reportDir.listFiles();
                    if (oldReports != null) {
                        for (File oldReport : oldReports) {
                            oldReport.delete();
                        }
                    }
                    File textFile = new File(reportDir, "owl-report.txt");
                    List<Change> changes = evidenceReport.changes;
                    NetworkFacts networkFacts = evidenceReport.facts;
                    // The text is built in a fixed order: header, start and finish times, result,
                    // network facts, changes, advisory matches, technique map, then one block per
                    // layer with its findings and evidence.
                    StringBuilder sb = new StringBuilder(appName + " evidence report");
                    sb.append('\n');
                    sb.append(Formatter.builderOf("Made by ", appName, " ", evidenceReport.appVersion, " on the device it describes. Nothing in it was sent anywhere by "));
                    sb.append(appName);
                    sb.append(".");
                    sb.append("\n\n");
                    sb.append("Started:  " + evidenceReport.started);
                    sb.append('\n');
                    sb.append("Finished: " + evidenceReport.finished);
                    sb.append("\n\n");
                    sb.append("RESULT: " + severity.name());
                    sb.append('\n');
                    sb.append(evidenceReport.headline);
                    sb.append('\n');
                    String advice = evidenceReport.advice;
                    // Advice is optional, and its line is left out when null.
                    if (advice != null) {
                        sb.append(advice);
                        sb.append('\n');
                    }
                    sb.append("\nNETWORK\n");
                    String connected = networkFacts.connected ? "yes" : "no";
                    String transport = networkFacts.transport;
                    // The transport, when known, follows the yes or no answer in parentheses; when
                    // null nothing is appended.
                    sb.append("  Connected: " + connected + (transport != null ? Formatter.concat(" (", transport, ")") : ""));
                    sb.append('\n');
                    String interfaceName = networkFacts.interfaceName;
                    if (interfaceName != null) {
                        sb.append("  Interface: ".concat(interfaceName));
                        sb.append('\n');
                    }
                    String routerAddress = networkFacts.gateway;
                    if (routerAddress != null) {
                        sb.append("  Router address: ".concat(routerAddress));
                        sb.append('\n');
                    }
                    Collection dnsServers = networkFacts.dnsServers;
                    // An empty server list prints as "none" so the line never ends blank.
                    if (dnsServers.isEmpty()) {
                        dnsServers = AppUtils.singletonListOf("none");
                    }
                    // Servers are joined with comma separators; the same join call is reused for
                    // every list in the report.
                    sb.append("  DNS servers handed out: ".concat(CollectionUtils.join(dnsServers, ", ", null, null, null, 62)));
                    sb.append('\n');
                    // Private DNS, test resolver, shield state and DHCP server each get a line
                    // only when present or set.
                    String privateDns = networkFacts.privateDns;
                    if (privateDns != null) {
                        sb.append("  Android Private DNS: ".concat(privateDns));
                        sb.append('\n');
                    }
                    String testResolver = networkFacts.testResolver;
                    if (testResolver != null) {
                        sb.append("  Test resolver used instead: ".concat(testResolver));
                        sb.append('\n');
                    }
                    if (networkFacts.shielded) {
                        sb.append("  Shield: on, so lookups went over encrypted DNS and not to the servers above\n");
                    }
                    String dhcpServer = networkFacts.dhcpServer;
                    if (dhcpServer != null) {
                        sb.append("  Addresses handed out by: ".concat(dhcpServer));
                        sb.append('\n');
                    }
                    // The changes section appears only when there are changes; each change text is
                    // cut to 400 characters with an ellipsis.
                    if (!changes.isEmpty()) {
                        sb.append("\nCHANGED SINCE EARLIER DIGS\n");
                        for (Change change : changes) {
                            sb.append("  ".concat(TextStyleHolder.truncateWithEllipsis(change.text, 400)));
                            sb.append('\n');
                        }
                    }
                    // Matching addresses are listed with their role, and the heading is left out
                    // when there are no matches.
                    List<Advisory> advisories = evidenceReport.collectFindingTags();
                    if (!advisories.isEmpty()) {
                        sb.append("\nLISTED IN A PUBLISHED ADVISORY (NCSC, APT28 exploit routers to enable DNS hijacking operations, April 2026)\n");
                        for (Advisory advisory : advisories) {
                            sb.append("  " + advisory.address + " (" + advisory.role + ")");
                            sb.append('\n');
                        }
                    }
                    // Maps each technique to the sources that point at it; each entry becomes one
                    // line of id, name and the joined sources.
                    Map techniques = evidenceReport.techniqueSources();
                    if (!techniques.isEmpty()) {
                        sb.append("\nMITRE ATT&CK\n");
                        for (Map.Entry entry : (Set<Map.Entry>) techniques.entrySet()) {
                            AttackTechnique technique = (AttackTechnique) entry.getKey();
                            List sources = (List) entry.getValue();
                            String techniqueId = technique.techniqueId;
                            String techniqueName = technique.techniqueName;
                            String joinedSources = CollectionUtils.join(sources, ", ", null, null, null, 62);
                            sb.append(Formatter.builderOf("  ", techniqueId, " ", techniqueName, " (from ").append(joinedSources).append(")"));
                            sb.append('\n');
                        }
                    }
                    List<LayerResult> layers = evidenceReport.layers;
                    // Each layer gets a heading with its label and combined severity, followed by
                    // its findings, each showing severity, summary, bullet details and evidence.
                    for (LayerResult layerResult : layers) {
                        sb.append('\n');
                        sb.append("LAYER: " + layerResult.layer.label + " [" + layerResult.combinedValue.name() + "]");
                        sb.append('\n');
                        for (Finding finding : (List<Finding>) layerResult.results) {
                            String title = finding.title;
                            List<Evidence> evidenceList = finding.evidence;
                            sb.append("  " + title + " [" + finding.severity.name() + "]");
                            sb.append('\n');
                            sb.append("    " + finding.summary);
                            sb.append('\n');
                            for (String detail : (List<String>) finding.details) {
                                sb.append("    * " + detail);
                                sb.append('\n');
                            }
                            // The evidence heading is printed only when the finding has evidence;
                            // the loop below does nothing for an empty list.
                            if (!evidenceList.isEmpty()) {
                                sb.append("    Evidence:\n");
                            }
                            for (Evidence evidence : evidenceList) {
                                // Each evidence item becomes exactly one line; five evidence types
                                // are handled, and any other type reaches Assertions.unreachable,
                                // after which invoke returns null.
                                String asLine;
                                if (evidence instanceof AddressEntry) {
                                    AddressEntry addressEntry = (AddressEntry) evidence;
                                    ContentInfo exchange = addressEntry.content;
                                    String via = addressEntry.via;
                                    String over;
                                    // An optional path, cut to 253 characters, is added as " over
                                    // ..."; without one it becomes an empty string so the text can
                                    // be appended unconditionally.
                                    if (via != null) {
                                        over = " over ".concat(TextStyleHolder.truncateWithEllipsis(via, 253));
                                    } else {
                                        over = null;
                                    }
                                    if (over == null) {
                                        over = "";
                                    }
                                    String serverName = exchange.getDescription();
                                    String serverAddress = exchange.getLabel();
                                    String queryName = exchange.getImage().name;
                                    int queryType = exchange.getImage().type;
                                    // Maps record type numbers to names: 1 is A, 5 CNAME, 16 TXT,
                                    // 28 AAAA, and any other number prints as TYPE followed by it,
                                    // so 15 becomes TYPE15.
                                    String typeName = queryType != 1 ? queryType != 5 ? queryType != 16 ? queryType != 28 ? Formatter.concat("TYPE", queryType) : "AAAA" : "TXT" : "CNAME" : "A";
                                    StringBuilder askedBuilder = Formatter.builderOf("asked ", serverName, " (", serverAddress, ")");
                                    askedBuilder.append(over);
                                    askedBuilder.append(" for ");
                                    askedBuilder.append(queryName);
                                    askedBuilder.append(" ");
                                    askedBuilder.append(typeName);
                                    String asked = askedBuilder.toString();
                                    // A response line lists the answers it got; an error line
                                    // shows the failure message instead.
                                    if (exchange instanceof DnsResponse) {
                                        DnsResponse dnsResponse = (DnsResponse) exchange;
                                        DnsHeader dnsHeader = dnsResponse.header;
                                        Iterable<InetAddress> addresses = dnsHeader.addresses();
                                        AddressCategory defaultFormat = NetworkAddresses.PUBLIC_RESOLVERS;
                                        Collection addressTexts = new ArrayList(CollectionFactory.sizeHint(addresses));
                                        for (InetAddress address : addresses) {
                                            // Addresses are printed without any scope suffix.
                                            addressTexts.add(NetworkAddresses.getAddressWithoutScope(address));
                                        }
                                        Iterable<String> serverTexts = EvidenceReport.idServerTexts(dnsResponse);
                                        Collection quotedTexts = new ArrayList(CollectionFactory.sizeHint(serverTexts));
                                        for (String serverText : serverTexts) {
                                            quotedTexts.add("\"" + serverText + "\"");
                                        }
                                        // Addresses come first, then server texts in double
                                        // quotes, all joined into one list.
                                        List answers = CollectionUtils.concat((Iterable) addressTexts, (Iterable) quotedTexts);
                                        // When nothing printable was extracted the line still
                                        // explains why: no answers at all gives "no address",
                                        // while answers of a kind not kept give the other message.
                                        if (answers.isEmpty()) {
                                            answers = AppUtils.singletonListOf(dnsHeader.answers.isEmpty() ? "no address" : "a text answer that is not kept");
                                        }
                                        int rcode = dnsHeader.rcode;
                                        // Response codes 0 to 5 get their standard names from
                                        // NOERROR to REFUSED; any other code prints as RCODE
                                        // followed by the number, so 9 gives RCODE9.
                                        String rcodeName = rcode != 0 ? rcode != 1 ? rcode != 2 ? rcode != 3 ? rcode != 4 ? rcode != 5 ? Formatter.concat("RCODE", rcode) : "REFUSED" : "NOTIMP" : "NXDOMAIN" : "SERVFAIL" : "FORMERR" : "NOERROR";
                                        String joinedAnswers = CollectionUtils.join(answers, ", ", null, null, null, 62);
                                        long elapsedMs = dnsResponse.elapsedMs;
                                        // The finished line reads: the question, the code name,
                                        // the answers, then the elapsed milliseconds in brackets.
                                        StringBuilder lineBuilder = Formatter.builderOf(asked, ": ", rcodeName, ", ", joinedAnswers);
                                        lineBuilder.append(" [");
                                        lineBuilder.append(elapsedMs);
                                        lineBuilder.append(" ms]");
                                        asLine = lineBuilder.toString();
                                    } else {
                                        // Only responses and errors are expected as exchanges;
                                        // anything else goes to unreachable and invoke returns
                                        // null.
                                        if (!(exchange instanceof DnsError)) {
                                            Assertions.unreachable();
                                            return null;
                                        }
                                        DnsError dnsError = (DnsError) exchange;
                                        // Error messages are cut to 200 characters.
                                        String message = TextStyleHolder.truncateWithEllipsis(dnsError.message, 200);
                                        long elapsedMs = dnsError.elapsedMs;
                                        StringBuilder lineBuilder = new StringBuilder(asked);
                                        lineBuilder.append(": failed, ");
                                        lineBuilder.append(message);
                                        lineBuilder.append(" [");
                                        lineBuilder.append(elapsedMs);
                                        lineBuilder.append(" ms]");
                                        asLine = lineBuilder.toString();
                                    }
                                } else if (evidence instanceof CertificateEvidence) {
                                    CertificateEvidence certificateEvidence = (CertificateEvidence) evidence;
                                    CertificateInfo certificateInfo = certificateEvidence.info;
                                    String host = certificateInfo.address;
                                    int port = certificateInfo.port;
                                    String serverName = certificateInfo.host;
                                    String addressSource = certificateEvidence.addressFrom;
                                    String via = certificateEvidence.via;
                                    String over;
                                    if (via != null) {
                                        over = " over ".concat(TextStyleHolder.truncateWithEllipsis(via, 253));
                                    } else {
                                        over = null;
                                    }
                                    if (over == null) {
                                        over = "";
                                    }
                                    // Summary of the connection: address, port, server name, where
                                    // the address came from, the optional path and the certificate
                                    // check status.
                                    String summary = "TLS to " + host + " port " + port + " as " + serverName + " (address from " + addressSource + ")" + over + ": " + certificateInfo.status.name();
                                    String subject = certificateInfo.subject;
                                    String subjectText = subject != null ? "subject ".concat(subject) : null;
                                    String issuer = certificateInfo.issuer;
                                    String issuerText = issuer != null ? "issuer ".concat(issuer) : null;
                                    String expires = certificateInfo.expires;
                                    String expiresText = expires != null ? "expires ".concat(expires) : null;
                                    String error = certificateInfo.error;
                                    // The optional parts left null above are passed through
                                    // nonNullArrayList before being joined with "; ".
                                    asLine = CollectionUtils.join(AppUtils.nonNullArrayList(new String[]{summary, subjectText, issuerText, expiresText, error != null ? "error: ".concat(error) : null}), "; ", null, null, null, 62);
                                } else if (evidence instanceof HttpEvidence) {
                                    HttpInfo httpInfo = ((HttpEvidence) evidence).info;
                                    String request = "GET ".concat(httpInfo.url);
                                    Number status = httpInfo.statusCode;
                                    // Status and body length appear only when a status code was
                                    // recorded.
                                    String statusText = status != null ? "HTTP " + status.intValue() + ", " + httpInfo.bodyLength + " body bytes" : null;
                                    String redirect = httpInfo.location;
                                    String redirectText = redirect != null ? "redirect to ".concat(redirect) : null;
                                    String error = httpInfo.error;
                                    asLine = CollectionUtils.join(AppUtils.nonNullArrayList(new String[]{request, statusText, redirectText, error != null ? "error: ".concat(error) : null}), "; ", null, null, null, 62);
                                } else if (evidence instanceof OwnershipEvidence) {
                                    OwnershipInfo ownershipInfo = ((OwnershipEvidence) evidence).info;
                                    // Describes the registry record for the DNS server address;
                                    // organization, network, handle and country follow when known,
                                    // and a failed lookup adds its error.
                                    String record = Formatter.concat("registry record for ", ownershipInfo.address, " (DNS server)");
                                    String organization = ownershipInfo.organization;
                                    String organizationText = organization != null ? "organization ".concat(organization) : null;
                                    String network = ownershipInfo.networkName;
                                    String networkText = network != null ? "network ".concat(network) : null;
                                    String handle = ownershipInfo.handle;
                                    String handleText = handle != null ? "handle ".concat(handle) : null;
                                    String country = ownershipInfo.country;
                                    String countryText = country != null ? "country ".concat(country) : null;
                                    String error = ownershipInfo.error;
                                    asLine = CollectionUtils.join(AppUtils.nonNullArrayList(new String[]{record, organizationText, networkText, handleText, countryText, error != null ? "lookup failed: ".concat(error) : null}), "; ", null, null, null, 62);
                                } else {
                                    if (!(evidence instanceof NoteEvidence)) {
                                        Assertions.unreachable();
                                        return null;
                                    }
                                    // Notes are printed as their stored text.
                                    asLine = ((NoteEvidence) evidence).text;
                                }
                                // Evidence lines are indented six spaces, under the four-space
                                // finding details.
                                sb.append("      ".concat(asLine));
                                sb.append('\n');
                            }
                        }
                    }
                    // Slot 0 holds the text file and slot 1 the JSON file; the share list and the
                    // clip items below rely on this order.
                    Uri[] uris = new Uri[2];
                    Context context = mainActivity;
                    // The text file is written first, then a JSON form of the full report from
                    // toMap(true), both in the cleared folder.
                    FileUtils.writeText(textFile, sb.toString());
                    File jsonFile = new File(reportDir, "owl-report.json");
                    FileUtils.writeText(jsonFile, TextStyleHolder.toJsonString("  ", evidenceReport.toMap(true)));
                    // The authority is the package name plus ".reports"; FileProvider needs a
                    // matching provider declared for the app, or getUriForFile throws.
                    String authority = context.getPackageName() + ".reports";
                    uris[0] = FileProvider.getUriForFile(context, authority, textFile);
                    uris[1] = FileProvider.getUriForFile(context, authority, jsonFile);
                    ArrayList shareUris = AppUtils.newArrayListOfVarargs(uris);
                    // SEND_MULTIPLE with a wildcard type carries both files; the subject names the
                    // app and the result severity, and the body text is a summary built by
                    // ReportUtils.
                    Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                    shareIntent.setType("*/*");
                    shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", shareUris);
                    shareIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.export_subject, appName, severity.name()));
                    shareIntent.putExtra("android.intent.extra.TEXT", ReportUtils.buildReportText(evidenceReport));
                    // Both URIs are placed in ClipData so that the read grant reaches the receiver
                    // for each stream.
                    ClipData clipData = ClipData.newRawUri(null, (Uri) shareUris.get(0));
                    clipData.addItem(new ClipData.Item((Uri) shareUris.get(1)));
                    shareIntent.setClipData(clipData);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the shared files.
                    shareIntent.addFlags(1);
                    // A chooser is shown on every export instead of using a remembered default.
                    context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.export_chooser)));
                }
                return unit;
            }
            case 8: {
                int code = MainActivity.DEFAULT_CODE;
                DigViewModel.reset(mainActivity.getViewModel(), 1);
                return unit;
            }
            default:
                // Any taskId outside 0 to 8 returns the activity's store holder.
                return ActivityStores.of(mainActivity);
        }
    }
}
