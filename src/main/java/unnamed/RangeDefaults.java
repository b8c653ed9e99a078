package unnamed;

/** The empty text range, packed. */
public final class RangeDefaults {
    public static final int empty = 0;
}
