// Stand-in for emoji2's flatbuffer MetadataList table: the buffer and where the root table and its vtable sit.
package unnamed;

public final class TableMetadata {
    public Object buffer;
    public int rootPosition;
    public int vtablePosition;
    public int vtableSize;
}
