// Stand-in for androidx.compose.ui.text.style.BaselineShift: a multiple of the ascent.
package unnamed;

public final class BaselineShift {
    public final float value;

    public BaselineShift(float value) {
        this.value = value;
    }
}
