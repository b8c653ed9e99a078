package unnamed;

/** A channel a range coder has encoded. */
public interface EncodedChannel {
}
