// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface Function2 extends Component {
    Object invoke(Object first, Object second);

    /** The function as a comparison of first and second. */
    default Object compare(Object first, Object second) {
        return invoke(first, second);
    }
}
