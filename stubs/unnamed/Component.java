// Stand-in for kotlin.Function: the marker every function type extends.
package unnamed;

public interface Component {
}
