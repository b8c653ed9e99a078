/*
 * Immutable string pair; the constructor throws NullPointerException on a null value.
 */
package unnamed;

public final class NamePair {

    public final String key;
    public final String value;

    public NamePair(String k, String v) {
        this.value = v;
        this.key = k;
        v.getClass();
    }
}
