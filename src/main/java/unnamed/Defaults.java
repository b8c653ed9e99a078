package unnamed;

public final class Defaults {

    /**
     * A single instance built with 23 and shared by every user of this field.
     */
    public static final KeyMapper DEFAULT_CONFIG = new KeyMapper(23);
}
