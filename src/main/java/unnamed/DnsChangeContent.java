package unnamed;

/** The DNS change card's body: when the servers changed and what they are now. */
public final class DnsChangeContent extends ScreenBody {
    private final int messageRes;
    private final DnsChangeUi change;

    public DnsChangeContent(int messageRes, int kind, DnsChangeUi change) {
        this.messageRes = messageRes;
        this.change = change;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(UiText.format(messageRes, new Object[]{change.day, change.servers}, c), null, 16L, ScreenParts.styles(c).bodyStyle, c);
    }
}
