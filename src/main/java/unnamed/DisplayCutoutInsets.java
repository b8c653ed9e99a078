/*
 * InsetsBase variant that answers bounding-rect queries from the platform WindowInsets after
 * translating the type mask through CutoutTypes. The visible and ignoring-visibility queries use
 * the same translation, and refresh does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutInsets extends InsetsBase {
   @Override
   public void refresh() {}

   @Override
   public List<Rect> getBoundingRects(int typeMask) {
      return this.platformInsets.getBoundingRects(CutoutTypes.toPlatformType(typeMask));
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
      return this.platformInsets.getBoundingRectsIgnoringVisibility(CutoutTypes.toPlatformType(typeMask));
   }

   public DisplayCutoutInsets(InsetsSnapshot host, WindowInsets source) {
      super(host, source);
   }
}
