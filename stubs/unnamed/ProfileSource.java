// Stand-in for the source a context-menu gesture node reports to: shows the menu at a position.
package unnamed;

public interface ProfileSource {
    /** Shows the context menu at the packed position. */
    void showContextMenu(long position);
}
