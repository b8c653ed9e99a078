/*
 * Immutable snapshot of six reachability flags, with value equality, hashing and a readable string
 * form. Only router is a boxed Boolean, so equals compares it through Equality.areEqual and
 * hashCode maps a null router to zero.
 */
package unnamed;

public final class ReachState {

	/**
	 * Boxed so it can hold null, which the five primitive flags cannot.
	 */
	public final Boolean router;
	public final boolean dns;
	public final boolean internet;
	public final boolean signIn;
	public final boolean otherVpn;
	public final boolean onMobileData;

	public ReachState(Boolean router, boolean dns, boolean internet, boolean signIn, boolean otherVpn, boolean onMobileData) {
		this.router = router;
		this.dns = dns;
		this.internet = internet;
		this.signIn = signIn;
		this.otherVpn = otherVpn;
		this.onMobileData = onMobileData;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ReachState)) {
			return false;
		}
		ReachState other = (ReachState)o;
		if (!Equality.areEqual(this.router, other.router)) {
			return false;
		}
		if (this.dns != other.dns) {
			return false;
		}
		if (this.internet != other.internet) {
			return false;
		}
		if (this.signIn != other.signIn) {
			return false;
		}
		if (this.otherVpn != other.otherVpn) {
			return false;
		}
		return this.onMobileData == other.onMobileData;
	}

	@Override
	public final int hashCode() {
		int hashCode;
		// A null router contributes 0, so hashCode never dereferences it.
		if (this.router == null) {
			hashCode = 0;
		} else {
			hashCode = this.router.hashCode();
		}
		// Folds the flags in field order, seeded with router's hash times 31, then adds
		// onMobileData outside the mixes.
		return Boolean.hashCode(this.onMobileData) + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(hashCode * 31, 31, this.dns), 31, this.internet), 31, this.signIn), 31, this.otherVpn);
	}

	@Override
	public final String toString() {
		return "Reach(router=" + this.router + ", dns=" + this.dns + ", internet=" + this.internet + ", signIn=" + this.signIn + ", otherVpn=" + this.otherVpn + ", onMobileData=" + this.onMobileData + ")";
	}
}
