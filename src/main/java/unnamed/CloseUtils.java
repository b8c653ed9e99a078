package unnamed;

import dev.selrotec.owl.R;
import java.io.Closeable;
import java.io.IOException;

/** The app's helpers beside UiHelpers: tags, fills, drawing, canvases and closing streams. */
public final class CloseUtils extends UiHelpers {
    public static final FillModifier fillWidth = SizeModifiers.fillMaxWidth;
    public static final FillModifier fillHeight = SizeModifiers.fillMaxHeight;

    public static Scope withTag(Scope modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Scope withTestTag(Scope modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Scope tagged(Scope modifier, String tag) {
        return testTag(modifier, tag);
    }

    /** A tag on a fresh modifier. */
    public static Scope rememberKey(OwlKeys keys, String tag) {
        return testTag(Scope.Companion, tag);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Scope2 composer) {
        return composableLambda(key, block, composer);
    }

    /** Modifier.widthIn(min) with the maximum open (mask 2). */
    public static Scope minWidth(Scope modifier, float min, int mask) {
        return modifier.then(new SizeModifier(min, Float.NaN, Float.NaN, Float.NaN));
    }

    /** Modifier.drawBehind(onDraw). */
    public static Scope drawBehind(Scope modifier, Dispatcher onDraw) {
        return drawWithCache(modifier, cache -> ((DrawCacheScope) cache).drawBehind(onDraw));
    }

    /** Modifier.drawWithContent(onDraw): onDraw draws the content itself. */
    public static Scope onPositioned(Scope modifier, Dispatcher onDraw) {
        return drawWithCache(modifier, cache -> new DrawResult(onDraw));
    }

    /** Modifier.semantics(properties) that the column's handlers read. */
    public static Scope withPointerHandler(Scope modifier, Dispatcher properties) {
        return SemanticsModifiers.semantics(modifier, false, properties);
    }

    /** Canvas(modifier, onDraw). */
    public static void closeButton(Scope modifier, Dispatcher onDraw, Scope2 composer, int changed) {
        SpacerKt.Spacer(drawBehind(modifier, onDraw), composer, 0);
    }

    /** The demo note when the desk gave demo servers, and an OK button that runs onOk. */
    public static void render(boolean demoMode, SocketSupplier onOk, Scope2 composer, int changed) {
        if (demoMode) UiComponents.plainText(OwlUtils.stringResource(R.string.provider_demo_note, composer), null, composer, 0, 2);
        UiComponents.outlinedCard(OwlUtils.stringResource(R.string.ok, composer), onOk, null, true, 0L, composer, 0, 28);
    }

    /** Kotlin's closeFinally: closes, adding a close failure to the cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void closeAfterError(Closeable closeable, Throwable cause) throws IOException {
        closeFinally(closeable, cause);
    }
}
