package unnamed;

/**
 * Abstract with no members.
 */
public abstract class BaseLayer {}
