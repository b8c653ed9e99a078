package unnamed;

/** Compares two texts: the comparator gives whether they count as the same. */
public final class ComparisonModel {
    public final Function2 comparator;

    public ComparisonModel(Function2 comparator) {
        this.comparator = comparator;
    }
}
