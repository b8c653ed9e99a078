package unnamed;

/** Keeps the dig log entries made up to ageMillis into the dig (of one layer, when given). */
public final class AgeFilter implements Dispatcher {
    public final long ageMillis;
    public final Layer layer;

    public AgeFilter(long ageMillis, Layer layer, Severity verdict) {
        this.ageMillis = ageMillis;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object item) {
        LayerLogEntry entry = (LayerLogEntry) item;
        return entry.elapsedMs <= ageMillis && (layer == null || entry.layer == layer);
    }
}
