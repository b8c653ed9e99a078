// Stand-in for the alignment lambda of Arrangement.spacedBy: kind 0 Top/Start (offset 0), kind 1 centre.
package unnamed;

public final class SpacingAlignment implements Function2 {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object leftover, Object layoutDirection) {
        return kind == 1 ? (Integer) leftover / 2 : 0;
    }

    public boolean equals(Object o) {
        return o instanceof SpacingAlignment && ((SpacingAlignment) o).kind == kind;
    }

    public int hashCode() {
        return kind;
    }

    /** Kotlin's NoWhenBranchMatchedException for a value no branch covers. */
    public static void unreachable() {
        throw new IllegalStateException("no when branch matched");
    }
}
