// Stand-in for androidx.compose.foundation.gestures' awaitEachGesture: runs a gesture block again for each gesture on the pointer input scope.
package unnamed;

public final class GestureScopes {
    private GestureScopes() {
    }

    public static Object runWithScope(PointerInputScope scope, GestureBlock block, Continuation continuation) {
        return ((PointerScopeImpl) scope).awaitPointer(block, continuation);
    }
}
