/*
 * Value wrapper around one int axis code, with equality, hashing and the text form all based on
 * that int alone, so two instances holding the same code are interchangeable.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IndirectPointerAxis) && this.value == ((IndirectPointerAxis) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}
