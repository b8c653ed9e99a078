// Stand-in for androidx.compose.ui.autofill.ContentDataType: the View.AUTOFILL_TYPE_* of a node's value.
package unnamed;

public final class AutofillTypeValue {
    public final int type;

    public AutofillTypeValue(int type) {
        this.type = type;
    }
}
