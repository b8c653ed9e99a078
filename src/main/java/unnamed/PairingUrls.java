package unnamed;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class PairingUrls {
   public static final Set pairKeys;
   public static final DomainPredicate portPattern;
   public static final DomainPredicate fingerprintPattern;
   // Percent-encoded forms of ':', '[' and ']' that may appear in the host value.
   public static final List escapes;

   public static PairingResult parsePairUri(String rawUri) {
      // Links longer than 300 characters are rejected before any parsing.
      if (rawUri.length() > 300) {
         return null;
      } else if (!rawUri.startsWith("owl://pair?")) {
         return null;
      } else {
         HashMap params = new HashMap();
         String encoded = rawUri.substring(11);
         Iterable tokens = StringUtils.split(encoded, new char[]{'&'}, 6);
         Iterator iterator = tokens.iterator();

         while (iterator.hasNext()) {
            String token = (String) iterator.next();
            // A token without '=' yields an empty key, which is not in pairKeys, so the link is
            // rejected.
            String key = StringUtils.substringBefore(token, '=', "");
            // Unknown or repeated keys make the link invalid.
            if (!pairKeys.contains(key) || params.put(key, StringUtils.substringAfter(token, '=', token)) != null) {
               return null;
            }
         }

         // All four keys must be present, so a link with fewer keys fails here.
         if (!Equality.areEqual(params.keySet(), pairKeys)) {
            return null;
         }

         String host = (String) MapUtils.getValue("host", params);
         // Example: "%5Bfe80%3A%3A1%5D" decodes to "[fe80::1]" and becomes "fe80::1" once the
         // brackets are removed.
         for (Object item : escapes) {
            JsonField escape = (JsonField) item;
            host = StringReplacer.replace(host, (String) escape.first, (String) escape.second, false);
         }

         host = StringUtils.removeSurrounding(host, "[", "]");
         String port = (String) MapUtils.getValue("port", params);
         String fingerprint = (String) MapUtils.getValue("fp", params);
         PeerEndpoint endpoint = createEndpoint(host, port, fingerprint);
         if (endpoint == null) {
            return null;
         }

         String code = (String) MapUtils.getValue("code", params);
         // Trimmed and upper-cased, so " abcd-efgh " becomes "ABCD-EFGH" and then "ABCDEFGH".
         String userCode = StringUtils.trim(code).toString().toUpperCase(Locale.ROOT);
         // Accept the code with a dash after the first four characters.
         if (userCode.length() == 9 && userCode.charAt(4) == '-') {
            userCode = new StringBuilder(userCode.length() - 1).append(userCode, 0, 4).append(userCode, 5, userCode.length()).toString();
         }

         boolean valid = userCode.length() == 8;
         for (int i = 0; valid && i < userCode.length(); i++) {
            // The allowed alphabet leaves out I, O, 0 and 1.
            if (!StringUtils.contains("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", userCode.charAt(i))) {
               valid = false;
            }
         }

         if (!valid) {
            return null;
         } else {
            return new PairingResult(endpoint, userCode);
         }
      }
   }

   public static PeerEndpoint createEndpoint(String host, String port, String fingerprint) {
      InetAddress address = DnsAddressParser.parseInetAddress(host);
      if (address == null) {
         return null;
      } else if (address.isAnyLocalAddress() || address.isMulticastAddress() || NetworkAddresses.getAddressWithoutScope(address).equals("255.255.255.255") || !NetworkAddresses.isNonPublicAddress(address)) {
         return null;
      } else if (!portPattern.matches(port)) {
         return null;
      } else if (Integer.parseInt(port) > 65535) {
         return null;
      } else if (!fingerprintPattern.matches(fingerprint)) {
         return null;
      } else {
         // The fingerprint must be 64 hex characters and is stored in lower case.
         return new PeerEndpoint(address, Integer.parseInt(port), fingerprint.toLowerCase(Locale.ROOT));
      }
   }

   static {
      pairKeys = ArrayUtils.setOf(new String[]{"host", "port", "code", "fp"});
      portPattern = new DomainPredicate("[1-9][0-9]{0,4}");
      fingerprintPattern = new DomainPredicate("[0-9a-fA-F]{64}");
      // Each escape is listed in upper and lower case so either spelling decodes.
      escapes = AppUtils.listOfArray(new JsonField[]{new JsonField("%3A", ":"), new JsonField("%3a", ":"), new JsonField("%5B", "["), new JsonField("%5b", "["), new JsonField("%5D", "]"), new JsonField("%5d", "]")});
   }
}
