/*
 * Holds immutable display state for a site screen: the name, whether a check is running, a
 * not-a-site flag, the load state, a phrase, a given list and a mobile-data flag. The seven-value
 * constructor stores these and copies name into domain, host and target. The mask constructor
 * derives checking and fills in defaults. equals, hashCode and toString use only the seven core
 * fields, so setting siteAdder or openAction leaves equality unchanged.
 */
package unnamed;

import java.util.List;

public final class SiteUiState {

    public final String name;

    public final boolean checking;

    public final boolean notASite;

    public final LoadState load;

    public final Phrase phrase;

    public final List given;

    public final boolean overMobileData;

    /** The screens' other names for name. */
    public final String domain;

    public final String host;

    public final String target;

    /** The add-site and check-site actions the site sheet's fields call, set by the screen that shows it. */
    public BoundFunctionRef siteAdder;

    public BoundFunctionRef openAction;

    /**
     * Bits in i choose defaults. Bit 2 clear makes checking true. Bit 4 forces notASite false, 8 a
     * null load, 16 a null phrase, 32 given to EmptyList.INSTANCE, 64 overMobileData false. For example, i = 10
     * gives checking false and a null load.
     */
    public SiteUiState(String str, boolean z2, LoadState load, Phrase phrase, List list, boolean z3, int i) {
        // There is no checking argument: checking is true exactly when bit 2 is clear. For
        // example, i = 0 gives checking true, with every other value taken from the arguments.
        this(str, (i & 2) == 0, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? null : load, (i & 16) != 0 ? null : phrase,
                (i & 32) != 0 ? EmptyList.INSTANCE : list, (i & 64) != 0 ? false : z3);
    }

    @Override
    public final boolean equals(Object other) {
        SiteUiState state;
        if (this == other) {
            return true;
        } else if (!(other instanceof SiteUiState)) {
            return false;
        } else {
            state = (SiteUiState) other;
            if (!Equality.areEqual(this.name, state.name)) {
                return false;
            } else if (this.checking != state.checking) {
                return false;
            } else if (this.notASite != state.notASite) {
                return false;
            } else if (this.load != state.load) {
                return false;
            } else if (!Equality.areEqual(this.phrase, state.phrase)) {
                return false;
            } else if (!Equality.areEqual(this.given, state.given)) {
                return false;
            } else if (this.overMobileData != state.overMobileData) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null load or phrase contributes 0. Each field is folded in with a multiplier of 31, so
        // the same values in swapped fields usually hash differently.
        int hash = HashUtils.mix(HashUtils.mix(this.name.hashCode() * 31, 31, this.checking), 31, this.notASite);
        LoadState load = this.load;
        int i = (hash + (load == null ? 0 : load.hashCode())) * 31;
        Phrase phrase = this.phrase;
        int i1 = (i + (phrase != null ? phrase.hashCode() : 0)) * 31;
        int i2 = HashUtils.combine(this.given, i1, 31);
        return Boolean.hashCode(this.overMobileData) + i2;
    }

    @Override
    public final String toString() {
        String str = this.name;
        boolean z = this.checking;
        boolean z2 = this.notASite;
        LoadState load = this.load;
        Phrase phrase = this.phrase;
        Object obj = this.given;
        boolean z3 = this.overMobileData;
        return "SiteUi(name=" + str + ", checking=" + z + ", notASite=" + z2 + ", load=" + load + ", phrase=" + phrase + ", given=" + obj + ", overMobileData=" + z3 + ")";
    }

    public SiteUiState(String name, boolean z, boolean z2, LoadState load, Phrase phrase, List list, boolean z3) {
        this.name = name;
        this.checking = z;
        this.notASite = z2;
        this.load = load;
        this.phrase = phrase;
        this.given = list;
        this.overMobileData = z3;
        // The aliases always hold the same string as name and take no part in equality.
        this.domain = name;
        this.host = name;
        this.target = name;
    }
}
