/*
 * Shrinks window insets, and the lower and upper bounds of an insets animation, by the gap between
 * the owning frame and its first child on each side. When the frame's insetsDisabled is set, both
 * methods return their input unchanged.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowInsetsListener extends InsetsCallback {
   public final ContentFrame owner;

   public WindowInsetsListener(ContentFrame owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final InsetsSnapshot onApplyWindowInsets(InsetsSnapshot insets, List animations) {
      ContentFrame frame = owner;
      if (!frame.insetsDisabled) {
         // Gap between this frame and its first child on each side
         View child = frame.getChildAt(0);
         // The frame must have a child at index 0. Each gap is clamped at zero, so a child
         // overhanging an edge leaves that side alone. Example: a frame 1080 wide whose child
         // spans 0 to 1040 with top 24 reduces the insets by 0, 24, 40 and 0.
         int left = Integer.max(0, child.getLeft());
         int top = Integer.max(0, child.getTop());
         int right = Integer.max(0, frame.getWidth() - child.getRight());
         int bottom = Integer.max(0, frame.getHeight() - child.getBottom());
         // When all four gaps are zero, the same insets object is returned unchanged.
         if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            insets = insets.impl.inset(left, top, right, bottom);
         }
      }

      return insets;
   }

   @Override
   public final IO onApplyWindowInsetsCompat(InsetsAnimation animation, IO bounds) {
      IO result;
      label46: {
         ContentFrame frame = owner;
         if (!frame.insetsDisabled) {
            View child = frame.getChildAt(0);
            int left = Integer.max(0, child.getLeft());
            int top = Integer.max(0, child.getTop());
            int right = Integer.max(0, frame.getWidth() - child.getRight());
            int bottom = Integer.max(0, frame.getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
               Edges edges = Edges.of(left, top, right, bottom);
               int edgeLeft = edges.left;
               int edgeTop = edges.top;
               int edgeRight = edges.right;
               int edgeBottom = edges.bottom;
               // The same gaps are removed from both the lower and the upper animation bounds.
               result = new IO(8, InsetsSnapshot.insetInsets((Edges)bounds.lower, edgeLeft, edgeTop, edgeRight, edgeBottom), InsetsSnapshot.insetInsets((Edges)bounds.upper, edgeLeft, edgeTop, edgeRight, edgeBottom));
               break label46;
            }
         }

         result = bounds;
      }

      return result;
   }
}
