package unnamed;

/** The site sheet's editable fields start from the site: kind 0 its name, kind 1 its not-a-site flag. */
public final class SiteFieldInit implements SocketSupplier {
    private final SiteUiState site;
    private final int kind;

    public SiteFieldInit(SiteUiState site, int kind) {
        this.site = site;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ComposeRuntime.mutable(kind == 0 ? site.name : site.notASite);
    }
}
