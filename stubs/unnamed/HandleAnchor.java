// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor: where a handle points from.
package unnamed;

public enum HandleAnchor {
    Left, Middle, Right
}
