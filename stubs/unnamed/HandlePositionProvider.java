// Stand-in for the popup position provider of a selection handle: the handle's position in the field.
package unnamed;

public final class HandlePositionProvider {
    public final TextFieldSelectionManager manager;
    public final boolean isStartHandle;

    public HandlePositionProvider(TextFieldSelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    /** The handle's anchor position, packed. */
    public long position() {
        return manager.getHandlePosition(isStartHandle);
    }
}
