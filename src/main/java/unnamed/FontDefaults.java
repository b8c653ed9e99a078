/*
 * Holds one shared FontResolver, built once at class load from a ResolverFunctions created with
 * the argument 24.
 */
package unnamed;

public abstract class FontDefaults {
    public static final FontResolver DEFAULT_LOADER;

    static {
        ResolverFunctions functions = new ResolverFunctions(24);
        DEFAULT_LOADER = new FontResolver(functions);
    }
}
