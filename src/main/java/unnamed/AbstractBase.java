/*
 * Declares an abstract subclass of JobSupport that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends JobSupport {}
