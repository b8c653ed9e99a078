// Stand-in for InsetsSnapshot.Impl.
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsImpl {
    public abstract Edges insetsOf(int typeMask);

    public abstract InsetsSnapshot inset(int left, int top, int right, int bottom);

    public abstract List<Rect> getBoundingRects(int typeMask);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int typeMask);

    /** Re-reads cached values after the root view changed; nothing is cached here. */
    public abstract void refresh();
}
