// Stand-in for the item a Runner works on.
package unnamed;

public interface WorkItem {
}
