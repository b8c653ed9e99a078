package unnamed;

/** A top bar's slots: its back action, its bar style and its title. */
public final class SlotHolder {
    public final Object content;
    public final Object extra;
    public final String title;

    public SlotHolder(SocketSupplier content, BarStyle extra, String title) {
        this.content = content;
        this.extra = extra;
        this.title = title;
    }
}
