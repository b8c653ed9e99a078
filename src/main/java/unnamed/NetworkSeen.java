/*
 * Immutable record of one observed network and three flags. It has value equality over all four
 * fields, a matching hash built with 31 as the multiplier, and a Seen(...) text form.
 */
package unnamed;

import android.net.Network;

public final class NetworkSeen {

    /**
     * Held as Object and compared with Equality.areEqual. A null network contributes 0 to the
     * hash.
     */
    public final Object network;

    public final boolean local;

    public final boolean vpn;

    public final boolean cellular;

    public NetworkSeen(Network network, boolean z, boolean z2, boolean z3) {
        this.network = network;
        this.local = z;
        this.vpn = z2;
        this.cellular = z3;
    }

    @Override
    public final boolean equals(Object other) {
        NetworkSeen seen;
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkSeen)) {
            return false;
        } else {
            seen = (NetworkSeen) other;
            if (!Equality.areEqual(network, seen.network)) {
                return false;
            } else if (local != seen.local) {
                return false;
            } else if (vpn != seen.vpn) {
                return false;
            } else if (cellular != seen.cellular) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Object network = this.network;
        // Folds in local and then vpn through HashUtils.mix with 31, then adds cellular's Boolean
        // hash last.
        int hash = HashUtils.mix(HashUtils.mix((network == null ? 0 : network.hashCode()) * 31, 31, local), 31, vpn);
        return Boolean.hashCode(cellular) + hash;
    }

    @Override
    public final String toString() {
        Object network = this.network;
        String str = ", local=";
        return "Seen(network=" + network + str + local + ", vpn=" + vpn + ", cellular=" + cellular + ")";
    }
}
