// Stand-in for an R8-merged constants class: the row alignments of the report cards and structuralEqualityPolicy for their state.
package unnamed;

import java.util.Objects;

public final class CommonKeys implements Equivalence {
    public static final VerticalAlignment cardAlignment = TextStyleHolder.BIAS_ZERO;
    public static final VerticalAlignment statAlignment = TextStyleHolder.BIAS_ZERO;
    public static final CommonKeys mutationPolicy = new CommonKeys();

    @Override
    public boolean equivalent(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
