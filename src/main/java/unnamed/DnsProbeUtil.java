package unnamed;

public abstract class DnsProbeUtil {
   /**
    * Sample text measured by measure and fixed once, when the class loads.
    */
   public static final String probeName = StringReplacer.sampleText();

   /**
    * The mask keeps the height from spilling into the width bits. Example: width 11 and height 20
    * pack to (11L << 32) | 20.
    */
   public static final long queryPacked(Resolver textMeasurer, Density density, Options font, String text, int align) {
      TextStyle result = TextStyleUtil.layout(
         text,
         textMeasurer,
         FontOptions.create(0, 0, 0, 0, 15),
         density,
         font,
         align,
         64
      );

      // Width in the high 32 bits, height in the low 32 bits
      return (long)TextRangeFactory.ceilToInt(result.paragraph.getWidth()) << 32
         | (long)TextRangeFactory.ceilToInt(result.getHeight()) & 4294967295L;
   }

   public static long measure(Resolver textMeasurer, Density density, Options font) {
      return queryPacked(
         textMeasurer,
         density,
         font,
         probeName,
         1
      );
   }
}
