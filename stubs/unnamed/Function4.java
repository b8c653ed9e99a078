// Stand-in for kotlin.jvm.functions.Function4.
package unnamed;

public interface Function4 extends Component {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
