// Stand-in for Compose foundation's text field input modifier (CoreTextField's focus and text input session): a tap focuses the field, and text the keyboard commits or deletes goes to its onValueChange.
package unnamed;

public final class TextInput extends KeyBase {
    public final String text;
    public final Dispatcher onValueChange;

    public TextInput(String text, Dispatcher onValueChange) {
        this.text = text != null ? text : "";
        this.onValueChange = onValueChange;
    }

    @Override
    public NodeBase create() {
        Node n = new Node();
        update(n);
        return n;
    }

    /** Called on every recomposition (equals is identity), so the node holds the field's current text. */
    @Override
    public void update(NodeBase node) {
        ((Node) node).text = text;
        ((Node) node).onValueChange = onValueChange;
    }

    /** The field's focus target: a tap inside focuses it and starts input on the host view. */
    public static final class Node extends FocusNode implements PointerInputNode {
        String text;
        Dispatcher onValueChange;

        /** The keyboard's edit: the text as the field will now hold it, handed to onValueChange. */
        public void edit(String next) {
            text = next;
            onValueChange.invoke(next);
        }

        public void delete() {
            if (!text.isEmpty()) edit(text.substring(0, text.offsetByCodePoints(text.length(), -1)));
        }

        @Override
        public void onPointerEvent(PointerEventSnapshot event, int pass, long bounds) {
            if (pass != 1) return;
            for (PointerInputChange change : event.changes) {
                if (change.changedToUp() && !change.isConsumed() && FocusNode.resolve(this)) layoutNode.owner.startInput();
            }
        }

        @Override
        public void onCancelPointerInput() {
        }
    }
}
