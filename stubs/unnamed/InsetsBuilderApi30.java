// Stand-in for InsetsSnapshot.BuilderImpl30: a copy made through WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi30 extends InsetsBuilderLegacy {
    public InsetsBuilderApi30(InsetsSnapshot source) {
        super(source);
    }

    @Override
    public InsetsSnapshot build() {
        return new InsetsSnapshot(new WindowInsets.Builder(source.platform).build());
    }
}
