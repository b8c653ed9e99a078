/*
 * Thin static wrappers over newer Android APIs: package info with typed flags, typed parcelables,
 * accessibility node queries, back-callback registration, editor bounds for cursor anchor info,
 * and line-break styles. Each method makes one platform call or one short chain of builder calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformApi {
    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of zero ask for the basic package info with no extra sections.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(String str, Bundle bundle) {
        return bundle.getParcelable(str, android.os.Parcelable.class);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(WindowHost host, Object onBackInvokedCallback) {
        // Ignores objects that are not platform back callbacks, and also a window with no
        // dispatcher.
        if (onBackInvokedCallback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) onBackInvokedCallback);
            }
        }
    }

    public static final void unregisterBackCallback(WindowHost host, BackCallback callback) {
        // Does nothing when the callback is null or no dispatcher is found.
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect bounds) {
        // Sets both the editor bounds and the handwriting bounds to the same rectangle.
        builder.setEditorBoundsInfo(EditorBoundsInfoFactory.create().setEditorBounds(OwlUtils.toRect(bounds)).setHandwritingBounds(OwlUtils.toRect(bounds)).build());
    }

    public static final void setEditorBoundsInfoLegacy(CursorAnchorInfo.Builder builder, Rect bounds) {
        // Builds exactly the same info as setEditorBoundsInfo.
        builder.setEditorBoundsInfo(EditorBoundsInfoFactory.create().setEditorBounds(OwlUtils.toRect(bounds)).setHandwritingBounds(OwlUtils.toRect(bounds)).build());
    }

    public static final void setLineBreakStyles(StaticLayout.Builder builder, int i, int i2) {
        // The first int sets the line-break style and the second sets the word style.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }
}
