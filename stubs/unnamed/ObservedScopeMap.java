// Stand-in for SnapshotStateObserver.ObservedScopeMap: which values each scope read, and which scopes read each value.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class ObservedScopeMap {
    public Object currentScope;
    public HashMap currentScopeReads;
    public int currentToken;
    public final HashMap scopeToValues = new HashMap();
    public final HashMap<Object, LinkedHashSet<Object>> valueToScopes = new HashMap<>();

    /** Records that scope read value in the pass with this token. */
    public void recordRead(Object value, int token, Object scope, HashMap reads) {
        Object previous = reads.put(value, token);
        if (previous == null) valueToScopes.computeIfAbsent(value, k -> new LinkedHashSet<>()).add(scope);
    }
}
