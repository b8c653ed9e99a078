// Stand-in for the plain defaults (no font padding, fill draw style) of Compose text and drawing.
package unnamed;

public final class ShadowDefaults extends PlatformTextStyle {
    public static final ShadowDefaults NONE = new ShadowDefaults();

    private ShadowDefaults() {
        super(false);
    }
}
