package unnamed;

import java.util.ArrayList;

/** The items a list's initializer adds, drawn in order by a host. */
public final class ItemCollector {
    public final ArrayList items = new ArrayList();

    public void render(ItemHost host, Scope2 composer, int changed) {
        for (Object item : items) host.invoke(item, composer, 0);
    }
}
