// Stand-in for androidx.compose.runtime.RememberManager: collects values entering and leaving the composition.
package unnamed;

import java.util.ArrayList;

public final class RememberTracker {
    public final ArrayList<ContextHandle> remembering = new ArrayList<>();
    public final ArrayList<ContextHandle> forgetting = new ArrayList<>();
}
