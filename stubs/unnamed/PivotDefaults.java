// Stand-in for androidx.compose.ui.graphics.TransformOrigin.Center (0.5, 0.5 packed).
package unnamed;

public final class PivotDefaults {
    public static final long center = PackedOffset.pack(0.5f, 0.5f);
}
