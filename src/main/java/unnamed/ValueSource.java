package unnamed;

/**
 * A component that supplies a single value on request.
 */
public interface ValueSource extends Component {
    Object value();

    /** The key a traversable node is found by; a plain source has none. */
    default Object traverseKey() {
        return null;
    }
}
