package unnamed;

/** A state whose value is read: what derivedStateOf gives. */
public interface ValueState extends ValueSource2 {
}
