// Stand-in for TextContextMenuItem of a process-text activity: key, label, icon and what a tap does.
package unnamed;

public final class ActivityEntry {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final Dispatcher onClick;

    public ActivityEntry(Object key, String label, int leadingIcon, Dispatcher onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }
}
