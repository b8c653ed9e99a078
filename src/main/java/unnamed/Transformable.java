/*
 * Declares one method, transform, which returns a Transformable.
 */
package unnamed;

public interface Transformable {
    Transformable transform();
}
