package unnamed;

public final class MapCopy extends ExtrasMap {
    /**
     * Copies every entry of the source map into this map; a null source throws
     * NullPointerException.
     */
    public MapCopy(ExtrasMap source) {
        super();
        if (source == null) {
            throw new NullPointerException();
        }
        this.map.putAll(source.map);
    }
}
