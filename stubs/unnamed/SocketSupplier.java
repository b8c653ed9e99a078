// Stand-in for kotlin.jvm.functions.Function0.
package unnamed;

public interface SocketSupplier extends Component {
    Object invoke();
}
