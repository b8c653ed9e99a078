/*
 * Adapts the java.util.Random that subclasses supply to BitSource, for bit and float draws.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBitSource extends BitSource {
    public abstract Random getRandom();
    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one nextInt; the mask makes a bitCount of 0 return 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
    
    @Override
    public final float nextFloat() {
        return getRandom().nextFloat();
    }

    public RandomBitSource() {
        super();
    }
}
