// Stand-in for androidx.compose.foundation.text.Handle: which text handle.
package unnamed;

public enum HandleKind {
    Cursor, SelectionStart, SelectionEnd
}
