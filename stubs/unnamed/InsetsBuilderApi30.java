// Stand-in for WindowInsetsCompat.BuilderImpl30: a copy made through WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi30 extends InsetsBuilderLegacy {
    public InsetsBuilderApi30(WindowInsetsCompat source) {
        super(source);
    }

    @Override
    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(new WindowInsets.Builder(source.platform).build());
    }
}
