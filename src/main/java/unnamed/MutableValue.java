/*
 * Adds setValue, which takes one object, to the ValueSource2 contract.
 */
package unnamed;

public interface MutableValue extends ValueSource2 {
   void setValue(Object itemView);
}
