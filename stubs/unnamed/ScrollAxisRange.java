// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange: the current and largest scroll value of a scrollable.
package unnamed;

public final class ScrollAxisRange {
    public final SocketSupplier value;
    public final SocketSupplier maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(SocketSupplier value, SocketSupplier maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
