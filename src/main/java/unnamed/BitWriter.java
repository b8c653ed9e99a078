package unnamed;

/** Where a range coder writes its bits. */
public interface BitWriter {
}
