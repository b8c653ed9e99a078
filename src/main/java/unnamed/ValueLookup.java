package unnamed;

/**
 * Contract for index mapping, time sampling and current-value lookups.
 */
public interface ValueLookup {
    int mapFirst(int i);

    int mapSecond(int i);

    int mapThird(int i);

    PlaceableItem sampleAt(long t);

    int indexOf(int index);

    Object currentValue();
}
