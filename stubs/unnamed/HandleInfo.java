// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo: a handle, its position (packed), anchor and visibility, for tests.
package unnamed;

public final class HandleInfo {
    public final HandleKind handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
