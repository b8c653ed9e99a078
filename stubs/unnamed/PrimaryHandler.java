// Stand-in for the first handler contract DualHandler joins.
package unnamed;

public interface PrimaryHandler {
}
