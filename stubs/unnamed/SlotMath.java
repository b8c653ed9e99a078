// Stand-in for the SlotTable group-field helpers.
package unnamed;

public final class SlotMath {
    private SlotMath() {
    }

    public static int dataIndexAt(int[] groups, int index) {
        return groups[index * 5 + 4];
    }
}
