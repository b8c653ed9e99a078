// Stand-in for the density a font's variation settings are resolved with.
package unnamed;

public final class FontSettings {
    public final float density;
    public final float fontScale;

    public FontSettings(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
