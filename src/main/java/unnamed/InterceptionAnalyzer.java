/*
 * Classifies whether DNS lookups for a domain are answered by the expected server. It queries a
 * primary transport and, if one is given, a secondary, and appends each raw result to
 * collectedResults. The caller-supplied extractors decide whether an answer names a leaked server
 * or gives a describable answer. buildResult packages a status and phrase with the transport's
 * name and current server. mergeResults and createInterceptionEvent turn results into a listed
 * phrase and a Finding. The constructor stores the query and answer lists with the current
 * AddressRanges value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class InterceptionAnalyzer {

    public final List queries;
    public final List answers;
    public final AddressRanges config;

    public InterceptionAnalyzer(List queries, List answers) {
        AddressRanges config = (AddressRanges) AddressRanges.current.getValue();
        queries.getClass();
        answers.getClass();
        config.getClass();
        this.queries = queries;
        this.answers = answers;
        this.config = config;
    }

    public static InterceptionResult checkInterception(DnsTransport primary, DnsTransport secondary, String domain,
                                                       int timeoutMillis, List collectedResults,
                                                       Dispatcher extractLeakedServer, Dispatcher extractFlexibleAnswer) {

        // Record type 16 is requested on both transports, using the same timeout.
        ContentInfo primaryResult = LookupClient.lookup(primary, domain, 16, timeoutMillis);
        AddressEntry entry1 = new AddressEntry(primaryResult, null);
        collectedResults.add(entry1);

        if (primaryResult instanceof DnsResponse) {
            List answers = ((DnsResponse) primaryResult).header.getAnswer();
            Object server = extractLeakedServer.invoke(answers);

            // If the primary answer already names a server, the result is REACHED and the
            // secondary is never queried.
            if (server != null) {
                List emptyList1 = ArrayUtils.asList(new Object[]{});
                Phrase passage = new Phrase(ReportMessage.PASSAGE_AS_ITSELF, emptyList1);
                return buildResult(primary, InterceptStatus.REACHED, passage);
            }
        }

        ContentInfo secondaryResult = null;
        // With no secondary transport, secondaryServer stays null, so the outcome can only be
        // UNSURE or depend on the primary alone.
        if (secondary != null) {
            secondaryResult = LookupClient.lookup(secondary, domain, 16, timeoutMillis);
            AddressEntry entry2 = new AddressEntry(secondaryResult, null);
            collectedResults.add(entry2);
        }

        DnsResponse secondaryResponse = null;
        if (secondaryResult instanceof DnsResponse) {
            secondaryResponse = (DnsResponse) secondaryResult;
        }

        String secondaryServer = null;
        if (secondaryResponse != null) {
            List secondaryAnswers = secondaryResponse.header.getAnswer();
            // The extractor's result is cast to String here, so on the secondary path it must
            // return a String or null.
            secondaryServer = (String) extractLeakedServer.invoke(secondaryAnswers);
        }

        boolean primaryIsError = primaryResult instanceof DnsError;

        // The primary failed but the secondary reached a server, so the result is BLOCKED.
        if (primaryIsError && secondaryServer != null) {
            List emptyList2 = ArrayUtils.asList(new Object[]{});
            Phrase passage = new Phrase(ReportMessage.PASSAGE_ONLY_ENCRYPTED, emptyList2);
            return buildResult(primary, InterceptStatus.BLOCKED, passage);
        }

        InterceptStatus unsure = InterceptStatus.UNSURE;

        if (primaryIsError) {
            List emptyList3 = ArrayUtils.asList(new Object[]{});
            Phrase passage = new Phrase(ReportMessage.PASSAGE_NO_ANSWER, emptyList3);
            return buildResult(primary, unsure, passage);
        }

        // When the secondary gives no server, the primary answer cannot be compared, and the
        // result stays UNSURE.
        if (secondaryServer == null) {
            List emptyList4 = ArrayUtils.asList(new Object[]{});
            Phrase passage = new Phrase(ReportMessage.PASSAGE_ODD, emptyList4);
            return buildResult(primary, unsure, passage);
        }

        // Reaching here, the primary answered without naming a server while the secondary did,
        // which yields INTERCEPTED.
        DnsResponse primaryResponse = (DnsResponse) primaryResult;
        DnsHeader header = primaryResponse.header;
        List answers2 = header.getAnswer();
        Object description = extractFlexibleAnswer.invoke(answers2);

        if (description == null) {
            int rCode = header.rcode;
            String rCodeString;
            // With no describable answer, the rcode is named with its standard DNS mnemonic for
            // codes 0 through 5; any other code, such as 9, is passed with the "RCODE" prefix to
            // Formatter.concat.
            switch (rCode) {
                case 0:
                    rCodeString = "NOERROR";
                    break;
                case 1:
                    rCodeString = "FORMERR";
                    break;
                case 2:
                    rCodeString = "SERVFAIL";
                    break;
                case 3:
                    rCodeString = "NXDOMAIN";
                    break;
                case 4:
                    rCodeString = "NOTIMP";
                    break;
                case 5:
                    rCodeString = "REFUSED";
                    break;
                default:
                    rCodeString = Formatter.concat("RCODE", rCode);
                    break;
            }
            List args = ArrayUtils.asList(new Object[]{rCodeString});
            Phrase passage = new Phrase(ReportMessage.PASSAGE_SAID_NO_TEXT, args);
            description = passage;
        }

        List notOwnArgs = ArrayUtils.asList(new Object[]{description, primary.getName()});
        Phrase passage = new Phrase(ReportMessage.PASSAGE_NOT_ITS_OWN, notOwnArgs);
        return buildResult(primary, InterceptStatus.INTERCEPTED, passage);
    }

    public static final InterceptionResult buildResult(DnsTransport transport, InterceptStatus status, Phrase passage) {
        String name = transport.getName();
        // The second field receives the transport's current server string.
        String usesDnssec = transport.currentServer();
        return new InterceptionResult(name, usesDnssec, status, passage);
    }

    public static final Phrase mergeResults(ArrayList results, boolean includeDescription) {
        List passages = new ArrayList(CollectionFactory.estimateSize(results));

        int index = 0;
        int length = results.size();

        // Collects each result's name in list order; an empty list still goes to describeList.
        while (index < length) {
            Object result = results.get(index++);
            passages.add(((InterceptionResult) result).name);
        }

        return TermsFactory.describeList(passages, includeDescription);
    }

    public static final Finding createInterceptionEvent(ArrayList servers, List cache,
                                                        Severity priority, Phrase title,
                                                        BlockType... categories) {

        // The cache is copied into a list, and the category varargs become a set, so duplicate
        // categories collapse.
        cache.getClass();
        List cacheList = CollectionUtils.toList(cache);
        Set categorySet = ArrayUtils.toSet(categories);

        String data = "interception";
        String message = "DNS sent to other services";
        Layer source = Layer.DNS;

        return new Finding(data,
                source,
                message,
                priority,
                title,
                servers,
                cacheList,
                null,
                false,
                null,
                categorySet,
                null,
                null,
                7040);
    }

    static {
        // The regex takes three ASCII letters followed by zero to three digits, such as "abc" or
        // "xyz12".
        shortCodePattern = new DomainPredicate("[A-Za-z]{3}[0-9]{0,3}");
    }

    public static final DomainPredicate shortCodePattern;
}
