package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.concurrent.CancellationException;

/** Small helpers: numbers and ranges, work ids, drag samples, the widget's stored dig and the refusals text. */
public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** A text range packed with its start in the high word. */
    public static long TextRange(int start, int end) {
        return TextRange.pack(start, end);
    }

    /** Random bits that repeat for the same seed. */
    public static BitSource fromSeed(int seed) {
        Random random = new Random(seed);
        return new RandomBitSource() {
            @Override
            public Random getRandom() {
                return random;
            }
        };
    }

    public static WorkGenerationalId idOf(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }

    /** Throws when the context's job is no longer active. */
    public static void checkContext(TaskContext context) {
        Job job = (Job) context.get(Job.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /** The sample's position with the pointer's main axis turned onto the drag orientation. */
    public static long resolveOffset(PointerSample sample, Orientation orientation, IndirectPointerAxis axis) {
        long position = sample.position;
        // Axis 1 moves along x, 2 along y; a move across the drag is turned onto it.
        if (axis == null || axis.value == 0 || (axis.value == 2) == (orientation == Orientation.Vertical)) {
            return position;
        }
        return PackedOffset.pack(PackedOffset.unpackY(position), PackedOffset.unpackX(position));
    }

    public static void addSample(VelocityTracker tracker, PointerSample sample, Orientation orientation, IndirectPointerAxis axis,
            Object strategy, long moved) {
        tracker.addPosition(sample.uptimeMillis, PackedOffsetUtil.add(resolveOffset(sample, orientation, axis), moved));
    }

    /** The refusals told today, from their "day=" and "told=" lines, or null when the day is missing or malformed. */
    public static RefusalsTold parse(String text) {
        String day = null;
        LinkedHashSet names = new LinkedHashSet();
        for (Object line : StringUtils.lines(text)) {
            String entry = (String) line;
            if (entry.startsWith("day=")) {
                day = entry.substring(4);
            } else if (entry.startsWith("told=")) {
                names.add(entry.substring(5));
            }
        }
        return day != null && RefusalsTold.DATE_REGEX.matches(day) ? new RefusalsTold(day, names) : null;
    }

    /** What the widget shows: the last dig's reason, its layers as "LAYER=SEVERITY" lines, when, and whether a dig runs. */
    public static final class WidgetDig {
        public final ErrorReason reason;
        public final String layers;
        public final long at;
        public final boolean digging;

        WidgetDig(ErrorReason reason, String layers, long at, boolean digging) {
            this.reason = reason;
            this.layers = layers;
            this.at = at;
            this.digging = digging;
        }
    }

    public static SharedPreferences widgetPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("widget", 0);
    }

    /** The widget's stored dig; reason is null when none is stored. */
    public static WidgetDig currentStatus(Context context) {
        SharedPreferences prefs = widgetPrefs(context);
        String kind = prefs.getString("kind", null);
        ErrorReason reason = null;
        for (ErrorReason candidate : ErrorReason.values()) {
            if (candidate.name().equals(kind)) {
                reason = candidate;
            }
        }
        return new WidgetDig(reason, prefs.getString("layers", ""), prefs.getLong("at", 0L), prefs.getBoolean("digging", false));
    }

    /** Stores a finished dig for the widget. */
    public static void saveWidget(Context context, DiagnosisResult dig, boolean others, ReachVerdict reach, boolean trusted) {
        StringBuilder layers = new StringBuilder();
        for (Object item : dig.layers) {
            LayerResult layer = (LayerResult) item;
            layers.append(layer.layer.name()).append('=').append(layer.combinedValue.name()).append('\n');
        }
        widgetPrefs(context).edit()
                .putString("kind", TypefaceCompatApi29.resolveErrorReason(dig, reach).name())
                .putString("layers", layers.toString().trim())
                .putLong("at", dig.report.finished.toEpochMilli())
                .apply();
    }
}
