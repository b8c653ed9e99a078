package unnamed;

import java.util.List;

/** What picks the items that follow a selected one, and the cursor to read on from. */
public interface ItemSelector {
    List itemsAfter(Integer selectedId);

    Object nextCursor();
}
