/*
 * Declares an abstract subclass of Flow that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHeapElement extends Flow {
    
}
