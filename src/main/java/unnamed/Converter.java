/*
 * Two int-to-int mappings, named encode and decode.
 */
package unnamed;

public interface Converter {
    int encode(final int value);

    int decode(final int value);
}
