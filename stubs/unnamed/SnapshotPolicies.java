// Stand-in for androidx.compose.runtime.SnapshotStateKt policies: structuralEqualityPolicy.
package unnamed;

import java.util.Objects;

public final class SnapshotPolicies {
    public static final Equivalence structuralEquality = Objects::equals;

    private SnapshotPolicies() {
    }
}
