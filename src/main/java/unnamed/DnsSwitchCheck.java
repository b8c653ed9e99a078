/*
 * Runs one of two DNS probes, chosen by mode, and turns the replies into a finding built by
 * DnssecSwitches, or returns null when enabled is false. Mode 0 checks the off-switch canary
 * domain: it queries the providers, grades the reply code, then asks the excluded-domain resolvers
 * whether they answer the same name. Any other mode checks DNSSEC: a control query selects the
 * providers that answered it, each fallback domain is resolved through them, and the replies are
 * sorted into validating and non-validating. The query records collected along the way are passed
 * into the finding.
 */
package unnamed;

import java.util.ArrayList;

public final class DnsSwitchCheck implements SocketSupplier {
   public final boolean enabled;
   public final DnssecSwitches probe;
   /**
    * 0 selects the off-switch probe; every other value selects the DNSSEC probe.
    */
   public final int mode;

   public DnsSwitchCheck(boolean enabled, DnssecSwitches probe, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.probe = probe;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            // Canary domain check for the DoH off switch
            Finding finding = null;
            DnssecSwitches dnssecSwitches = probe;
            if (enabled) {
               DnsResponse response;
               DnsHeader rsp;
               String rspCode;
               // Shared by both queries of this branch and handed to whichever finding it returns.
               ArrayList result = new ArrayList<>();

               response = FileUtils.queryFirst(dnssecSwitches.providers, "use-application-dns.net", result, 1);
               // A null from queryFirst ends the probe with an OFF_SWITCH_NO_ANSWER finding.
               if (response == null) {
                  finding = DnssecSwitches.offSwitch(
                     result,
                     new PassageResult(PassageType.OFF_SWITCH_NO_ANSWER, CollectionUtils.listOf(new Object[0]))
                  );
                  return finding;
               }

               rsp = response.header;
               // A reply that carries answers for the canary name is reported as
               // OFF_SWITCH_NOT_ASKED.
               if (!rsp.answers().isEmpty()) {
                  finding = DnssecSwitches.offSwitch(
                     result,
                     new PassageResult(PassageType.OFF_SWITCH_NOT_ASKED, CollectionUtils.listOf(new Object[0]))
                  );
                  return finding;
               }

               // Names reply codes 0 to 5 with their standard DNS mnemonics; any other code, such
               // as 9, is rendered by HashUtils.concat from RCODE and the number.
               int rspCodeVal = rsp.rcode;
               if (rspCodeVal != 0) {
                  if (rspCodeVal != 1) {
                     if (rspCodeVal != 2) {
                        if (rspCodeVal != 3) {
                           if (rspCodeVal != 4) {
                              if (rspCodeVal != 5) {
                                 rspCode = HashUtils.concat("RCODE", rspCodeVal);
                              } else {
                                 rspCode = "REFUSED";
                              }
                           } else {
                              rspCode = "NOTIMP";
                           }
                        } else {
                           rspCode = "NXDOMAIN";
                        }
                     } else {
                        rspCode = "SERVFAIL";
                     }
                  } else {
                     rspCode = "FORMERR";
                  }
               } else {
                  rspCode = "NOERROR";
               }

               // Only NOERROR (0) and NXDOMAIN (3) with no answers go on. For example, a REFUSED
               // reply (5) ends here with OFF_SWITCH_OTHER_REPLY, carrying the code name.
               if (rspCodeVal != 3 && rspCodeVal != 0) {
                  finding = DnssecSwitches.offSwitch(
                     result,
                     new PassageResult(PassageType.OFF_SWITCH_OTHER_REPLY, CollectionUtils.listOf(new Object[]{rspCode}))
                  );
                  return finding;
               }

               // Asks the excluded-domain resolvers the same name, recording into the same list.
               DnsResponse domainResponse = FileUtils.queryFirst(
                  dnssecSwitches.excludedDomains,
                  "use-application-dns.net",
                  result,
                  1
               );

               // If those resolvers answer, the finding is OFF_SWITCH_ASKED with the first reply's
               // code name and the canary domain, plus the DOH_OFF_SWITCH block type; a null or
               // empty reply leaves it OFF_SWITCH_UNCONFIRMED.
               if (domainResponse != null && !domainResponse.header.answers().isEmpty()) {
                  finding = DnssecSwitches.dohOffSwitch(
                     result,
                     new PassageResult(PassageType.OFF_SWITCH_ASKED, CollectionUtils.listOf(new Object[]{rspCode, "use-application-dns.net"}))
                          ,
                     BlockType.DOH_OFF_SWITCH
                  );
               } else {
                  finding = DnssecSwitches.offSwitch(
                     result,
                     new PassageResult(PassageType.OFF_SWITCH_UNCONFIRMED, CollectionUtils.listOf(new Object[0]))
                  );
               }
            }

            // Still null when enabled is false.
            return finding;

         default: {
            // Checks whether the resolvers validate DNSSEC signatures
            ArrayList providers = probe.providers;
            if (enabled) {
               ArrayList results = new ArrayList<>();
               // Control query: a null reply, or one without answers, stops the probe with
               // SIGNATURES_NO_CONTROL before any fallback domain is tried.
               DnsResponse rsp = FileUtils.queryFirst(providers, "sigok.verteiltesysteme.net", results, 1);
               if (rsp == null || rsp.header.answers().isEmpty()) {
                  PassageResult passage = new PassageResult(PassageType.SIGNATURES_NO_CONTROL, CollectionUtils.listOf(new Object[0]));
                  return DnssecSwitches.dnssecSwitch(results, passage);
               }

               // Providers that answered the control query
               ArrayList matching = new ArrayList<>();
               // Keeps, in list order, the providers whose current server equals the server that
               // answered the control query; the later lookups use only these.
               int providerCount = providers.size();
               int i = 0;
               while (i < providerCount) {
                  Object provider = providers.get(i);
                  i++;
                  if (Equality.areEqual(((DnsTransport) provider).currentServer(), rsp.server)) {
                     matching.add(provider);
                  }
               }

               // First DNS response per domain from the matching providers
               ArrayList responses = new ArrayList<>();
               // For each fallback domain, the matching providers are tried in order. Every lookup
               // outcome is recorded as an AddressEntry, and the first outcome that is a
               // DnsResponse is kept and ends the tries for that domain. A domain with no
               // DnsResponse adds nothing to responses.
               for (String domain : (Iterable<String>) DnssecSwitches.FALLBACK_DOMAINS) {
                  int matchingCount = matching.size();
                  int j = 0;
                  while (j < matchingCount) {
                     Object target = matching.get(j);
                     j++;
                     ContentInfo queryResult = LookupClient.lookup((DnsTransport) target, domain, 1);
                     results.add(new AddressEntry(queryResult, null));
                     if (queryResult instanceof DnsResponse) {
                        responses.add(queryResult);
                        break;
                     }
                  }
               }

               int checked;
               if (responses.isEmpty()) {
                  checked = 0;
               } else {
                  int responseCount = responses.size();
                  checked = 0;
                  int k = 0;
                  while (k < responseCount) {
                     Object response = responses.get(k);
                     k++;
                     DnsHeader header = ((DnsResponse) response).header;
                     // Counts replies that are SERVFAIL (rcode 2) with no answers. The increment
                     // runs only after both earlier tests pass, and throwCountOverflow is reached
                     // only if the count wraps negative.
                     if (header.rcode == 2 && header.answers().isEmpty() && ++checked < 0) {
                        AppUtils.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               int unchecked;
               if (responses.isEmpty()) {
                  unchecked = 0;
               } else {
                  int responseCount = responses.size();
                  unchecked = 0;
                  int k = 0;
                  while (k < responseCount) {
                     Object response = responses.get(k);
                     k++;
                     // Counts replies that carry any answer, whatever their reply code.
                     if (!((DnsResponse) response).header.answers().isEmpty() && ++unchecked < 0) {
                        AppUtils.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // Example: two SERVFAIL replies without answers give checked 2 and unchecked 0, so
               // the result is SIGNATURES_CHECKED with block type DNSSEC_CHECKED.
               if (checked > 0 && unchecked == 0) {
                  PassageResult passage = new PassageResult(PassageType.SIGNATURES_CHECKED, CollectionUtils.listOf(new Object[0]));
                  return DnssecSwitches.dnssecSwitch(results, passage, BlockType.DNSSEC_CHECKED);
               }

               if (unchecked > 0 && checked == 0) {
                  PassageResult passage = new PassageResult(PassageType.SIGNATURES_UNCHECKED, CollectionUtils.listOf(new Object[0]));
                  return DnssecSwitches.dnssecSwitch(results, passage, BlockType.DNSSEC_UNCHECKED);
               }

               // Everything else counts as mixed: both counts positive, or both zero. Both are
               // zero when no fallback domain got a DnsResponse, or when every reply was, say,
               // NXDOMAIN without answers.
               PassageResult passage = new PassageResult(PassageType.SIGNATURES_MIXED, CollectionUtils.listOf(new Object[0]));
               return DnssecSwitches.dnssecSwitch(results, passage);
            }

            // Reached only when enabled is false.
            return null;
         }
      }
   }
}
