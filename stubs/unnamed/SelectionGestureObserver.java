// Stand-in for the mouse/touch selection observer of a text field: extends the manager's selection to a pointer position.
package unnamed;

public final class SelectionGestureObserver {
    public final TextFieldSelectionManager manager;

    public SelectionGestureObserver(TextFieldSelectionManager manager) {
        this.manager = manager;
    }

    /** Moves the selection's end (or start) to the character under position, then adjusts it. */
    public void updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, AdjustmentRule adjustment) {
        manager.value = value;
        manager.dragHandleTo(isStartOfSelection, position);
        if (adjustment != null) {
            TextFieldValue v = manager.value;
            manager.value = new TextFieldValue(v.text, adjustment.adjust(new SelectionInput(v.text.text), v.selection), v.composition);
        }
    }
}
