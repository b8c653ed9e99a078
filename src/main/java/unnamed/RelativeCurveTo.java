/*
 * Immutable PathNode holding six float offsets, dx1 through dy3, passing the constant 2 to its
 * superclass. It has field-by-field equality, a hash over the same fields and a readable toString.
 */
package unnamed;

public final class RelativeCurveTo extends PathNode {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public final float dx3;
   public final float dy3;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RelativeCurveTo)) {
         return false;
      }
      RelativeCurveTo curve = (RelativeCurveTo) other;
      // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
      // keeps equals consistent with Float.hashCode.
      if (Float.compare(this.dx1, curve.dx1) != 0) {
         return false;
      }
      if (Float.compare(this.dy1, curve.dy1) != 0) {
         return false;
      }
      if (Float.compare(this.dx2, curve.dx2) != 0) {
         return false;
      }
      if (Float.compare(this.dy2, curve.dy2) != 0) {
         return false;
      }
      if (Float.compare(this.dx3, curve.dx3) != 0) {
         return false;
      }
      return Float.compare(this.dy3, curve.dy3) == 0;
   }

   @Override
   public final int hashCode() {
      // The fields are folded in declaration order, starting from dx1 times 31, and dy3 is added
      // last without a further multiply.
      int result = Float.hashCode(this.dx1) * 31;
      result = Formatter.combine(this.dy1, result, 31);
      result = Formatter.combine(this.dx2, result, 31);
      result = Formatter.combine(this.dy2, result, 31);
      result = Formatter.combine(this.dx3, result, 31);
      return Float.hashCode(this.dy3) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=");
      // Output looks like "RelativeCurveTo(dx1=1.0, dy1=2.0, ..., dy3=6.0)". Formatter.finish
      // receives dy3 and the closing parenthesis.
      return Formatter.finish(builder.append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=").append(this.dy2).append(", dx3=").append(this.dx3).append(", dy3="), this.dy3, ')');
   }

   public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }
}
