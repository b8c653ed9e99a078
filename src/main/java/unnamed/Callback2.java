/*
 * Callback contract that takes a value through accept and produces an object from a
 * ContinuationImpl through fetch.
 */
package unnamed;

public interface Callback2 {
    void accept(Object value);

    Object fetch(ContinuationImpl continuation);
}
