package unnamed;

/** Finds the site in text shared to the app. */
public final class TextCleaner {
    /** The first word of text that reads as a host name or web address, as a host; null if none does. */
    public static String clean(String text) {
        for (String word : text.split("\\s+")) {
            String host = HostNormalizer.normalize(word.replaceAll("^[\\p{Punct}&&[^\\[]]+|[\\p{Punct}&&[^/\\]]]+$", ""));
            if (host != null) return host;
        }
        return null;
    }
}
