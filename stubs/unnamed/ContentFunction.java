// Stand-in for kotlin.jvm.functions.Function3.
package unnamed;

public interface ContentFunction extends Component {
    Object invoke(Object first, Object second, Object third);
}
