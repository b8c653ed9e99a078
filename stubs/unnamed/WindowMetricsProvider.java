// Stand-in for androidx.window's WindowMetricsCalculator.
package unnamed;

import android.content.ContextWrapper;

public interface WindowMetricsProvider {
    WindowMetricsResult computeWindowMetrics(ContextWrapper context, WindowMetricsOptions options);
}
