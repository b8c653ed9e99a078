// Stand-in for kotlin.jvm.functions.Function0.
package unnamed;

public interface SocketSupplier extends Component {
    Object invoke();

    /** invoke under the names some callers use. */
    default Object call() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }
}
