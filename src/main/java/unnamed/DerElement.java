package unnamed;

/** One DER element: its tag and where its contents start and end in the buffer. */
public final class DerElement {
    public final int tag;
    public final int start;
    public final int end;

    public DerElement(int tag, int start, int end) {
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
