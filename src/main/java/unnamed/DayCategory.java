package unnamed;

/** Which day a history row falls on, as KeyMapper.classifyDay sorts it. */
public enum DayCategory {
    TODAY,
    YESTERDAY,
    EARLIER;

    /** The mapper whose classifyDay sorts history rows into these days. */
    public static final KeyMapper DEFAULT = new KeyMapper(0);
}
