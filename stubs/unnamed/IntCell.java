// Stand-in for a remembered int holder (Ref.IntRef as remembered by a composable).
package unnamed;

public final class IntCell {
    public int value;

    public IntCell(int value) {
        this.value = value;
    }
}
