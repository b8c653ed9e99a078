package unnamed;

/** Hears the text of a field each time it changes. */
public interface TextChangeListener {
    void onChanged(String text);
}
