/*
 * Holds one shared TaggedValue, created once at class load, wrapping a KeyMapper.
 */
package unnamed;

public abstract class BufferPools {
    public static final TaggedValue bufferPool = new TaggedValue(11, new KeyMapper(16));
}
