/*
 * Immutable brush that pairs a shader value with an alpha and is compared and hashed by both.
 */
package unnamed;

public final class BrushStyle implements Brush {

   public final ShaderValue value;
   public final float alpha;

   public BrushStyle(ShaderValue shaderValue, float alpha) {
      this.value = shaderValue;
      this.alpha = alpha;
   }

   @Override
   public long getIntrinsicSize() {
      // The intrinsic size is always the unspecified constant, whatever the shader is.
      int marker = Constants.UNSPECIFIED_MARKER;
      return Constants.UNSPECIFIED;
   }

   @Override
   public ShaderValue getShader() {
      return this.value;
   }

   @Override
   public float getAlpha() {
      return this.alpha;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BrushStyle) {
            BrushStyle brushStyle = (BrushStyle) other;

            // Float.compare treats two NaN alphas as equal and keeps 0.0 and -0.0 apart, unlike
            // ==.
            if (this.value.equals(brushStyle.value) && Float.compare(alpha, brushStyle.alpha) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination: the value's hash times 31, plus the alpha's hash.
      int valueHash = value.hashCode() * 31;
      return Float.hashCode(alpha) + valueHash;
   }

   @Override
   public String toString() {
      return Formatter.finish(new StringBuilder("BrushStyle(value=").append(value).append(", alpha="), this.alpha, ')');
   }
}
