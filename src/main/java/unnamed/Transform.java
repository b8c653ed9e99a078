package unnamed;

/** An offset for placing content: x and y in dp, flipped in right-to-left layouts when rtlAware. */
public final class Transform {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public Transform(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
