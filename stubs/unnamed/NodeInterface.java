// Stand-in for the second contract AbstractHolder joins with DatabaseHandle.
package unnamed;

public interface NodeInterface {
}
