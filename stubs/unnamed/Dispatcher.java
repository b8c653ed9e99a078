// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface Dispatcher extends Component {
    Object invoke(Object arg);
}
