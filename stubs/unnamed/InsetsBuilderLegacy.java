// Stand-in for WindowInsetsCompat.Builder before API 29: a copy of the given insets.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderLegacy {
    public final WindowInsetsCompat source;

    public InsetsBuilderLegacy(WindowInsetsCompat source) {
        this.source = source;
    }

    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(new WindowInsets(source.platform));
    }
}
