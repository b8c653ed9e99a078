package unnamed;

/** What draws one item of a collected list: the item is the receiver. */
public interface ItemHost extends ContentFunction {
}
