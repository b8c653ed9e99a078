// Stand-in for the measured size of a popup's content (IntSize packed width << 32 | height), boxed.
package unnamed;

public final class PopupContentSize {
    public final long packed;

    public PopupContentSize(long packed) {
        this.packed = packed;
    }
}
