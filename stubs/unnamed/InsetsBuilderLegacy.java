// Stand-in for InsetsSnapshot.Builder before API 29: a copy of the given insets.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderLegacy {
    public final InsetsSnapshot source;

    public InsetsBuilderLegacy(InsetsSnapshot source) {
        this.source = source;
    }

    public InsetsSnapshot build() {
        return new InsetsSnapshot(new WindowInsets(source.platform));
    }
}
