/*
 * Abstract subclass of OwlUtils with no members of its own.
 */
package unnamed;

public abstract class ContentNode extends OwlUtils {
}
