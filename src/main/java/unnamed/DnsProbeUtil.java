/*
 * Lays out a string with the given measurer, density and font and returns its width and height
 * packed into one long; measure applies this to the fixed sample text with align 1.
 */
package unnamed;

public abstract class DnsProbeUtil {
   public static final String probeName = LayoutConstants.sampleText;

   public static final long queryPacked(TypeStyle textMeasurer, Density density, FontResolver font, String text, int align) {
      // Example: if the rounded width is 121 and the height is 18, the result is 121 << 32 | 18 =
      // 519691042834; the mask stops a negative height from spilling into the width bits.
      LayoutResult result = TextStyleUtil.layout(
         text,
         textMeasurer,
         MeasureConstraints.create(0, 0, 0, 0, 15),
         density,
         font,
         align,
         64
      );

      // Width in the high 32 bits, height in the low 32 bits
      return (long)TextRangeFactory.ceilToInt(result.paragraph.getWidth()) << 32
         | (long)TextRangeFactory.ceilToInt(result.getHeight()) & 4294967295L;
   }

   public static long measure(TypeStyle textMeasurer, Density density, FontResolver font) {
      return queryPacked(
         textMeasurer,
         density,
         font,
         probeName,
         1
      );
   }
}
