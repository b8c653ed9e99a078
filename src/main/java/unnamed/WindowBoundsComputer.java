/*
 * Reads the current window bounds from the system WindowManager, either alone for an activity or
 * together with the display density for any context wrapper. The two static instances are separate
 * objects with no fields, so they behave identically.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsComputer implements WindowBoundsProvider, WindowMetricsProvider {

  public static final WindowBoundsComputer ACTIVITY_BOUNDS;
  public static final WindowBoundsComputer CONTEXT_BOUNDS;

  @Override
  public Rect currentBounds(Activity activity) {
    // getCurrentWindowMetrics requires Android API level 30 or higher.
    WindowManager wm = activity.getSystemService(WindowManager.class);
    Rect bounds = wm.getCurrentWindowMetrics().getBounds();
    bounds.getClass();
    return bounds;
  }

  @Override
  public WindowMetricsResult computeWindowMetrics(ContextWrapper ctx, WindowMetricsOptions options) {

      WindowManager wm = ctx.getSystemService(WindowManager.class);
      // Density comes from the context's own resources, not from the window.
      float density = ctx.getResources().getDisplayMetrics().density;

      return new WindowMetricsResult(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), density);
  }

  static {
    ACTIVITY_BOUNDS = new WindowBoundsComputer();
    CONTEXT_BOUNDS = new WindowBoundsComputer();
  }

}
