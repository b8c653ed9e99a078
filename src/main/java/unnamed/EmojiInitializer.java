/*
 * Loads fonts for emoji support. initialize hands the callback to an InitRunnable on a dedicated
 * single background thread. createTypeface loads a font by id. When the entry lists variation
 * axes, it rebuilds the typeface through a per-thread Paint, using those axes plus an optional
 * system font-weight adjustment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements BackgroundInitializer {
   public final Context appContext;

   /**
    * Both variants store the application context, so variant does not change the resulting state.
    */
   public EmojiInitializer(Context context, int variant) {
      switch (variant) {
         case 1:
            this.appContext = context.getApplicationContext();
            return;
         default:
            this.appContext = context.getApplicationContext();
            return;
      }
   }

   @Override
   public void initialize(UiComposables callback) {
      NamedThreadFactory factory = new NamedThreadFactory("EmojiCompatInitializer");
      LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
      // With core size 0, maximum 1 and an unbounded queue, at most one thread runs the queued
      // tasks in order. Because core threads may time out, that thread exits after 15 idle
      // seconds.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, factory);

      executor.allowCoreThreadTimeOut(true);
      executor.execute(new InitRunnable(this, callback, executor, 2));
   }

   public Typeface createTypeface(FontEntry font) {
      Typeface result = null;
      if (font instanceof FontEntry) {
         Context context = this.appContext;
         Typeface loaded = TypefaceLoader.load(context, font.fontId);
         List axes = font.settings.axes;
         if (loaded != null) {
            // With no axes, the loaded typeface is returned unchanged.
            if (axes.isEmpty()) {
               result = loaded;
            } else {
               // The Paint is reused per thread. Its variation settings are cleared before the
               // typeface is set, so axes from an earlier call cannot carry over.
               Paint paint = (Paint) PaintHolder.paintLocal.get();
               if (paint == null) {
                  paint = new Paint();
                  PaintHolder.paintLocal.set(paint);
               }

               paint.setFontVariationSettings(null);
               paint.setTypeface(loaded);
               FontSettings settings = FontSettingsLoader.load(context);
               int weightAdjustment;
               // fontWeightAdjustment is read only on API 31 and above. Integer.MAX_VALUE,
               // Configuration's undefined value, counts as no adjustment.
               if (Build.VERSION.SDK_INT >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                  weightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
               } else {
                  weightAdjustment = 0;
               }

               String variationSettings;
               if (weightAdjustment == 0) {
                  variationSettings = CollectionUtils.joinToString(axes, null, new ValueTransform(1, settings), 31);
               } else {
                  if (axes.isEmpty()) {
                     Assertions.unreachable();
                     return result;
                  }

                  // Example: an adjustment of 300 gives a weight of 700.0. The clamp call bounds
                  // the weight by 1 and 1000.
                  float adjustedWeight = IndexClamp.clamp(weightAdjustment + 400.0F, 1.0F, 1000.0F);
                  String prefix = !axes.isEmpty() ? CollectionUtils.joinToString(axes, null, new ValueTransform(1, settings), 31).concat(",") : "";
                  // The joined axis settings are followed by a comma and a 'wght' entry with the
                  // adjusted weight.
                  variationSettings = new StringBuilder(prefix).append("'wght' ").append(adjustedWeight).toString();
               }

               paint.setFontVariationSettings(variationSettings);
               result = paint.getTypeface();
            }
         }
      }

      // Null when font is null or TypefaceLoader finds nothing.
      return result;
   }
}
