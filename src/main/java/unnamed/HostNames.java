package unnamed;

/** Host text helpers. */
public final class HostNames {
    /** "[2606:4700::1]" without its brackets; other hosts unchanged. */
    public static String trimBrackets(String host) {
        return host.length() > 1 && host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
    }
}
