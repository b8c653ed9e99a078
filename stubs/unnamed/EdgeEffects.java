// Stand-in for EdgeEffectCompat.getDistance: how far an edge effect is stretched (API 31).
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffects {
    public static float distance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
