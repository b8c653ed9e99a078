package unnamed;

/** What adding a site to the user's list came to. */
public interface SiteResult {
}
