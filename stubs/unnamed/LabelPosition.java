// Stand-in for material3 TextFieldLabelPosition.Attached: the label sits in the field and moves up when it has focus or text.
package unnamed;

public final class LabelPosition {
    public final boolean alwaysMinimize;

    public LabelPosition() {
        this.alwaysMinimize = false;
    }
}
