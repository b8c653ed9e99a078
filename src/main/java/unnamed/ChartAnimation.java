package unnamed;

/** The text cursor's animation: the alpha its drawing reads (as source.value()) and showing it at once. */
public abstract class ChartAnimation {
    public final ChartAnimation source = this;

    public abstract float value();

    public abstract void show();
}
