package unnamed;

/** An illustration scene: its colours and the paths drawn in them, back to front. */
public final class SceneLayers {
    public final long[] palette;
    public final AndroidPath horizon;
    public final AndroidPath dotsNear;
    public final AndroidPath dotsFar;
    public final AndroidPath strokes;
    public final AndroidPath tufts;

    public SceneLayers(long[] palette, AndroidPath horizon, AndroidPath dotsNear, AndroidPath dotsFar, AndroidPath strokes, AndroidPath tufts) {
        this.palette = palette;
        this.horizon = horizon;
        this.dotsNear = dotsNear;
        this.dotsFar = dotsFar;
        this.strokes = strokes;
        this.tufts = tufts;
    }
}
