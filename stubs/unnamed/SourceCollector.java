// Stand-in for the source-information collector of a group walk: one record per group visited.
package unnamed;

import java.util.ArrayList;

public class SourceCollector {
    public final ArrayList<Object[]> items = new ArrayList<>();

    /** Records a group's key, object key, source information and slot offset or child anchor. */
    public void add(int key, Object objectKey, Object sourceInfo, Object offset) {
        items.add(new Object[] {key, objectKey, sourceInfo, offset});
    }
}
