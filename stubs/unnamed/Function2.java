// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface Function2 extends Component {
    Object invoke(Object first, Object second);
}
