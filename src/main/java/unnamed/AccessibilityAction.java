/*
 * Value pair of a label string and a Component action. Equality, hash and string form are all
 * built from both fields, so two instances whose labels and actions match under Equality.equal
 * compare equal and hash alike.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final Component action;

    public AccessibilityAction(final String label, final Component action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityAction)) {
            return false;
        }
        final AccessibilityAction other = (AccessibilityAction)o;
        final String label = this.label;
        final String label2 = other.label;
        // Fields are compared through Equality.equal rather than calling equals on this.label, so
        // no instance method is invoked on a possibly null field here.
        if (!Equality.equal(label, label2)) {
            return false;
        }
        if (!Equality.equal(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String label = this.label;
        int n;
        if (label != null) {
            n = label.hashCode();
        }
        else {
            n = 0;
        }
        int hashCode;
        if (this.action != null) {
            hashCode = this.action.hashCode();
        }
        else {
            hashCode = 0;
        }
        // A null field counts as 0; for example, label hash 1 and action hash 2 give 1 * 31 + 2 =
        // 33.
        return n * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
