package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The dig history as the view model uses it. */
public interface DigHistory {
    ArrayList recordsFor(String networkId);

    List getCache();

    ChangeSet recordAndDiff(DigRecord fresh);
}
