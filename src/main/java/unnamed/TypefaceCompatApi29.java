/*
 * Gathers several unrelated helpers in one class. It loads fonts from URIs into font families and
 * joins them into a Typeface with fallbacks, styled after the font nearest regular upright. It
 * reduces a network diagnosis to one ErrorReason by a fixed precedence, and it builds seeded
 * decorative scene paths and a rounded marker bar. As a DurationBasedSpec it has zero delay and
 * duration and jumps straight from the initial value to the target. The variant field, set at
 * construction, affects only toString.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatApi29 implements DurationBasedSpec {
    public static TypefaceCompatApi29 instance;
    // Selects which text toString() produces for this instance.
    public final int variant;

    /**
     * Scores every font against weight 400 upright and returns the lowest-scoring one; the family
     * must hold at least one font, because index 0 is read without a size check.
     */
    public static Font findBestFont(FontFamily fontFamily) {
        FontStyle fontStyle = new FontStyle(400, 0);
        Font nearestFont = fontFamily.getFont(0);
        int nearestFontScore = styleDistance(fontStyle, nearestFont.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font = fontFamily.getFont(i);
            int fontScore = styleDistance(fontStyle, font.getStyle());
            // Strict less-than keeps the earliest font on a tie, e.g. weights 300 and 500 both
            // score 1 against 400, so whichever comes first wins.
            if (fontScore < nearestFontScore) {
                nearestFont = font;
                nearestFontScore = fontScore;
            }
        }
        return nearestFont;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // A slant mismatch costs 2, and each whole 100 of weight difference costs 1, with integer
        // division truncating. Examples: upright 700 against upright 400 gives 3; 450 against 400
        // gives 0; italic 500 against upright 400 gives 2 + 1 = 3.
        return (fontStyle2.getSlant() == fontStyle.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100);
    }

    public TypefaceCompatApi29() {
        // No toString case matches 18, so this instance prints the default Object text.
        variant = 18;
        new ConcurrentHashMap<>();
    }

    /**
     * Precedence, first match wins: not connected, then any finding with fake addresses, then an
     * explicit problem, then an OK or UNKNOWN verdict, then any finding with encrypted DNS
     * blocked, else WORTH_A_LOOK.
     */
    public static ErrorReason resolveErrorReason(DiagnosisResult input, ReachVerdict problem) {
        NetworkFacts networkFacts = input.report.facts;
        Iterable layers = input.layers;
        // Flattens the results of every layer into one list, so both scans below see all findings
        // regardless of layer.
        ArrayList arrayList = new ArrayList();
        for (LayerResult layerResult : (Iterable<LayerResult>) layers) {
            CollectionUtils.addAll(arrayList, layerResult.results);
        }
        ErrorReason fakeSites = ErrorReason.FAKE_SITES;
        ErrorReason noConnection = ErrorReason.NO_CONNECTION;
        ErrorReason couldNotFinish = ErrorReason.COULD_NOT_FINISH;
        // Connectivity is checked before anything else, so a disconnected report never yields a
        // problem- or verdict-based reason.
        if (!networkFacts.connected) {
            return noConnection;
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (!((Finding) it.next()).fakeAddresses.isEmpty()) {
                    return fakeSites;
                }
            }
        }
        if (problem != null) {
            // The mapping follows ReachVerdict's declaration order, so reordering that enum
            // changes the result. An ordinal above 5 calls Logger.unreachable and returns null.
            switch (problem.ordinal()) {
                case 0:
                    return ErrorReason.OTHER_VPN;
                case 1:
                    return ErrorReason.SIGN_IN_FIRST;
                case 2:
                    return ErrorReason.WIFI_NO_INTERNET;
                case 3:
                    return ErrorReason.CANT_REACH_ROUTER;
                case 4:
                    return ErrorReason.INTERNET_DOWN;
                case 5:
                    return ErrorReason.DNS_DOWN;
                default:
                    Logger.unreachable();
                    return null;
            }
        }
        // The verdict is consulted only when no problem was passed.
        Severity verdict = input.verdict;
        if (verdict == Severity.OK) {
            return networkFacts.shielded ? ErrorReason.SHIELDED : ErrorReason.CLEAN;
        }
        if (verdict == Severity.UNKNOWN) {
            return couldNotFinish;
        }
        // Reached only when the verdict is neither OK nor UNKNOWN, so encrypted-DNS blocking never
        // overrides those two outcomes.
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (((Finding) it2.next()).encryptedDnsBlocked) {
                    return ErrorReason.ENCRYPTED_DNS_BLOCKED;
                }
            }
        }
        return ErrorReason.WORTH_A_LOOK;
    }

    /** A step badge's marker: a bar 4 wide down the start edge of the badge, rounded at its ends. */
    public static PathHandle buildIconPath(IconSpec spec, long size, Density density, boolean detailed, int defaults) {
        // The size packs width and height as raw float bits in the high and low 32 bits; only the
        // height is read. The corner radius is half the width, so both ends are fully round.
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float width = density.dpToPx(4.0f);
        PathHandle marker = PathUtils.createPath();
        marker.path.addRoundRect(new RectF(0.0f, 0.0f, width, height), width / 2.0f, width / 2.0f, Path.Direction.CW);
        return marker;
    }

    public static SceneLayers buildScene(SceneKind kind, long size, Density density, boolean detailed, int defaults) {
        // Bit 8 in the mask forces the simple variant even when the caller asked for detail.
        if ((defaults & 8) != 0) {
            detailed = false;
        }
        // Without bit 16 in the defaults mask the horizon is drawn flat.
        boolean flat = (defaults & 16) == 0;
        // The seed depends only on the kind and the whole-pixel width. For example, ordinal 2 and
        // width 360.7 give 2 * 7919 + 360 = 16198, so equal inputs start from the same seed.
        int seedBase = kind.ordinal() * 7919;
        int widthBits = (int) (size >> 32);
        int heightBits = (int) (size & 0xffffffffL);
        float width = Float.intBitsToFloat(widthBits);
        float height = Float.intBitsToFloat(heightBits);
        BitSource random = TextRangeFactory.fromSeed(seedBase + (int) width);
        PathHandle horizon = PathUtils.createPath();
        // Horizon segments are 28 dp apart. The height jitter is 0 when flat, 5 dp when detailed,
        // and 3.5 dp otherwise.
        float step = density.density() * 28.0f;
        float amplitude;
        if (flat) {
            amplitude = 0.0f;
        } else if (detailed) {
            amplitude = density.density() * 5.0f;
        } else {
            amplitude = 3.5f * density.density();
        }
        // Each ridge y is the draw times minus amplitude, so the ridge sits at or above y = 0. The
        // path starts at the bottom-left corner and climbs to the first ridge point.
        float previousY = -random.nextFloat() * amplitude;
        horizon.moveTo(0.0f, height);
        horizon.lineTo(0.0f, previousY);
        PathHandle tufts = detailed ? PathUtils.createPath() : null;
        float next;
        // One curve per step until x reaches the width, so the last curve can overshoot. For width
        // 100 and step 28, curves start at 0, 28, 56 and 84 and end at 112.
        for (float x = 0.0f; x < width; x = next) {
            next = x + step;
            float y = -random.nextFloat() * amplitude;
            float midY = (previousY + y) / 2.0f;
            // The control point sits mid-step, 0.4 amplitude above the average of the two end
            // heights, giving each segment a rounded bump.
            horizon.path.quadTo(step / 2.0f + x, midY - 0.4f * amplitude, next, y);
            // Short-circuit evaluation means the tuft draws happen only in detailed mode. Those
            // extra draws shift every later random value, so detailed and simple scenes of the
            // same size place their dots differently.
            if (tufts != null && random.nextFloat() < 0.55f) {
                float tuftX = random.nextFloat() * step + x;
                float tuftScale = random.nextFloat() * 5.0f + 4.0f;
                float tuftLength = density.density() * tuftScale;
                // Three blades fan out from one root. The tip moves sideways by lean times length
                // and up by (1 - |lean| * 0.3) times length; for lean -0.5 and length 10, the tip
                // is 5 left and 8.5 up.
                for (Number number : (List<Number>) AppUtils.listOfArray(new Float[]{-0.5f, 0.1f, 0.6f})) {
                    float lean = number.floatValue();
                    tufts.moveTo(tuftX, midY);
                    tufts.lineTo(lean * tuftLength + tuftX, midY - (1.0f - Math.abs(lean) * 0.3f) * tuftLength);
                }
            }
            previousY = y;
        }
        // Dropping to the bottom-right corner and closing makes the horizon a filled shape under
        // the ridge, not just a line.
        horizon.lineTo(width, height);
        horizon.close();
        PathHandle dotsNear = PathUtils.createPath();
        PathHandle dotsFar = PathUtils.createPath();
        PathHandle strokes = PathUtils.createPath();
        float area = height * width;
        float dotSpacing = density.density() * 150.0f;
        // The count is area divided by (density * 150 * density); for 300 by 200 px at density 2
        // that is 60000 / 600 = 100. It is capped at 700 so large views stay bounded.
        int dotCount = (int) (area / (density.density() * 1.0f * dotSpacing));
        if (dotCount > 700) {
            dotCount = 700;
        }
        RotationDirection direction = RotationDirection.CounterClockwise;
        for (int i = 0; i < dotCount; i++) {
            float radiusScale = random.nextFloat() * 1.1f + 0.5f;
            float radius = density.density() * radiusScale;
            float centerX = width * random.nextFloat();
            float centerY = height * random.nextFloat();
            // The center is packed into a long and unpacked again straight away; the round trip
            // leaves the float values unchanged.
            long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            float left = Float.intBitsToFloat((int) (center >> 32)) - radius;
            float top = Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius;
            float right = Float.intBitsToFloat((int) (center >> 32)) + radius;
            float bottom = Float.intBitsToFloat((int) (center & 0xffffffffL)) + radius;
            // One extra draw per dot splits dots between the near and far layers, with draws below
            // 0.6 going near.
            PathHandle target = random.nextFloat() < 0.6f ? dotsNear : dotsFar;
            // Each PathHandle creates its RectF once and reuses it. This is sound because addOval
            // reads the rectangle immediately, before the next iteration overwrites it.
            RectF rectF = target.tempRect;
            if (rectF == null) {
                rectF = new RectF();
                target.tempRect = rectF;
            }
            rectF.set(left, top, right, bottom);
            Path path = target.path;
            RectF bounds = target.tempRect;
            path.addOval(bounds, PathUtils.toPathDirection(direction));
        }
        // Ordinals 0 and 1 get clouds, 2 gets nine rising strokes, and 3 gets closed four-point
        // marks. Any other ordinal calls Logger.unreachable and returns null, discarding the paths
        // built so far.
        int ordinal = kind.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                for (int i = 0; i < 9; i++) {
                    float startX = width * random.nextFloat();
                    float startY = height * random.nextFloat();
                    float lengthScale = random.nextFloat() * 70.0f + 30.0f;
                    float length = density.density() * lengthScale;
                    strokes.moveTo(startX, startY);
                    // Each stroke runs right by its length and up by 0.22 of it, a shallow upward
                    // slant of 30 to 100 dp.
                    strokes.lineTo(startX + length, startY - length * 0.22f);
                }
            } else if (ordinal == 3) {
                float markSpacing = density.density() * 120.0f;
                // For 60000 px² at density 2: 60000 / (2 * 90 * 240) truncates to 1, plus 3 gives
                // 4. The +3 guarantees at least three marks even for an empty area.
                int markCount = (int) (area / (density.density() * 90.0f * markSpacing)) + 3;
                for (int i = 0; i < markCount; i++) {
                    float centerX = width * random.nextFloat();
                    float centerY = height * random.nextFloat();
                    float markScale = random.nextFloat() * 22.0f + 14.0f;
                    float markSize = density.density() * markScale;
                    strokes.moveTo(centerX - markSize, centerY);
                    float inset = 0.2f * markSize;
                    // Traces the four corners of an irregular quadrilateral; close joins the last
                    // point back to the first.
                    strokes.lineTo(centerX - inset, centerY - 0.7f * markSize);
                    strokes.lineTo(centerX + markSize, centerY - inset);
                    strokes.lineTo(markSize * 0.5f + centerX, markSize * 0.6f + centerY);
                    strokes.close();
                }
            } else {
                Logger.unreachable();
                return null;
            }
        } else {
            float cloudSpacing = density.density() * 95.0f;
            // For 60000 px² at density 2: 60000 / (190 * 190) truncates to 1, plus 3 gives 4
            // clouds. There are always at least three.
            int cloudCount = (int) (area / (density.density() * 95.0f * cloudSpacing)) + 3;
            for (int i = 0; i < cloudCount; i++) {
                float cloudScale = random.nextFloat() * 6.0f + 3.0f;
                float cloudSize = density.density() * cloudScale;
                float centerX = width * random.nextFloat();
                float centerY = height * random.nextFloat();
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float left = Float.intBitsToFloat((int) (center >> 32)) - cloudSize;
                // The oval spans twice cloudSize across and 1.24 times cloudSize down, so clouds
                // are wider than tall.
                float halfHeight = 0.62f * cloudSize;
                float top = Float.intBitsToFloat((int) (center & 0xffffffffL)) - halfHeight;
                float right = Float.intBitsToFloat((int) (center >> 32)) + cloudSize;
                float bottom = Float.intBitsToFloat((int) (center & 0xffffffffL)) + halfHeight;
                // Cloud bodies go into the far layer and their offset ovals into the near layer,
                // on top of the dots already in each.
                RectF rectF = dotsFar.tempRect;
                if (rectF == null) {
                    rectF = new RectF();
                    dotsFar.tempRect = rectF;
                }
                rectF.set(left, top, right, bottom);
                Path path = dotsFar.path;
                RectF bounds = dotsFar.tempRect;
                path.addOval(bounds, PathUtils.toPathDirection(direction));
                // A second, slightly larger oval shifted downwards.
                float shadowOffset = cloudSize * 0.3f;
                // Subtracting the negative inset moves each edge by 0.18 * cloudSize. For
                // cloudSize 10 centred at the origin, the body spans -10..10 by -6.2..6.2, and the
                // second oval spans -8.2..8.2 by -1.4..7.4.
                float shadowInset = -(cloudSize * 0.18f);
                float shadowLeft = left + 0.0f - shadowInset;
                float shadowTop = top + shadowOffset - shadowInset;
                float shadowRight = right + 0.0f + shadowInset;
                float shadowBottom = bottom + shadowOffset + shadowInset;
                RectF shadowRect = dotsNear.tempRect;
                if (shadowRect == null) {
                    shadowRect = new RectF();
                    dotsNear.tempRect = shadowRect;
                }
                shadowRect.set(shadowLeft, shadowTop, shadowRight, shadowBottom);
                Path shadowPath = dotsNear.path;
                RectF shadowBounds = dotsNear.tempRect;
                shadowPath.addOval(shadowBounds, PathUtils.toPathDirection(direction));
            }
            // This check sits inside the ordinal 0/1 branch, so the wavy lines appear only when
            // ROUTER is one of those two kinds.
            if (kind == SceneKind.ROUTER) {
                for (int i = 0; i < 3; i++) {
                    // Three lines at 25%, 50% and 75% of the height. Each wave is 60 dp long, with
                    // its control point mid-wave and offset vertically by 14 dp times the draw
                    // minus 0.5; the last wave can run past the width.
                    float lineY = (i * 0.25f + 0.25f) * height;
                    strokes.moveTo(0.0f, lineY);
                    float x = 0.0f;
                    while (x < width) {
                        x += density.density() * 60.0f;
                        float controlX = x - density.density() * 30.0f;
                        float wobble = random.nextFloat() - 0.5f;
                        float controlY = density.density() * 14.0f * wobble + lineY;
                        strokes.path.quadTo(controlX, controlY, x, lineY);
                    }
                }
            }
        }
        // The tufts layer is null unless detailed mode survived the mask check; the palette is
        // picked from the kind alone.
        return new SceneLayers(ScenePalettes.forKind(kind), horizon, dotsNear, dotsFar, strokes, tufts);
    }

    /**
     * The list holds FontInfo arrays: the first becomes the primary family and the rest become
     * fallbacks. A null primary gives null, while fallbacks that fail to build are skipped. Any
     * exception, including the one thrown by getSystemFont, is logged and turned into null.
     */
    public Typeface createTypeface(Context context, List list) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamily = buildFontFamily((FontInfo[]) list.get(0), contentResolver);
            if (fontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamily);
            for (int i = 1; i < list.size(); i++) {
                FontFamily fallbackFamily = buildFontFamily((FontInfo[]) list.get(i), contentResolver);
                if (fallbackFamily != null) {
                    customFallbackBuilder.addCustomFallback(fallbackFamily);
                }
            }
            return customFallbackBuilder.setStyle(findBestFont(fontFamily).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * Loads each entry independently; an IOException skips only that font. The first font loaded
     * starts the builder and later ones are added to it. An empty array, or one where nothing
     * loads, returns null.
     */
    public FontFamily buildFontFamily(FontInfo[] fontInfoArr, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontInfo fontInfo : fontInfoArr) {
            Font font;
            // A "systemfont" URI goes to getSystemFont. That throws an unchecked exception, which
            // the IOException catch below does not handle, so it reaches the catch in
            // createTypeface.
            if (Objects.equals(fontInfo.uri.getScheme(), "systemfont")) {
                font = getSystemFont(fontInfo);
            } else {
                try {
                    Uri uri = fontInfo.uri;
                    String variationSettings = fontInfo.variationSettings;
                    // The descriptor is closed after the font is built. If building fails, it is
                    // closed first and the original throwable is rethrown, with any close failure
                    // attached as suppressed.
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (descriptor != null) {
                        try {
                            Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0)
                                    .setTtcIndex(fontInfo.ttcIndex);
                            // Variation settings are applied only when non-empty, so a null or
                            // blank string leaves the font's defaults.
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable th) {
                            try {
                                descriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        descriptor.close();
                    } else {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        font = null;
                    }
                } catch (IOException e) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }
            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public Font getSystemFont(FontInfo fontInfo) {
        // Always throws, so at this level any system-font entry makes the whole createTypeface
        // call return null.
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    public void fillDisplayBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // Uses the full display size in pixels from the origin, regardless of where the view is.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public int getDelayMillis() {
        // Zero delay and, below, zero duration make any animation using this spec finish
        // immediately.
        return 0;
    }

    @Override
    public VectorBase getVelocityAt(long playTimeNanos, VectorBase initialValue, VectorBase targetValue, VectorBase initialVelocity) {
        // Velocity is returned unchanged at every time.
        return initialVelocity;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    public VectorBase getValueAt(long playTimeNanos, VectorBase initialValue, VectorBase targetValue, VectorBase initialVelocity) {
        // Before time zero the initial value holds; from zero on, the target is returned, so the
        // value jumps in one step.
        if (playTimeNanos < 0L) {
            return initialValue;
        }
        return targetValue;
    }

    @Override
    public String toString() {
        // Variants 4, 5, 6, 22 and 23 print a key label built from the signed hex hash and a
        // class's simple name; for example, hash 255 gives "ff" and a negative hash gets a leading
        // minus. Variants 8, 9 and 10 print fixed text, and any other variant falls back to
        // Object.toString.
        switch (variant) {
            case 4:
                {
                    int hashCode = hashCode();
                    CharUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KClassHolder.of(SavedStateOwner.class).getSimpleName() + ">";
                }
            case 5:
                {
                    int hashCode = hashCode();
                    CharUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KClassHolder.of(StoreOwner.class).getSimpleName() + ">";
                }
            case 6:
                {
                    int hashCode = hashCode();
                    CharUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KClassHolder.of(Bundle.class).getSimpleName() + ">";
                }
            case 8:
                return "SharingStarted.Eagerly";
            case 9:
                return "SharingStarted.Lazily";
            case 10:
                return "ReusedSlotId";
            case 22:
                {
                    int hashCode = hashCode();
                    CharUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KClassHolder.of(Application.class).getSimpleName() + ">";
                }
            case 23:
                {
                    int hashCode = hashCode();
                    CharUtils.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KClassHolder.of(String.class).getSimpleName() + ">";
                }
            default:
                return super.toString();
        }
    }

    public TypefaceCompatApi29(FontResolver options) {
        // The options argument is not stored, and variant 15 has no toString case, so this
        // instance prints the default Object text.
        variant = 15;
    }

    public TypefaceCompatApi29(int variant) {
        // The value chooses this instance's toString text; only the values listed in toString
        // print custom text.
        this.variant = variant;
    }
}
