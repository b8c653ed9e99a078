// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement as Modifier.semantics makes it: handler sets the node's semantics properties.
package unnamed;

public final class CallbackElement extends SemanticsModifiers.Element {
    public CallbackElement(Dispatcher handler, boolean mergeDescendants) {
        super(mergeDescendants, handler);
    }
}
