// Stand-in for the alignment-line positions cached by a lookahead delegate: lines with their positions, by index.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AlignmentLineMap {
    public final ArrayList<AlignmentLine> lines = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(AlignmentLine line) {
        return lines.indexOf(line);
    }

    public void put(AlignmentLine line, int position) {
        int index = indexOf(line);
        if (index < 0) {
            lines.add(line);
            values = Arrays.copyOf(values, lines.size());
            index = lines.size() - 1;
        }
        values[index] = position;
    }
}
