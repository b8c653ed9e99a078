/*
 * Immutable record of one diagnosis: an error kind, two counts and three flags. Its equals,
 * hashCode and toString are all built from those six fields, so two instances with equal fields
 * match as map keys.
 */
package unnamed;

public final class DigFacts {
    public final ErrorReason kind;
    public final int fakes;
    public final boolean dnsChanged;
    public final boolean shieldOn;
    public final int userCas;
    public final boolean unfixed;

    public DigFacts(ErrorReason kind, int fakes, boolean dnsChanged, boolean shieldOn, int userCas, boolean unfixed) {
        this.kind = kind;
        this.fakes = fakes;
        this.dnsChanged = dnsChanged;
        this.shieldOn = shieldOn;
        this.userCas = userCas;
        this.unfixed = unfixed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigFacts)) {
            return false;
        }
        DigFacts digFacts = (DigFacts) obj;
        // kind is compared by reference, not with equals; the counts and flags are compared by
        // value.
        return this.kind == digFacts.kind && this.fakes == digFacts.fakes && this.dnsChanged == digFacts.dnsChanged && this.shieldOn == digFacts.shieldOn && this.userCas == digFacts.userCas && this.unfixed == digFacts.unfixed;
    }

    @Override
    public final int hashCode() {
        // HashUtils folds kind, fakes, dnsChanged, shieldOn and userCas into one value, and the
        // hash of unfixed is added last; every field that equals compares also feeds this hash.
        return Boolean.hashCode(this.unfixed) + HashUtils.combine(this.userCas, HashUtils.mix(HashUtils.mix(HashUtils.combine(this.fakes, (this.kind == null ? 0 : this.kind.hashCode()) * 31, 31), 31, this.dnsChanged), 31, this.shieldOn), 31);
    }

    @Override
    public final String toString() {
        return "DigFacts(kind=" + this.kind + ", fakes=" + this.fakes + ", dnsChanged=" + this.dnsChanged + ", shieldOn=" + this.shieldOn + ", userCas=" + this.userCas + ", unfixed=" + this.unfixed + ")";
    }
}
