/*
 * Kinds of network setting change; ALL is an unmodifiable set of every constant.
 */
package unnamed;

public enum NetworkChange {
    PASSWORD_DROPPED,
    LOCK_WEAKER,
    PROXY_ADDED,
    PROXY_CHANGED,
    SEARCH_DOMAIN_ADDED,
    MTU_CHANGED;

    public static final java.util.Set ALL = java.util.Set.of(values());
}
