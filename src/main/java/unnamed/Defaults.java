package unnamed;

public final class Defaults {

    /**
     * A single instance built with 23 and shared by every user of this field.
     */
    public static final KeyMapper DEFAULT_CONFIG = new KeyMapper(23);

    /** The text a Lookup is asked about when no other is given. */
    public static final String DEFAULT = "";
}
