package unnamed;

/** Anchor for the bundled data files (/dev/sampledev/owl/core/ on the class path), and a packed colour. */
public final class CheckRepository {
    /** An sRGB colour from 0xAARRGGBB, packed the way Compose's Color keeps it. */
    public static long argbColor(int argb) {
        return ((long) argb) << 32;
    }
}
