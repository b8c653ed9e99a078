/*
 * Wraps one java.util.Random to give top-bit integers and floats.
 */
package unnamed;

import java.util.Random;

/** Random numbers for effects. */
public final class RandomSource {
    private final Random random = new Random();

    public int nextBits(int bits) {
        // Keeps the top bits of a random int. For bits 3, the shift of 29 leaves a value from 0 to
        // 7.
        return random.nextInt() >>> (32 - bits);
    }

    public float nextFloat2() {
        return random.nextFloat();
    }
}
