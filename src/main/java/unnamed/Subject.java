package unnamed;

/** What a subject handler is given. */
public interface Subject {
}
