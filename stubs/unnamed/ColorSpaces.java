// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces: the named colour spaces.
package unnamed;

public final class ColorSpaces {
    private static final float[] D65 = {0.31271f, 0.32902f};
    private static final float[] SRGB_PRIMARIES = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    private static final TransferParameters SRGB_CURVE = new TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0, 0);
    public static final Rgb Srgb = new Rgb("sRGB IEC61966-2.1", SRGB_PRIMARIES, D65, SRGB_CURVE);
    public static final Rgb LinearSrgb = new Rgb("sRGB IEC61966-2.1 (Linear)", SRGB_PRIMARIES, D65, new TransferParameters(1, 1, 0, 1, 0, 0, 0));
    /**
     * This space has no range here; in Compose it accepts values outside 0 to 1 and mirrors the
     * curve below zero.
     */
    public static final Rgb ExtendedSrgb = new Rgb("scRGB-nl IEC 61966-2-2:2003", SRGB_PRIMARIES, D65, SRGB_CURVE);
    public static final Rgb LinearExtendedSrgb = new Rgb("scRGB IEC 61966-2-2:2003", SRGB_PRIMARIES, D65, new TransferParameters(1, 1, 0, 1, 0, 0, 0));
    public static final Rgb Bt709 = new Rgb("Rec. ITU-R BT.709-5", SRGB_PRIMARIES, D65, new TransferParameters(1 / 0.45, 1 / 1.099, 0.099 / 1.099, 1 / 4.5, 0.081, 0, 0));
    public static final Rgb Bt2020 = new Rgb("Rec. ITU-R BT.2020-1", new float[] {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f}, D65, new TransferParameters(1 / 0.45, 1 / 1.0993, 0.0993 / 1.0993, 1 / 4.5, 0.08145, 0, 0));
    public static final Rgb DciP3 = new Rgb("SMPTE RP 431-2-2007 DCI (P3)", new float[] {0.68f, 0.32f, 0.265f, 0.69f, 0.15f, 0.06f}, new float[] {0.314f, 0.351f}, new TransferParameters(2.6, 1, 0, 1, 0, 0, 0));
    public static final Rgb DisplayP3 = new Rgb("Display P3", new float[] {0.68f, 0.32f, 0.265f, 0.69f, 0.15f, 0.06f}, D65, SRGB_CURVE);
    public static final Rgb Ntsc1953 = new Rgb("NTSC (1953)", new float[] {0.67f, 0.33f, 0.21f, 0.71f, 0.14f, 0.08f}, new float[] {0.310f, 0.316f}, new TransferParameters(1 / 0.45, 1 / 1.099, 0.099 / 1.099, 1 / 4.5, 0.081, 0, 0));
    public static final Rgb SmpteC = new Rgb("SMPTE-C RGB", new float[] {0.63f, 0.34f, 0.31f, 0.595f, 0.155f, 0.07f}, D65, new TransferParameters(1 / 0.45, 1 / 1.099, 0.099 / 1.099, 1 / 4.5, 0.081, 0, 0));
    public static final Rgb AdobeRgb = new Rgb("Adobe RGB (1998)", new float[] {0.64f, 0.33f, 0.21f, 0.71f, 0.15f, 0.06f}, D65, new TransferParameters(2.2, 1, 0, 1, 0, 0, 0));
    public static final Rgb ProPhotoRgb = new Rgb("ROMM RGB ISO 22028-2:2013", new float[] {0.7347f, 0.2653f, 0.1596f, 0.8404f, 0.0366f, 0.0001f}, new float[] {0.34567f, 0.35850f}, new TransferParameters(1.8, 1, 0, 1 / 16.0, 0.031248, 0, 0));
    public static final Rgb Aces = new Rgb("SMPTE ST 2065-1:2012 ACES", new float[] {0.7347f, 0.2653f, 0f, 1f, 0.0001f, -0.077f}, new float[] {0.32168f, 0.33767f}, new TransferParameters(1, 1, 0, 1, 0, 0, 0));
    public static final Rgb Acescg = new Rgb("Academy S-2014-004 ACEScg", new float[] {0.713f, 0.293f, 0.165f, 0.830f, 0.128f, 0.044f}, new float[] {0.32168f, 0.33767f}, new TransferParameters(1, 1, 0, 1, 0, 0, 0));
    /**
     * Both are Rgb spaces with identity primaries here; Compose gives them their own XYZ and Lab
     * colour models.
     */
    public static final Rgb CieXyz = new Rgb("Generic XYZ", new float[] {1f, 0f, 0f, 1f, 0f, 0f}, D65, new TransferParameters(1, 1, 0, 1, 0, 0, 0));
    public static final Rgb CieLab = new Rgb("Generic L*a*b*", new float[] {1f, 0f, 0f, 1f, 0f, 0f}, D65, new TransferParameters(1, 1, 0, 1, 0, 0, 0));
    /**
     * Both reuse Bt2020's curve here, while Compose gives them the HLG and PQ transfer functions.
     */
    public static final Rgb Bt2020Hlg = new Rgb("Hybrid Log Gamma encoding", Bt2020.primaries, D65, Bt2020.transferParameters);
    public static final Rgb Bt2020Pq = new Rgb("Perceptual Quantizer encoding", Bt2020.primaries, D65, Bt2020.transferParameters);
}
