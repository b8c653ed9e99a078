/*
 * Immutable value holding four optional network settings, where null means unset. Equality,
 * hashing and the text form are all built field by field from the same four values, so instances
 * with matching settings compare equal and hash alike.
 */
package unnamed;

import java.util.List;

/**
 * Network settings: security, proxy, search domains and MTU.
 */
public final class NetworkTerms {
    /** Optional security type. */
    public final SecurityType security;
    /** Optional proxy. */
    public final String proxy;
    /** Optional search domains. */
    public final List searchDomains;
    /** Optional MTU. */
    public final Integer mtu;
    /** Accepted MTU values. */
    public static final IntRange DEFAULT = new IntRange(68, 65535, 1);

    /**
     * Values are stored exactly as passed, with null meaning unset; the list is kept as the same
     * reference.
     */
    public NetworkTerms(SecurityType security, String proxy, List searchDomains, Integer mtu) {
        this.security = security;
        this.proxy = proxy;
        this.searchDomains = searchDomains;
        this.mtu = mtu;
    }

    /** `true` when no value is set. */
    public final boolean isEmpty() {
        // A single set field, such as mtu alone, makes this false.
        return this.security == null && this.proxy == null && this.searchDomains == null && this.mtu == null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkTerms)) {
            return false;
        } else {
            NetworkTerms r = (NetworkTerms)other;
            // Security is compared by identity, while the other three fields go through
            // Equality.equal.
            if (this.security != r.security) {
                return false;
            } else if (!Equality.equal(this.proxy, r.proxy)) {
                return false;
            } else if (!Equality.equal(this.searchDomains, r.searchDomains)) {
                return false;
            } else if (!Equality.equal(this.mtu, r.mtu)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0; for example, with only proxy "a" set (hash 97) the result grows
        // 97, 3007, then 93217.
        int result = (this.security == null ? 0 : this.security.hashCode()) * 31 + (this.proxy == null ? 0 : this.proxy.hashCode());
        result = result * 31 + (this.searchDomains == null ? 0 : this.searchDomains.hashCode());
        result = result * 31 + (this.mtu == null ? 0 : this.mtu.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "NetworkTerms(security=" + this.security + ", proxy=" + this.proxy + ", searchDomains=" + this.searchDomains + ", mtu=" + this.mtu + ")";
    }
}
