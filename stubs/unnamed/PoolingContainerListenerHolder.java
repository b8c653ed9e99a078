// Stand-in for androidx.customview.poolingcontainer's listener holder kept on a view tag.
package unnamed;

import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public final ArrayList<Runnable> listeners = new ArrayList<>();
}
