/*
 * Each colour shifts a 32-bit ARGB value into the high half of a long, as Compose packs sRGB
 * colours. For example, 0xFF2F6FDB becomes 0xFF2F6FDB00000000. The uppercase and card names are
 * aliases that share the same values.
 */
package unnamed;

/** The app's colours, as packed Compose colours. */
public final class Palette {
    public static final long ink = 0xFF1B1F24L << 32;
    public static final long inkMuted = 0xFF5F6B76L << 32;
    public static final long accent = 0xFF2F6FDBL << 32;
    public static final long good = 0xFF2E8B57L << 32;
    public static final long success = good;
    public static final long alert = 0xFFC62828L << 32;
    public static final long warning = 0xFFE08A00L << 32;
    public static final long neutral = 0xFF6B7785L << 32;
    public static final long circle = 0xFFE3ECFAL << 32;
    public static final long dialogBackground = 0xFFFFFFFFL << 32;
    public static final long GOOD = good;
    public static final long BAD = alert;
    public static final long WARNING = warning;
    public static final long MUTED = inkMuted;
    public static final long TRUSTED = accent;
    public static final long SURFACE = 0xFFF3F5F8L << 32;
    public static final long DIVIDER = 0xFFD9DEE4L << 32;
    public static final long CARD_BACKGROUND = SURFACE;
    public static final long CARD_FOREGROUND = ink;

    /** The colour of a layer, from the phone's link (Wi-Fi) out to the internet. */
    public static long colorOf(Layer layer) {
        // A switch on a null layer throws NullPointerException. Every layer other than WIFI,
        // ROUTER and DNS, including any added later, falls to the neutral grey.
        switch (layer) {
            case WIFI:
                return accent;
            case ROUTER:
                return good;
            case DNS:
                return warning;
            default:
                return neutral;
        }
    }
}
