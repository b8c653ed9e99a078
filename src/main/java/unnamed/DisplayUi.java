/*
 * Immutable set of five display and feedback switches with value equality and a readable toString;
 * mode holds the same value as detailed.
 */
package unnamed;

public final class DisplayUi {
    public final boolean detailed;
    public final boolean skipDrill;
    public final boolean vibration;
    public final boolean sound;
    public final boolean receiptNotice;
    /** The proof panels' name for detailed. */
    public final boolean mode;

    public DisplayUi(boolean detailed, boolean skipDrill, boolean vibration, boolean sound, boolean receiptNotice) {
        this.detailed = detailed;
        this.skipDrill = skipDrill;
        this.vibration = vibration;
        this.sound = sound;
        this.receiptNotice = receiptNotice;
        this.mode = detailed;
    }

    /**
     * Compares the five flags in declaration order; mode is skipped, which cannot change the
     * result because it always equals detailed.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayUi)) {
            return false;
        }
        DisplayUi displayUi = (DisplayUi) obj;
        if (this.detailed != displayUi.detailed) {
            return false;
        }
        if (this.skipDrill != displayUi.skipDrill) {
            return false;
        }
        if (this.vibration != displayUi.vibration) {
            return false;
        }
        if (this.sound != displayUi.sound) {
            return false;
        }
        return this.receiptNotice == displayUi.receiptNotice;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.receiptNotice) + HashUtils.mix(HashUtils.mix(HashUtils.mix(Boolean.hashCode(this.detailed) * 31, 31, this.skipDrill), 31, this.vibration), 31, this.sound);
    }

    @Override
    public final String toString() {
        return "DisplayUi(detailed=" + this.detailed + ", skipDrill=" + this.skipDrill + ", vibration=" + this.vibration + ", sound=" + this.sound + ", receiptNotice=" + this.receiptNotice + ')';
    }
}
