// Stand-in for androidx.core.view.WindowInsetsCompat over the platform WindowInsets.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final WindowInsets platform;
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsets platform) {
        this.platform = platform;
        // Below API 30 this still picks the API-30 reader, unlike androidx's older Impl classes,
        // and platform getInsets(int) needs API 30.
        this.impl = Build.VERSION.SDK_INT >= 35 ? new DisplayCutoutInsets(this, platform) : new InsetsBase(this, platform);
    }

    public static InsetsSnapshot wrap(WindowInsets insets, View view) {
        InsetsSnapshot compat = new InsetsSnapshot(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.refresh();
        }
        return compat;
    }

    /** The insets shrunk by the given amounts on each side, never below zero. */
    public static Edges insetInsets(Edges insets, int left, int top, int right, int bottom) {
        int l = Math.max(0, insets.left - left);
        int t = Math.max(0, insets.top - top);
        int r = Math.max(0, insets.right - right);
        int b = Math.max(0, insets.bottom - bottom);
        return l == insets.left && t == insets.top && r == insets.right && b == insets.bottom ? insets : Edges.of(l, t, r, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsSnapshot && platform.equals(((InsetsSnapshot) other).platform);
    }

    @Override
    public int hashCode() {
        return platform.hashCode();
    }
}
