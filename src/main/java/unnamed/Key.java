package unnamed;

/** A key that modifier elements and laid-out items are found by; keys match by equals. */
public interface Key {
}
