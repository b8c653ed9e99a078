package unnamed;

/** The scope a default value provider is made in. */
public interface ProviderScope {
}
