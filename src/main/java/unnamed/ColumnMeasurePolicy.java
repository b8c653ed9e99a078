/*
 * Lays out children in a vertical column, with height as the main axis and width as the cross
 * axis, and puts the arrangement's spacing between neighbours. measure passes the constraint
 * bounds and the rounded spacing to RowColumnPolicy.measureChildren. The other overrides give the
 * column's view of sizes, constraints, arrangement and placement. The four intrinsic methods size
 * each child by its weight: weight zero uses the child's own size, positive weights share what is
 * left in proportion, and negative weights are skipped, although every child still counts toward
 * the gaps.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements RowColumnPolicy {

   /**
    * Supplies both the gap between children and the arrange step that positions them along the
    * height.
    */
   public final VerticalSpacing verticalArrangement;

   public ColumnMeasurePolicy(VerticalSpacing verticalArrangement) {
      this.verticalArrangement = verticalArrangement;
   }

   /**
    * Adds the fixed children's heights, then sizes the weighted children so that the one needing
    * the most height per unit of weight is satisfied. Example: a fixed child of 10 and weighted
    * children of weight 1 and 2 with heights 30 and 40 give ratios 30 and 20. So 30 × 3 = 90, and
    * with three children and spacing 8 the result is 90 + 10 + 16 = 116.
    */
   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope context, List list, int width) {
      int spacing = context.toPx(this.verticalArrangement.spacing());
      boolean empty = list.isEmpty();
      int index = 0;
      // An empty list returns 0 before spacing is applied, so (size - 1) is never negative below.
      if (empty) {
         return 0;
      }
      int size = list.size();
      int maxWeightedHeight = 0;
      int fixedHeight = 0;
      float totalWeight = 0.0F;
      for (; index < size; index++) {
         IntrinsicChild child = (IntrinsicChild)list.get(index);
         float weight = LayoutData.weightOf(LayoutData.parentDataOf(child));
         int height = child.maxHeightFor(width);
         if (weight == 0.0F) {
            fixedHeight += height;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            maxWeightedHeight = Math.max(maxWeightedHeight, Math.round(height / weight));
         }
      }
      int total = Math.round(maxWeightedHeight * totalWeight) + fixedHeight;
      return (list.size() - 1) * spacing + total;
   }

   /**
    * Gives fixed children their height first, in list order, each capped by what remains. The
    * leftover is then split among the weighted children, and the result is the widest child at its
    * assigned height. Example: height 100 and three children with spacing 10 reserve 20. A fixed
    * child wanting 30 brings used to 50. Weights 1 and 1.5 share the remaining 50, so the unit is
    * 20 and they get 20 and 30.
    */
   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope context, List list, int height) {
      int spacing = context.toPx(this.verticalArrangement.spacing());
      boolean empty = list.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }
      // Gaps are capped at the available height, so spacing alone never uses more than height.
      int used = Math.min((list.size() - 1) * spacing, height);
      int size = list.size();
      int maxWidth = 0;
      float totalWeight = 0.0F;
      for (int j = 0; j < size; j++) {
         IntrinsicChild child = (IntrinsicChild)list.get(j);
         float weight = LayoutData.weightOf(LayoutData.parentDataOf(child));
         if (weight == 0.0F) {
            // An unbounded height stays unbounded instead of having used subtracted from
            // Integer.MAX_VALUE.
            int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - used;
            int childHeight = Math.min(child.maxHeightFor(Integer.MAX_VALUE), remaining);
            used += childHeight;
            maxWidth = Math.max(maxWidth, child.maxWidthFor(childHeight));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }
      int weightUnit;
      // With no weighted children the unit is 0 and the second loop adds nothing. An unbounded
      // height makes weighted children unbounded. Otherwise a negative leftover is clamped to 0
      // before dividing.
      if (totalWeight == 0.0F) {
         weightUnit = 0;
      } else if (height == Integer.MAX_VALUE) {
         weightUnit = Integer.MAX_VALUE;
      } else {
         weightUnit = Math.round(Math.max(height - used, 0) / totalWeight);
      }
      int count = list.size();
      // index is still 0 here, because the first loop counted with j.
      for (; index < count; index++) {
         IntrinsicChild child = (IntrinsicChild)list.get(index);
         float weight = LayoutData.weightOf(LayoutData.parentDataOf(child));
         if (weight > 0.0F) {
            maxWidth = Math.max(maxWidth, child.maxWidthFor(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
         }
      }
      return maxWidth;
   }

   @Override
   public final void arrangeMainAxis(int totalSize, int[] sizes, int[] positions, MeasureScope scope) {
      this.verticalArrangement.arrange(scope, totalSize, sizes, positions);
   }

   @Override
   public final long createConstraints(int mainMin, int crossMin, int mainMax, boolean fitting) {
      // The same four values go to MeasureConstraints.pack or to CollectionToArrays.fitting,
      // depending on fitting, and the first argument is fixed at 0.
      return !fitting ? MeasureConstraints.pack(0, mainMax, mainMin, crossMin) : CollectionToArrays.fitting(0, mainMax, mainMin, crossMin);
   }

   @Override
   public final int mainAxisSize(PlaceableItem child) {
      return child.height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ColumnMeasurePolicy) {
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy)other;
            if (this.verticalArrangement.equals(policy.verticalArrangement)) {
               HorizontalAlign alignment = TextStyleHolder.alignment;
               if (alignment.equals(alignment)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
      // Height bounds are passed as the main axis and width bounds as the cross axis. Every child
      // from 0 to list.size() is measured into a fresh array sized to the list.
      return RowColumnPolicy.measureChildren(this, MeasureConstraints.minHeight(constraints), MeasureConstraints.minWidth(constraints), MeasureConstraints.maxHeight(constraints), MeasureConstraints.maxWidth(constraints), scope.roundToPx(this.verticalArrangement.spacing()), scope, list, new PlaceableItem[list.size()], 0, list.size(), null, 0);
   }

   /**
    * Same computation as maxIntrinsicHeight, but it uses each child's minimum height at the given
    * width.
    */
   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope context, List list, int width) {
      int spacing = context.toPx(this.verticalArrangement.spacing());
      boolean empty = list.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }
      int size = list.size();
      int maxWeightedHeight = 0;
      int fixedHeight = 0;
      float totalWeight = 0.0F;
      for (; index < size; index++) {
         IntrinsicChild child = (IntrinsicChild)list.get(index);
         float weight = LayoutData.weightOf(LayoutData.parentDataOf(child));
         int height = child.minHeightFor(width);
         if (weight == 0.0F) {
            fixedHeight += height;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            maxWeightedHeight = Math.max(maxWeightedHeight, Math.round(height / weight));
         }
      }
      int total = Math.round(maxWeightedHeight * totalWeight) + fixedHeight;
      return (list.size() - 1) * spacing + total;
   }

   @Override
   public final int crossAxisSize(PlaceableItem child) {
      return child.width;
   }

   @Override
   public final int hashCode() {
      // Only the arrangement varies the hash; the second term is a constant.
      return this.verticalArrangement.hashCode() * 31 + Float.hashCode(-1.0F);
   }

   /**
    * Mirrors maxIntrinsicWidth. Heights still come from maxHeightFor(Integer.MAX_VALUE), but
    * widths come from each child's minimum width.
    */
   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope context, List list, int height) {
      int spacing = context.toPx(this.verticalArrangement.spacing());
      boolean empty = list.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }
      int used = Math.min((list.size() - 1) * spacing, height);
      int size = list.size();
      int maxWidth = 0;
      float totalWeight = 0.0F;
      for (int j = 0; j < size; j++) {
         IntrinsicChild child = (IntrinsicChild)list.get(j);
         float weight = LayoutData.weightOf(LayoutData.parentDataOf(child));
         if (weight == 0.0F) {
            int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - used;
            int childHeight = Math.min(child.maxHeightFor(Integer.MAX_VALUE), remaining);
            used += childHeight;
            maxWidth = Math.max(maxWidth, child.minWidthFor(childHeight));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }
      int weightUnit;
      if (totalWeight == 0.0F) {
         weightUnit = 0;
      } else if (height == Integer.MAX_VALUE) {
         weightUnit = Integer.MAX_VALUE;
      } else {
         weightUnit = Math.round(Math.max(height - used, 0) / totalWeight);
      }
      int count = list.size();
      for (; index < count; index++) {
         IntrinsicChild child = (IntrinsicChild)list.get(index);
         float weight = LayoutData.weightOf(LayoutData.parentDataOf(child));
         if (weight > 0.0F) {
            maxWidth = Math.max(maxWidth, child.minWidthFor(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
         }
      }
      return maxWidth;
   }

   /**
    * Reports a layout of mainSize and crossSize with an empty alignment-line map. A PlaceAction
    * carries the children, this policy, the main size, the scope and the positions for placement.
    */
   @Override
   public final MeasureResult placeHelper(PlaceableItem[] children, MeasureScope scope, int[] positions, int crossSize, int mainSize, int[] crossPositions, int startIndex, int endIndex, int offset) {
      PlaceAction action = new PlaceAction(children, this, mainSize, scope, positions);
      return scope.layout(mainSize, crossSize, java.util.Collections.EMPTY_MAP, action);
   }

   @Override
   public final String toString() {
      return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + TextStyleHolder.alignment + ")";
   }
}
