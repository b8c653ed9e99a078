// Stand-in for the record of the last alignment-line position a lookahead measure read.
package unnamed;

import java.util.HashMap;

public final class AlignmentCache {
    public static final HashMap<AlignmentLine, Integer> positions = new HashMap<>();

    public static void record(int position, AlignmentLine line) {
        positions.put(line, position);
    }
}
