/*
 * Resolves start and end text alignments once at class load by scanning the Layout.Alignment
 * values by name.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment alignment = null;
        Layout.Alignment alignment2 = null;
        // Matching by name means a constant absent on the running platform leaves its local null
        // instead of failing.
        for (Layout.Alignment alignment3 : Layout.Alignment.values()) {
            if (Equality.areEqual(alignment3.name(), "ALIGN_LEFT")) {
                alignment = alignment3;
            } else if (Equality.areEqual(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }
        // Either missing name falls back to ALIGN_NORMAL, for the end side as well as the start.
        Layout.Alignment alignment4 = Layout.Alignment.ALIGN_NORMAL;
        if (alignment == null) {
            alignment = alignment4;
        }
        startAlignment = alignment;
        if (alignment2 == null) {
            alignment2 = alignment4;
        }
        endAlignment = alignment2;
    }
}
