/*
 * Gathers unrelated helpers behind one final class whose int kind picks behavior in some methods:
 * shared alignment, density and policy constants, string helpers that truncate text and write maps
 * and iterables as JSON, and window-bounds code for an Activity. currentBounds reads the hidden
 * window configuration by reflection and, for kind 2, widens the result by navigation-bar and
 * display-cutout insets, while other kinds fall back to the kind-2 instance when reflection fails.
 * Composer-driven functions cache a TextFieldColors on its ColorSet, draw a bordered,
 * color-animated box and lay out a decorated text field, each packing per-argument change bits
 * into dirty ints and registering a restart block. A reflective worker factory and a lazily
 * created history store share only the static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class serves five interfaces. Only currentBounds and toString read kind: currentBounds takes
 * the display path for kind 2 and the configuration path for every other kind, and toString
 * special-cases 27. getDensity, equivalent, getSize, density and getLayoutDirection give the same
 * answer for every instance.
 */
public final class TextStyleHolder implements WindowBoundsProvider, ContextKey, DrawCacheParams, Equivalence, DensityCompatHelper {
    /**
     * The nine alignments and six biases are declared here but assigned in the static block below.
     */
    public static final Alignment TOP_START;
    public static final Alignment TOP_CENTER;
    public static final Alignment TOP_END;
    public static final Alignment CENTER_START;
    public static final Alignment CENTER_ALIGN;
    public static final Alignment CENTER_END;
    public static final Alignment BOTTOM_START;
    public static final Alignment BOTTOM_CENTER;
    public static final Alignment BOTTOM_END;
    public static final VerticalAlignment BIAS_NEGATIVE;
    public static final VerticalAlignment BIAS_ZERO;
    public static final VerticalAlignment BIAS_POSITIVE;
    public static final HorizontalAlign FACTOR_NEGATIVE;
    public static final HorizontalAlign FACTOR_ZERO;
    public static final HorizontalAlign FACTOR_POSITIVE;
    /**
     * Volatile so the unlocked first read in getHistoryStore sees a fully built store or null,
     * never a half-built one.
     */
    public static volatile HistoryStore historyStore;
    /** The holder whose getHistoryStore hands out the one history store. */
    public static final TextStyleHolder HISTORY = new TextStyleHolder(28);
    /** The one success state every finished operation posts. */
    public static final SuccessState SUCCESS = new SuccessState();
    /**
     * Same object as HISTORY, not a second instance.
     */
    public static final TextStyleHolder instance = HISTORY;
    /**
     * Values repeat across constants: MODE_TWO and DISPLAY_BOUNDS are both kind 2, so both take
     * the display path in currentBounds. MODE_ONE, FLAG_ONE and SPACING_KEY are all kind 1 but
     * stay distinct objects, and with no equals override they never compare equal.
     */
    public final int kind;
    /**
     * The default branch of currentBounds calls this instance when reflection fails, so its kind
     * must stay 2.
     */
    public static final TextStyleHolder DISPLAY_BOUNDS = new TextStyleHolder(2);
    /**
     * Kind 3 has no case of its own and takes the default branch of currentBounds.
     */
    public static final TextStyleHolder CONFIGURATION_BOUNDS = new TextStyleHolder(3);
    /**
     * Unlike the neighbouring constants, this is a SpacingAlignment, not a TextStyleHolder.
     */
    public static final SpacingAlignment MODE_THREE = new SpacingAlignment(3);
    public static final TextStyleHolder MODE_ONE = new TextStyleHolder(1);
    public static final TextStyleHolder MODE_TWO = new TextStyleHolder(2);
    public static final TextStyleHolder KIND_7 = new TextStyleHolder(7);
    public static final TextStyleHolder KIND_8 = new TextStyleHolder(8);
    public static final TextStyleHolder KIND_9 = new TextStyleHolder(9);
    public static final TextStyleHolder KIND_10 = new TextStyleHolder(10);
    public static final TextStyleHolder KIND_11 = new TextStyleHolder(11);
    public static final TextStyleHolder KIND_12 = new TextStyleHolder(12);
    public static final TextStyleHolder KIND_13 = new TextStyleHolder(13);
    public static final LayoutDirection LAYOUT_DIRECTION = LayoutDirection.Ltr;
    /**
     * getDensity returns this one instance, with both values 1.0, whatever the kind.
     */
    public static final DensityImpl UNIT_SCALE = new DensityImpl(1.0F, 1.0F);
    public static final TextStyleHolder KIND_14 = new TextStyleHolder(14);
    public static final TextStyleHolder KIND_15 = new TextStyleHolder(15);
    public static final TextStyleHolder KIND_16 = new TextStyleHolder(16);
    /**
     * All four edges are NaN, and any comparison with NaN is false, so a plain < or == check
     * against it never succeeds.
     */
    public static final unnamed.Rect UNSPECIFIED = new unnamed.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final TextStyleHolder KIND_18 = new TextStyleHolder(18);
    public static final TextStyleHolder KIND_19 = new TextStyleHolder(19);
    public static final TextStyleHolder KIND_21 = new TextStyleHolder(21);
    public static final TextStyleHolder KIND_22 = new TextStyleHolder(22);
    public static final TextStyleHolder KIND_24 = new TextStyleHolder(24);
    public static final TextStyleHolder KIND_25 = new TextStyleHolder(25);
    public static final TextStyleHolder KIND_26 = new TextStyleHolder(26);
    /**
     * Kind 27 is the one kind toString names; like every instance, its equivalent returns false
     * even for the same object.
     */
    public static final TextStyleHolder NEVER_EQUAL = new TextStyleHolder(27);
    public static final TextStyleHolder FLAG_ONE = new TextStyleHolder(1);
    /**
     * Kind 0 also takes the default branch of currentBounds.
     */
    public static final TextStyleHolder FLAG_ZERO = new TextStyleHolder(0);
    public static final TextStyleHolder KIND_29 = new TextStyleHolder(29);

    public TextStyleHolder(int i) {
        this.kind = i;
    }

    static {
        // Java runs static initializers in textual order, so this block runs after the fields
        // above it and before CENTER_VERTICALLY, alignment and boxAlignment below read these
        // constants; moving it below them would leave those three null. The first argument is -1,
        // 0, 1 across START, CENTER, END and the second is -1, 0, 1 across TOP, CENTER, BOTTOM.
        TOP_START = new Alignment(-1.0F, -1.0F);
        TOP_CENTER = new Alignment(0.0F, -1.0F);
        TOP_END = new Alignment(1.0F, -1.0F);
        CENTER_START = new Alignment(-1.0F, 0.0F);
        CENTER_ALIGN = new Alignment(0.0F, 0.0F);
        CENTER_END = new Alignment(1.0F, 0.0F);
        BOTTOM_START = new Alignment(-1.0F, 1.0F);
        BOTTOM_CENTER = new Alignment(0.0F, 1.0F);
        BOTTOM_END = new Alignment(1.0F, 1.0F);
        BIAS_NEGATIVE = new VerticalAlignment(-1.0F);
        BIAS_ZERO = new VerticalAlignment(0.0F);
        BIAS_POSITIVE = new VerticalAlignment(1.0F);
        FACTOR_NEGATIVE = new HorizontalAlign(-1.0F);
        FACTOR_ZERO = new HorizontalAlign(0.0F);
        FACTOR_POSITIVE = new HorizontalAlign(1.0F);
    }

    /** Alignment.CenterVertically, Column's default Start and Box's default TopStart. */
    public static final VerticalAlignment CENTER_VERTICALLY = BIAS_ZERO;
    /**
     * Holds the -1 horizontal factor.
     */
    public static final HorizontalAlign alignment = FACTOR_NEGATIVE;
    public static final Alignment boxAlignment = TOP_START;
    /** neverEqualPolicy for the state holders that must notify on every write. */
    public static final TextStyleHolder defaultPolicy = NEVER_EQUAL;
    /**
     * Shares the same NEVER_EQUAL object as defaultPolicy.
     */
    public static final TextStyleHolder statePolicy = NEVER_EQUAL;
    /**
     * A new kind-1 instance, so identity checks against MODE_ONE or FLAG_ONE fail.
     */
    public static final TextStyleHolder SPACING_KEY = new TextStyleHolder(1);
    public static final ThemeValues DEFAULT_STYLE = ThemeValues.DEFAULT;

    public static Scope withAlignment(Scope modifier, Alignment childAlignment) {
        // The element is chained onto the given modifier with then; the modifier passed in is left
        // as it was.
        return modifier.then(new BoxChildData(childAlignment, false));
    }

    /** The same cut as truncateWithEllipsis, under the name the report and RDAP code use. */
    public static String truncate(String s, int max) {
        return truncateWithEllipsis(s, max);
    }

    /** toJsonString under the name the report sealing uses. */
    public static String toJson(String indent, LinkedHashMap map) {
        return toJsonString(indent, map);
    }

    /**
     * Truncation is checked before each character is appended, so a string exactly max long comes
     * back whole, while a longer one keeps max characters plus "...". Example: "abcdef" with max 3
     * gives "abc...", "abc" with max 3 gives "abc", and max 0 turns any non-empty string into
     * "...". The initial capacity is min(length, max) + 3, so a max below -3 makes the
     * StringBuilder constructor throw.
     */
    public static String truncateWithEllipsis(String s, int max) {
        StringBuilder sb = new StringBuilder(Math.min(s.length(), max) + 3);

        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (sb.length() >= max) {
                return sb.append("...").toString();
            }

            // Control, format, surrogate, private-use, separator and unassigned characters are replaced
            String replacement = "\uFFFD";
            // The test is per char, so each half of a surrogate pair becomes its own U+FFFD; an
            // emoji turns into two replacement characters. Tab and newline are CONTROL and get
            // replaced too, while an ordinary space is a SPACE_SEPARATOR and is kept.
            byte type = (byte) Character.getType(c);
            if (type == 15 || type == 16 || type == 19 || type == 18 || type == 13 ||
                    type == 14 || type == 0) {
                c = replacement.charAt(0);
            }

            sb.append(c);
        }

        return sb.toString();
    }

    public static TextFieldColors rememberTextStyle(ColorSet style, Scope2 scope) {
        // When a TextFieldColors is already stored on the ColorSet, only its selection colors are
        // brought up to date with the value read from the composer.
        if (style.textFieldColors != null) {
            scope.startReplaceGroup(390452339);
            SelectionColors baseFontRef = (SelectionColors) scope.consume(TextFieldColors.LocalSelectionColors);
            // Only the selection colours are refreshed, when they differ from the current
            // TextFieldColors.LocalSelectionColors value.
            if (!Equality.areEqual(style.textFieldColors.selectionColors, baseFontRef)) {
                style.textFieldColors = style.textFieldColors.withSelection(baseFontRef);
            }
            scope.endGroup(false);
        } else {
            // An empty group with a different key marks the no-cache path, so each path opens and
            // closes exactly one group.
            scope.startReplaceGroup(390452338);
            scope.endGroup(false);
        }
        // c0 doubles as a cache: the full TextFieldColors is built once and stored at the end of this branch.
        // Later calls only refresh its k slot above.
        if (style.textFieldColors == null) {
            scope.startReplaceGroup(-1788321191);
            // Arguments are positional. The 11th takes the current TextFieldColors.LocalSelectionColors value, the same slot the
            // refresh above replaces.
            TextFieldColors textStyle = new TextFieldColors(
                    ColorRoles.fromToken(style, ColorRole.OnSurface),
                    ColorRoles.fromToken(style, ColorRole.OnSurface),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurface)),
                    ColorRoles.fromToken(style, ColorRole.OnSurface),
                    PackedEquality.Transparent,
                    PackedEquality.Transparent,
                    PackedEquality.Transparent,
                    PackedEquality.Transparent,
                    ColorRoles.fromToken(style, ColorRole.Primary),

                    ColorRoles.fromToken(style, ColorRole.Error),
                    (SelectionColors) scope.consume(TextFieldColors.LocalSelectionColors),
                    ColorRoles.fromToken(style, ColorRole.Primary),
                    ColorRoles.fromToken(style, ColorRole.Outline),
                    PackedEquality.copy(0.12f, ColorRoles.fromToken(style, ColorRole.OnSurface)),
                    ColorRoles.fromToken(style, ColorRole.Error),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurface)),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurface)),
                    ColorRoles.fromToken(style, ColorRole.Error),
                    ColorRoles.fromToken(style, ColorRole.Primary),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurface)),
                    ColorRoles.fromToken(style, ColorRole.Error),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurface)),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurface)),
                    ColorRoles.fromToken(style, ColorRole.Error),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant)),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant),
                    PackedEquality.copy(0.38f, ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant)),
                    ColorRoles.fromToken(style, ColorRole.OnSurfaceVariant)
            );
            // Stored on the ColorSet, so the next call with the same style takes the cached branch
            // and only refreshes selection colors.
            style.textFieldColors = textStyle;
            scope.endGroup(false);
            return textStyle;
        } else {
            // The cached path uses its own group key so it differs from the building path in group
            // structure.
            scope.startReplaceGroup(-1788515437);
            TextFieldColors textStyle = style.textFieldColors;
            scope.endGroup(false);
            return textStyle;
        }
    }

    /**
     * An empty indent means compact output: no newline is written at any depth. With indent "  "
     * and depth 2 it appends a newline and then four spaces.
     */
    public static void appendNewlineIndent(StringBuilder sb, String indent, int depth) {
        if (indent.length() == 0) {
            return;
        }
        sb.append('\n');
        for (int i = 0; i < depth; i++) {
            sb.append(indent);
        }
    }

    /**
     * Only quote, backslash, newline, carriage return, tab, the other chars below space and
     * U+2028/U+2029 are escaped; everything else, including DEL and lone surrogates, is appended
     * unchanged.
     */
    public static void appendJsonString(StringBuilder sb, String s) {
        sb.append('"');

        String s2 = "\\\"";
        String s3 = "\\\\";
        String s4 = "\\n";
        String s7 = "\\r";
        String s6 = "\\t";
        String s5 = "\\u%04x";

        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c == '"') {
                sb.append(s2);
            } else if (c == '\\') {
                sb.append(s3);
            } else if (c == '\n') {
                sb.append(s4);
            } else if (c == '\r') {
                sb.append(s7);
            } else if (c == '\t') {
                sb.append(s6);
            } else if (c < ' ' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(s5, Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1)));
            } else {
                sb.append(c);
            }
        }

        sb.append('"');
    }

    /**
     * Starts at depth 0. With indent "  ", a map of a to 1 and b to a list holding true prints as
     * {, "a": 1, and "b": [ on their own lines, with true indented four spaces, then ] and }; with
     * an empty indent the same map is {"a":1,"b":[true]}.
     */
    public static String toJsonString(String indent, LinkedHashMap map) {
        StringBuilder sb = new StringBuilder();
        appendJsonValue(sb, map, indent, 0);
        return sb.toString();
    }

    /**
     * Branch order matters: Boolean, Integer and Long are printed with toString before the Number
     * branch, so a large Long keeps all its digits instead of being rounded through double. Other
     * numbers go through doubleValue, so Short 5 prints 5.0 and Float 0.1f prints
     * 0.10000000149011612. Strings, enums and any other object fall to the last branch and are
     * quoted via toString. Each nested value recurses with depth + 1, so the input must not
     * contain itself.
     */
    public static void appendJsonValue(StringBuilder sb, Object obj, String str, int i) {
        if (obj == null) {
            sb.append("null");
        } else if (obj instanceof Boolean || obj instanceof Integer || obj instanceof Long) {
            sb.append(obj.toString());
        } else if (obj instanceof Number) {
            double d = ((Number) obj).doubleValue();
            String s = "null";
            String s2 = String.valueOf(d);

            // NaN and infinities have no JSON form
            sb.append(Math.abs(d) <= Double.MAX_VALUE ? s2 : s);
        } else if (obj instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) obj;
            if (m.isEmpty()) {
                sb.append("{}");
            } else {
                sb.append('{');
                boolean first = true;

                for (Map.Entry<?, ?> entry : m.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();

                    // The comma goes before the newline and indent, so it ends the previous line
                    // rather than starting the next one.
                    if (!first) sb.append(',');
                    first = false;

                    appendNewlineIndent(sb, str, i + 1);
                    // Keys go through String.valueOf, so a null key prints as "null" and an
                    // Integer key 1 as "1"; entries keep the map's own iteration order.
                    appendJsonString(sb, String.valueOf(key));
                    sb.append(str.length() == 0 ? ":" : ": ");
                    appendJsonValue(sb, value, str, i + 1);
                }

                // The closing brace goes back to the parent's depth, one level less than the
                // entries.
                appendNewlineIndent(sb, str, i);
                sb.append('}');
            }
        } else if (obj instanceof Iterable) {
            // Any Iterable, sets included, is copied to a list first and printed in its iteration
            // order.
            List<?> list = CollectionUtils.toList((Iterable<?>) obj);
            if (list.isEmpty()) {
                sb.append("[]");
            } else {
                sb.append('[');

                int index = 0;
                for (Object o : list) {
                    // index only becomes negative after more than Integer.MAX_VALUE elements, when
                    // Assertions.indexOverflow is called.
                    if (index < 0) {
                        Assertions.indexOverflow();
                        throw null;
                    }

                    if (index > 0) sb.append(',');

                    appendNewlineIndent(sb, str, i + 1);
                    appendJsonValue(sb, o, str, i + 1);

                    index++;
                }

                appendNewlineIndent(sb, str, i);
                sb.append(']');
            }
        } else {
            String s = obj.toString();
            appendJsonString(sb, s);
        }
    }

    /**
     * Kind 2 starts from the window configuration's app bounds, or its full bounds in multi-window
     * mode, and then, when the result is smaller than the real display, puts back the navigation
     * bar and cutout insets it left out. Every other kind returns the configuration's full bounds
     * as a copy and uses the kind-2 result when reflection fails.
     */
    @Override
    public Rect currentBounds(Activity activity) {
        switch (this.kind) {
            case 2: {
                Rect bounds = new Rect();
                Configuration config = activity.getResources().getConfiguration();

                try {
                    // windowConfiguration is a hidden Configuration field, so it is reached
                    // through reflection with access forced.
                    Field fieldWindowConfiguration = Configuration.class.getDeclaredField("windowConfiguration");
                    fieldWindowConfiguration.setAccessible(true);
                    Object windowConfiguration = fieldWindowConfiguration.get(config);

                    if (activity.isInMultiWindowMode()) {
                        Method methodGetBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                        Object newBounds = methodGetBounds.invoke(windowConfiguration);
                        bounds.set((Rect) newBounds);
                    } else {
                        Method methodGetAppBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                        Object newBounds = methodGetAppBounds.invoke(windowConfiguration);
                        bounds.set((Rect) newBounds);
                    }
                } catch (Exception ex) {
                    // Only the four reflection failures are logged and recovered from; anything
                    // else, such as a ClassCastException from the cast, is rethrown unchanged.
                    if (ex instanceof NoSuchFieldException ||
                            ex instanceof NoSuchMethodException ||
                            ex instanceof IllegalAccessException ||
                            ex instanceof InvocationTargetException) {
                        Log.w(WindowBoundsProvider.TAG, ex);
                    } else {
                        throw sneakyThrow(ex);
                    }

                    // Runs only after a logged reflection failure and fills bounds from the
                    // display's rect size.
                    activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
                }

                Display display = activity.getWindowManager().getDefaultDisplay();
                Point reference = new Point();
                // getRealSize gives the full physical display size, the reference the edges below
                // are compared with.
                display.getRealSize(reference);

                // Give back the navigation bar area that the app bounds leave out
                if (!activity.isInMultiWindowMode()) {
                    Resources resources = activity.getResources();
                    int navBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    // The size is 0 when the platform dimen resource is missing.
                    int navBarHeight = navBarHeightId > 0 ? resources.getDimensionPixelSize(navBarHeightId) : 0;

                    // Only the first matching edge is widened. Example: real size 1080x2400,
                    // bounds bottom 2274 and a 126 px bar give 2274 + 126 == 2400, so bottom
                    // becomes 2400; in landscape the right edge matches instead, and a bar on the
                    // left shows as left == bar height and is reset to 0.
                    if (bounds.bottom + navBarHeight == reference.y) {
                        bounds.bottom += navBarHeight;
                    } else if (bounds.right + navBarHeight == reference.x) {
                        bounds.right += navBarHeight;
                    } else if (bounds.left == navBarHeight) {
                        bounds.left = 0;
                    }
                }

                // Skipping the cutout step when the bounds already cover the display, or in
                // multi-window, keeps a split window from being stretched to the screen edges.
                if (bounds.width() >= reference.x && bounds.height() >= reference.y
                        || activity.isInMultiWindowMode()) {
                    return bounds;
                }

                // Give back the display cutout insets read from the hidden DisplayInfo
                try {
                    // DisplayInfo is a hidden class; an empty instance is created and then filled
                    // by the display's own getDisplayInfo.
                    Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
                    Constructor<?> constructor = displayInfoClass.getConstructor();
                    constructor.setAccessible(true);
                    Object displayInfo = constructor.newInstance();

                    Method methodGetDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                    methodGetDisplayInfo.setAccessible(true);
                    methodGetDisplayInfo.invoke(display, displayInfo);

                    Field fieldDisplayCutout = displayInfo.getClass().getDeclaredField("displayCutout");
                    fieldDisplayCutout.setAccessible(true);
                    Object displayCutout = fieldDisplayCutout.get(displayInfo);

                    // A null or unexpected field value skips the cutout step and leaves the bounds
                    // as they are.
                    DisplayCutout cutout = (displayCutout instanceof DisplayCutout) ? (DisplayCutout) displayCutout : null;

                    if (cutout != null) {
                        // Each edge is checked on its own: an edge inset by exactly the cutout's
                        // safe inset is pushed back out. Example: a 90 px top inset with
                        // bounds.top 90 makes top 0.
                        if (bounds.left == cutout.getSafeInsetLeft()) {
                            bounds.left = 0;
                        }

                        if (reference.x - bounds.right == cutout.getSafeInsetRight()) {
                            bounds.right += cutout.getSafeInsetRight();
                        }

                        if (bounds.top == cutout.getSafeInsetTop()) {
                            bounds.top = 0;
                        }

                        if (reference.y - bounds.bottom == cutout.getSafeInsetBottom()) {
                            bounds.bottom += cutout.getSafeInsetBottom();
                        }
                    }
                } catch (Exception ex) {
                    // InstantiationException is handled here as well because this step constructs
                    // DisplayInfo through newInstance.
                    if (ex instanceof ClassNotFoundException ||
                            ex instanceof NoSuchMethodException ||
                            ex instanceof NoSuchFieldException ||
                            ex instanceof IllegalAccessException ||
                            ex instanceof InvocationTargetException ||
                            ex instanceof InstantiationException) {
                        Log.w(WindowBoundsProvider.TAG, ex);
                    } else {
                        throw sneakyThrow(ex);
                    }
                }

                return bounds;
            }

            default: {
                Configuration config = activity.getResources().getConfiguration();
                Rect bounds;

                try {
                    Field fieldWindowConfiguration = Configuration.class.getDeclaredField("windowConfiguration");
                    fieldWindowConfiguration.setAccessible(true);
                    Object windowConfiguration = fieldWindowConfiguration.get(config);

                    Method methodGetBounds = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                    Object newBounds = methodGetBounds.invoke(windowConfiguration);

                    // Copied into a new Rect so callers can change the result without touching the
                    // Rect the window configuration holds.
                    bounds = new Rect((Rect) newBounds);
                } catch (Exception ex) {
                    if (ex instanceof NoSuchFieldException ||
                            ex instanceof NoSuchMethodException ||
                            ex instanceof IllegalAccessException ||
                            ex instanceof InvocationTargetException) {
                        Log.w(WindowBoundsProvider.TAG, ex);
                    } else {
                        throw sneakyThrow(ex);
                    }

                    // The kind-2 path reads the same hidden field first, so the same failure may
                    // be logged a second time before it falls back to the display size.
                    bounds = DISPLAY_BOUNDS.currentBounds(activity);
                }

                return bounds;
            }
        }
    }

    @Override
    public Density getDensity() {
        return UNIT_SCALE;
    }

    /**
     * Always false, so every comparison counts as a change, even equivalent(x, x).
     */
    @Override
    public boolean equivalent(Object obj, Object newObj) {
        return false;
    }

    @Override
    public long getSize() {
        return 9205357640488583168L; // two NaN floats packed into one long
    }

    /**
     * Unlike getDensity, this reads the real density from the context's display metrics.
     */
    @Override
    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Each argument owns a 3-bit slot in dirty, starting at bit 1: visible 2/4, track 16/32,
     * eventBuffer 128/256, modifier 1024/2048 (3072 when defaulted), data 8192/16384, spec
     * 65536/131072, primaryValue and secondaryValue in the next two slots; the higher value means
     * changed. defaultMask bits 8, 64 and 128 mark modifier, primaryValue and secondaryValue as
     * defaulted.
     */
    public void AnimatedVisibilityEffect(
            boolean visible,
            boolean track,
            InteractionSpec eventBuffer,
            Scope modifier,
            TextFieldColors data,
            Shape spec,
            float primaryValue,
            float secondaryValue,
            Scope2 composer,
            int defaultValue,
            int defaultMask) {

        composer.startRestartGroup(1035477640);

        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | defaultValue | (composer.changedBoolean(track) ? 32 : 16)
                | (composer.changed(eventBuffer) ? 256 : 128);

        int modifierDefaulted = defaultMask & 8;
        Scope resolvedModifier = modifier;
        if (modifierDefaulted != 0) {
            dirty |= 3072;
        } else if ((defaultValue & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }

        dirty |= composer.changed(data) ? 16384 : 8192;
        dirty |= composer.changed(spec) ? 131072 : 65536;

        if ((defaultValue & 1572864) == 0) {
            dirty |= ((defaultMask & 64) == 0) && composer.changed(primaryValue) ? 1048576 : 524288;
        }

        if ((defaultValue & 12582912) == 0) {
            dirty |= ((defaultMask & 128) == 0) && composer.changed(secondaryValue) ? 8388608 : 4194304;
        }

        // 0x2492493 keeps bit 0 and the low bit of each slot; the body is skipped only when bit 0
        // is clear and every slot has its low bit set.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            // When bit 0 of defaultValue is set and defaults are still valid, the passed values
            // are kept; only the slots of defaulted floats are cleared.
            if ((defaultValue & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();

                if ((defaultMask & 64) != 0) {
                    // ~0x380000 clears bits 19–21, the primaryValue slot; 0xfe3fffff below clears
                    // bits 22–24, the secondaryValue slot.
                    dirty &= ~0x380000;
                }

                if ((defaultMask & 128) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                // Defaults are Scope.Companion for the modifier, 2.0 for primaryValue and 1.0 for
                // secondaryValue.
                if (modifierDefaulted != 0) {
                    resolvedModifier = Scope.Companion;
                }

                if ((defaultMask & 64) != 0) {
                    dirty &= ~0x380000;
                    primaryValue = 2.0F;
                }

                if ((defaultMask & 128) != 0) {
                    dirty &= 0xfe3fffff;
                    secondaryValue = 1.0F;
                }
            }

            composer.endDefaults();
            // dirty >> 6 & 14 moves eventBuffer's slot from bits 7–9 down to bits 1–3, the first
            // slot of the callee.
            boolean isTapped = (Boolean) InteractionSpec.collectIsFocusedAsState(eventBuffer, composer, dirty >> 6 & 14).getValue();

            // Precedence is visible first, then track, then focus. Example: visible true, track
            // false, focused true picks values[11]; visible false picks values[13] whatever the
            // others are.
            long color = !visible ? data.values[13] :
                    (track ? data.values[14] :
                            (isTapped ? data.values[11] : data.values[12]));

            MotionScheme fastEffectsSpec = MotionScheme.FastEffects;

            MotionSpec effectsSpecSize = MotionScheme.value(fastEffectsSpec, composer);
            ValueSource2 elementColor;
            // A visible box animates toward the new color with the FastEffects spec; a hidden one
            // holds the color with no animation, under a separate group key.
            if (visible) {
                composer.startReplaceGroup(-1674507999);
                elementColor = AnimatedValues.color(color, effectsSpecSize, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                elementColor = ComposeRuntime.rememberUpdated(new PackedEquality(color), composer);
                composer.endGroup(false);
            }

            MotionSpec effectsSpecSize2 = MotionScheme.value(MotionScheme.FastSpatial, composer);
            ValueSource2 backgroundStroke;
            // With the defaults, the width animates to 2.0 while focused and 1.0 otherwise; a
            // hidden box stays at secondaryValue.
            if (visible) {
                composer.startReplaceGroup(-1674245832);
                backgroundStroke = AnimatedValues.dp(isTapped ? primaryValue : secondaryValue, effectsSpecSize2, composer, 0, 12);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                backgroundStroke = ComposeRuntime.rememberUpdated(new Dimension(secondaryValue), composer);
                composer.endGroup(false);
            }

            // Width and color are combined into one Border so the border modifier below reads a
            // single value.
            ValueSource2 factor2SClamp = ComposeRuntime.rememberUpdated(new Border(((Dimension) backgroundStroke.getValue()).value, ((PackedEquality) elementColor.getValue()).value), composer);
            // Uses slots 4–7 in the same visible, track, focus order, and always animates, with no
            // hidden branch.
            long color2 = !visible ? data.values[6] :
                    (track ? data.values[7] :
                            (isTapped ? data.values[4] : data.values[5]));

            ValueSource2 elementColorToken = AnimatedValues.color(color2, MotionScheme.value(fastEffectsSpec, composer), composer);

            Border borderValue = (Border) factor2SClamp.getValue();

            float strokeRadius = borderValue.width;
            long colorBrush = borderValue.color;

            Scope borderedModifier = Backgrounds.border(resolvedModifier, strokeRadius, colorBrush, spec);
            // A reference to the animated value is passed, not its current value, so the color is
            // read whenever ColorProducer asks for it.
            DelegatedValue colorReference = new DelegatedValue(elementColorToken, ValueSource2.class, "value", "getValue()Ljava/lang/Object;", 1);
            ColorProducer colorProvider = new ColorProducer(colorReference);

            Scope modifier2 = UiHelpers.drawWithCache(borderedModifier, new ContainerDraw(8, spec, colorProvider));
            Boxes.box(modifier2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();

        // The restart block reruns with the resolved modifier and floats but the original
        // defaultValue and defaultMask.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FieldBorderRestart(this, visible, track, eventBuffer, resolvedModifier, data, spec, primaryValue, secondaryValue, defaultValue, defaultMask);
        }
    }

    /**
     * dirty holds slots for text through buttonShapeText plus one slot filled from
     * changedInstance(null); dirty1 holds three more null checks, onButtonClicked, styleData and
     * fixed bits, with no comparison made for fontScaleStyle or content.
     */
    public void ButtonContent(
            String text,
            Function2 onTextChanged,
            boolean singleLine,
            boolean maxLines,
            TransformSpec softWrap,
            InteractionSpec eventBuffer,
            boolean enabled,
            Function2 buttonColorText,
            Function2 buttonShapeText,
            Function2 onButtonClicked,
            TextFieldColors styleData,
            ContentPadding fontScaleStyle,
            ComposableBlock content,
            Scope2 scope,
            int defaultValue) {

        scope.startRestartGroup(-1732281618);

        int dirty;
        if ((defaultValue & 6) == 0) {
            dirty = (scope.changed(text) ? 4 : 2) | defaultValue;
        } else {
            dirty = defaultValue;
        }

        if ((defaultValue & 48) == 0) {
            dirty |= scope.changedInstance(onTextChanged) ? 32 : 16;
        }

        if ((defaultValue & 384) == 0) {
            dirty |= scope.changedBoolean(singleLine) ? 256 : 128;
        }

        if ((defaultValue & 3072) == 0) {
            dirty |= scope.changedBoolean(maxLines) ? 2048 : 1024;
        }

        if ((defaultValue & 24576) == 0) {
            dirty |= scope.changed(softWrap) ? 16384 : 8192;
        }

        if ((defaultValue & 196608) == 0) {
            dirty |= scope.changed(eventBuffer) ? 131072 : 65536;
        }

        if ((defaultValue & 1572864) == 0) {
            dirty |= scope.changedBoolean(enabled) ? 1048576 : 524288;
        }

        if ((defaultValue & 12582912) == 0) {
            dirty |= scope.changedInstance(buttonColorText) ? 8388608 : 4194304;
        }

        if ((defaultValue & 100663296) == 0) {
            dirty |= scope.changedInstance(buttonShapeText) ? 67108864 : 33554432;
        }

        if ((defaultValue & 805306368) == 0) {
            dirty |= scope.changedInstance(null) ? 536870912 : 268435456;
        }

        int dirty1 = 0xd80000 | (scope.changedInstance(null) ? 4 : 2) | (scope.changedInstance(null) ? 32 : 16) | (scope.changedInstance(null) ? 256 : 128)
                | (scope.changedInstance(onButtonClicked) ? 2048 : 1024) | (scope.changed(styleData) ? 16384 : 8192) | 0x10000;

        ContentPadding resolvedFontScaleStyle;
        // The body runs unless both words read unchanged: dirty under mask 0x12492493 and dirty1
        // under 0x492493.
        if (scope.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            scope.startDefaults();

            int resolvedDirty1;
            if ((defaultValue & 1) != 0 && !scope.getDefaultsInvalid()) {
                scope.skipToGroupEnd();
                // Both paths clear bits 16–18 of dirty1 before it is re-packed for the callee.
                resolvedDirty1 = dirty1 & ~0x70000;
                resolvedFontScaleStyle = fontScaleStyle;
            } else {
                // On this path the passed fontScaleStyle is ignored and replaced by an ContentPadding with 16
                // for all four values.
                resolvedFontScaleStyle = new ContentPadding(16.0f, 16.0f, 16.0f, 16.0f);
                resolvedDirty1 = dirty1 & ~0x70000;
            }

            scope.endDefaults();

            // Rebuild the transformed text when the text or the transformation changed
            int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object transformed = scope.rememberedValue();
            // invalid is 1 when the text field (bits 1–3) equals 4 or the softWrap field (bits
            // 13–15) equals 16384. The stored TransformedText is also rebuilt when L() returns EmptyMarker.empty.
            if (invalid != 0 || transformed == EmptyMarker.empty) {
                // The rebuild always uses TransformedText.IDENTITY; softWrap only affects whether
                // a rebuild happens, not how.
                TextValue annotatedText = new TextValue(text);
                transformed = new TransformedText(annotatedText, TransformedText.IDENTITY);
                scope.updateRememberedValue(transformed);
            }

            // Text is read back from the remembered value, so it reflects the last rebuild rather
            // than the parameter directly.
            String displayText = ((TransformedText) transformed).text.text;
            LabelPosition decorationModel = new LabelPosition();

            ComposableBlock labelContent;
            // A null label gets no composable lambda, and the two paths use group keys one apart.
            if (buttonColorText == null) {
                scope.startReplaceGroup(1927058812);
                scope.endGroup(false);
                labelContent = null;
            } else {
                scope.startReplaceGroup(1927058813);
                labelContent = UiHelpers.composableLambda(-1459717586, new LabelSlot(1, buttonColorText), scope);
                scope.endGroup(false);
            }

            // The two flag words for CommonDecorationBox are re-packed from dirty and
            // resolvedDirty1. Example: dirty << 3 & 0x380 moves bits 4–6 up to bits 7–9, and the
            // constant 6 sets bits 1 and 2.
            int dirtyShifted = dirty >> 9;
            int dirty1Shifted = resolvedDirty1 << 21;
            TextFieldImpl.CommonDecorationBox(displayText, onTextChanged, decorationModel, labelContent, buttonShapeText, onButtonClicked,
                    maxLines, singleLine, enabled, eventBuffer, resolvedFontScaleStyle, styleData, content, scope,
                    dirty << 3 & 0x380 | 6 | dirtyShifted & 0x70000 | dirtyShifted & 0x380000
                    | dirty1Shifted & 0x1c00000 | dirty1Shifted & 0xe000000 | dirty1Shifted & 0x70000000,
                    dirty & 0x380 | (resolvedDirty1 >> 9 & 0xe | dirty >> 6 & 0x70) | dirtyShifted & 0x1c00
                    | dirty >> 3 & 0xe000 | resolvedDirty1 << 6 & 0x380000 | 0xc00000);
        } else {
            scope.skipToGroupEnd();
            // On a skip, the passed fontScaleStyle is kept for the restart block.
            resolvedFontScaleStyle = fontScaleStyle;
        }

        RestartScope restartGroup = scope.endRestartGroup();
        // After the defaults path, the restart block gets the 16-unit padding rather than the
        // caller's value.
        if (restartGroup != null)
            restartGroup.updateBlock = new FieldContentRestart(this, text, onTextChanged, singleLine, maxLines, softWrap, eventBuffer, enabled, buttonColorText, buttonShapeText, onButtonClicked, styleData, resolvedFontScaleStyle, content, defaultValue);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Ltr for every instance; nothing here reads the actual locale.
        return LAYOUT_DIRECTION;
    }

    public Worker createWorker2(Context context, String workerClassName, WorkerParameters workerParameters)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        Class<? extends Worker> clazz;
        try {
            // Class.forName loads and initializes the class; a class that is not a Worker fails in
            // asSubclass, and either failure is logged as an invalid class and rethrown.
            clazz = Class.forName(workerClassName).asSubclass(Worker.class);
        } catch (Throwable e) {
            TagFactory.get().error(TagFactory.create("WorkerFactory"), "Invalid class: " + workerClassName, e);
            throw e;
        }

        Worker newWorker;
        try {
            // The worker must declare a (Context, WorkerParameters) constructor; a constructor
            // exception is logged and rethrown, not wrapped.
            Constructor<? extends Worker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
            Object obj = constructor.newInstance(context, workerParameters);
            newWorker = (Worker) obj;
        } catch (Throwable e) {
            TagFactory.get().error(TagFactory.create("WorkerFactory"), "Could not instantiate " + workerClassName, e);
            throw e;
        }

        // A worker whose used flag is already set is rejected, so every call must yield a new instance.
        if (newWorker.used) {
            throw new IllegalStateException("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        }
        return newWorker;
    }

    /**
     * Double-checked: the first read takes no lock, and the second read under the lock stops two
     * threads from both creating a store. The file is history.json in the application files
     * directory, reached through the application context so the store does not keep the caller's
     * context.
     */
    public HistoryStore getHistoryStore(Context context) {
        HistoryStore existing = historyStore;
        if (existing == null) {
            synchronized (this) {
                existing = historyStore;
                if (existing == null) {
                    File file = new File(context.getApplicationContext().getFilesDir(), "history.json");
                    HistoryStore store = new HistoryStore(file);
                    historyStore = store;
                    existing = store;
                }
            }
        }

        return existing;
    }

    @Override
    public String toString() {
        // Kind 27 prints as NeverEqualPolicy; every other kind uses Object's class-name-and-hash
        // form.
        return this.kind == 27 ? "NeverEqualPolicy" : super.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so a checked
        // exception passes through with no wrapping and no ClassCastException. The
        // RuntimeException return type lets callers write throw sneakyThrow(ex), which tells the
        // compiler that branch ends.
        throw (T) thrown;
    }
}
