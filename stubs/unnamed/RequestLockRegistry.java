// Stand-in for FontsContractCompat's pending-replies map: the callbacks waiting on each font request.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestLockRegistry extends HashMap<String, ArrayList<Object>> {
}
