/*
 * Contract for coding channel data into a BitWriter with shared model and zero-count arrays. It
 * also has methods that estimate, count or measure sizes without writing.
 */
package unnamed;

public interface RangeCoder {
    void encodeBlock(int channelsStart, int[] zeroCounts, int[] probModels, BitWriter writer);

    long estimateBits(int a, int b, int c, boolean d);

    EncodedChannel encodeChannel(ChannelData[] chansArray, BitWriter writer, int[] probModels, int cStart, int w, int[] zeroCounts, int alphaSize, int iterations, int a1);

    int countBits(ChannelData ch);

    int measure(ChannelData ch);
}
