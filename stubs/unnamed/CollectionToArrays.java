// Stand-in for an R8-merged helper class: Compose's spring() and SideEffect, ImageBitmapConfig and Constraints helpers, the process-text activity query and typed reads from a parsed JSON object.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CollectionToArrays {
    /** The activities that offer to process selected text. */
    public static final ActivityResolver activityResolver = new ActivityResolver();

    public static final class ActivityResolver {
        public List resolve(Context context) {
            return context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        }
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the masked arguments at their defaults (1, 1500, null). */
    public static SizeElement springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SizeElement((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** SideEffect(effect): runs after this composition is applied. */
    public static void sideEffect(SocketSupplier effect, Scope2 composer) {
        composer.recordSideEffect(effect);
    }

    public static void registerEffect(SocketSupplier effect, Scope2 composer) {
        composer.recordSideEffect(effect);
    }

    /** ImageBitmapConfig to Bitmap.Config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
    public static Bitmap.Config toBitmapConfig(int config) {
        switch (config) {
            case 1: return Bitmap.Config.ALPHA_8;
            case 2: return Bitmap.Config.RGB_565;
            case 3: return Bitmap.Config.RGBA_F16;
            case 4: return Bitmap.Config.HARDWARE;
            default: return Bitmap.Config.ARGB_8888;
        }
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return MeasureConstraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.fitPrioritizingHeight: every size fits the packing here, so the constraints as given. */
    public static long fitting(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return MeasureConstraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The string at key; a missing or non-string value fails the parse. */
    public static String getString(Map map, String key) throws JsonParseException {
        Object value = map.get(key);
        if (!(value instanceof String)) throw new JsonParseException("\"" + key + "\" is not a string");
        return (String) value;
    }

    /** The strings of the list at key, at most limit of them; a missing list or a non-string entry fails the parse. */
    public static ArrayList getStringList(Map map, String key, int limit) throws JsonParseException {
        Object value = map.get(key);
        if (!(value instanceof List)) throw new JsonParseException("\"" + key + "\" is not a list");
        ArrayList<String> strings = new ArrayList<>();
        for (Object item : (List) value) {
            if (strings.size() >= limit) break;
            if (!(item instanceof String)) throw new JsonParseException("\"" + key + "\" holds a non-string");
            strings.add((String) item);
        }
        return strings;
    }
}
