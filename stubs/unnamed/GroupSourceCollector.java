// Stand-in for the collector over one slot table reader or writer.
package unnamed;

public final class GroupSourceCollector extends SourceCollector {
    public final Object table;

    public GroupSourceCollector(Object table) {
        this.table = table;
    }
}
