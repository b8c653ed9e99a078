/*
 * Immutable value that pairs a text with a selection held in a long and the platform
 * TextClassification for it, with value equality over all three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
   public final long selection;
   public final TextClassification textClassification;
   public final CharSequence text;

   public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
      this.text = text;
      this.selection = selection;
      this.textClassification = textClassification;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return equal;
      } else if (!(other instanceof TextClassificationResult)) {
         return false;
      } else {
         // Compares text first, then selection, then classification, and stops at the first
         // mismatch.
         TextClassificationResult result = (TextClassificationResult)other;
         if (!ObjectUtils.areEqual(this.text, result.text)) {
            return false;
         } else if (!TextRange.areEqual(this.selection, result.selection)) {
            return false;
         } else {
            if (!ObjectUtils.areEqual(this.textClassification, result.textClassification)) {
               equal = false;
            }

            return equal;
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode is called directly on text and textClassification, so both must be non-null for
      // hashing.
      int textHash = this.text.hashCode();
      int stable = TextRange.STABLE;
      return this.textClassification.hashCode() + HashUtils.hashLong(this.selection, textHash * 31, 31);
   }

   @Override
   public final String toString() {
      CharSequence text = this.text;
      // The selection is printed through TextRange.format rather than as its raw long value.
      String selection = TextRange.format(this.selection);
      TextClassification classification = this.textClassification;
      StringBuilder builder = new StringBuilder("TextClassificationResult(text=");
      builder.append(text);
      builder.append(", selection=");
      builder.append(selection);
      builder.append(", textClassification=");
      builder.append(classification);
      builder.append(")");
      return builder.toString();
   }
}
