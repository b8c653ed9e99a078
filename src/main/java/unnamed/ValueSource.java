package unnamed;

/**
 * A component that supplies a single value on request.
 */
public interface ValueSource extends Component {
    Object value();
}
