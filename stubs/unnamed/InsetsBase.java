// Stand-in for InsetsSnapshot.Impl30: reads the platform WindowInsets.
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public class InsetsBase extends InsetsImpl {
    public final InsetsSnapshot host;
    public final WindowInsets platformInsets;

    public InsetsBase(InsetsSnapshot host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    @Override
    public Edges insetsOf(int typeMask) {
        return Edges.of(platformInsets.getInsets(CutoutTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public List<Rect> getBoundingRects(int typeMask) {
        return List.of();
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return List.of();
    }

    @Override
    public void refresh() {
    }
}
