package unnamed;

/** An illustration scene: its colours and the paths drawn in them, back to front. */
public final class SceneLayers {
    public final long[] palette;
    public final PathHandle horizon;
    public final PathHandle dotsNear;
    public final PathHandle dotsFar;
    public final PathHandle strokes;
    public final PathHandle tufts;

    public SceneLayers(long[] palette, PathHandle horizon, PathHandle dotsNear, PathHandle dotsFar, PathHandle strokes, PathHandle tufts) {
        this.palette = palette;
        this.horizon = horizon;
        this.dotsNear = dotsNear;
        this.dotsFar = dotsFar;
        this.strokes = strokes;
        this.tufts = tufts;
    }
}
