package unnamed;

import java.util.Locale;

/** A timeline row of a check in progress: its layer and the seconds since it started. */
public final class RepeatRows {
    public static void row(int index, long startTime, Scope2 composer, int changed) {
        Layer layer = (Layer) Layer.LAYERS.get(Math.min(index, Layer.LAYERS.size() - 1));
        String seconds = String.format(Locale.ROOT, "%.1f", (System.currentTimeMillis() - startTime) / 1000.0);
        ResultScreens.showSecondsStatus(seconds, layer.label, null, composer, 0);
    }
}
