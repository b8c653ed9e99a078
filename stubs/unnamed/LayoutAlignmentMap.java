// Stand-in for the switch map of android.text.Layout.Alignment: ALIGN_NORMAL 1, ALIGN_OPPOSITE 2, ALIGN_CENTER 3.
package unnamed;

import android.text.Layout;

public final class LayoutAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 3;
    }
}
