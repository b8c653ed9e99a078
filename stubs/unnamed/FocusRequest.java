// Stand-in for androidx.compose.ui.focus.FocusRequester bound to its target node.
package unnamed;

public final class FocusRequest {
    public FocusNode node;
}
