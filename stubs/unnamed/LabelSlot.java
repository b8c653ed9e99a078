// Stand-in for the composable lambda that shows a text field's label slot (kind 1).
package unnamed;

public final class LabelSlot implements Function2 {
    public final int kind;
    public final Function2 label;

    public LabelSlot(int kind, Function2 label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, 0);
    }
}
