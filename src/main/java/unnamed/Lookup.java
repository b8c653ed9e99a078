package unnamed;

/** Tells whether a text matches. */
public interface Lookup {
    Object matches(String text);
}
