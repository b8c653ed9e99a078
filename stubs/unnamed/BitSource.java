// Stand-in for kotlin.random.Random: random values from a source of bits.
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class BitSource {
    /** Random.Default, backed by the thread's own platform random. */
    public static final RandomBitSource defaultSource = new RandomBitSource() {
        @Override
        public Random getRandom() {
            return ThreadLocalRandom.current();
        }
    };

    public abstract int nextBits(int bitCount);

    public float nextFloat() {
        return nextBits(24) / (float) (1 << 24);
    }
}
