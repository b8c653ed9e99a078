// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface Dispatcher extends Component {
    Object invoke(Object arg);

    /** The function as a setting's setter: applies value. */
    default void applySetting(Object value) {
        invoke(value);
    }
}
