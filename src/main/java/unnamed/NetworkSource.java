package unnamed;

/** What a reference holder's value comes from. */
public interface NetworkSource {
}
