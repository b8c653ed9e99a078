// Stand-in for the text context menu builder scope: where items are added.
package unnamed;

public final class ActivityCollector {
    public final ActivityBuilder builder = new ActivityBuilder();
}
