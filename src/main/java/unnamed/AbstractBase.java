package unnamed;

/**
 * Declares nothing beyond JobSupport and exists only to be extended.
 */
public abstract class AbstractBase extends JobSupport {}
