// Stand-in for the cursor handle of a text field: where it is (packed), given by the field.
package unnamed;

public final class CursorHandleState {
    private final SocketSupplier position;

    public CursorHandleState(SocketSupplier position) {
        this.position = position;
    }

    public long position() {
        return (Long) position.invoke();
    }
}
