// Stand-in for the second handler contract DualHandler joins.
package unnamed;

public interface SecondaryHandler {
}
