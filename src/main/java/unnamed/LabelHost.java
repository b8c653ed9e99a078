package unnamed;

/** Where a labelled rule is shown. */
public interface LabelHost {
}
