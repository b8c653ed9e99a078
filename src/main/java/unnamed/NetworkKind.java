package unnamed;

/** The banners' name for {@link NetworkType}, read by its ordinal. */
public interface NetworkKind {
    int ordinal();
}
