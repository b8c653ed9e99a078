// Stand-in for the EditorBoundsInfo.Builder constructor call (API 34), kept out of line as Compose does.
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsInfoFactory {
    private EditorBoundsInfoFactory() {
    }

    public static EditorBoundsInfo.Builder create() {
        return new EditorBoundsInfo.Builder();
    }
}
