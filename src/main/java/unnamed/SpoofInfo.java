package unnamed;

/** A fake answer to show side by side with a real one: the real domain, the faked domain, and whether the real one was proven elsewhere. */
public final class SpoofInfo {
    public final String realDomain;
    public final String fakeDomain;
    public final boolean genuine;

    public SpoofInfo(String realDomain, String fakeDomain, boolean genuine) {
        this.realDomain = realDomain;
        this.fakeDomain = fakeDomain;
        this.genuine = genuine;
    }
}
