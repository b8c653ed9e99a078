// Stand-in for a coroutineScope-style runner in a pointer-input scope: runs block with the scope as receiver.
package unnamed;

public final class Timeouts {
    public static Object runWith(PointerInputScope scope, Function2 block, Continuation continuation) {
        return block.invoke(scope, continuation);
    }
}
