package unnamed;

/** The settings screen's receipt switch: whether the weekly receipt notice is on. */
public final class ReceiptState {
    public final boolean noticeEnabled;

    public ReceiptState(boolean noticeEnabled) {
        this.noticeEnabled = noticeEnabled;
    }
}
