// Stand-in for the border modifier's helpers: corner radii shrunk by a stroke width.
package unnamed;

public abstract class ModifierSupport {
    /** The corner radius (packed x << 32 | y floats) less the stroke on each axis, not below 0. */
    public static long insetRadius(float stroke, long radius) {
        return PackedOffset.pack(Math.max(0f, PackedOffset.unpackX(radius) - stroke), Math.max(0f, PackedOffset.unpackY(radius) - stroke));
    }
}
