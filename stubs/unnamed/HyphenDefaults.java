// Stand-in for Hyphens.Unspecified resolving to Hyphens.None (1).
package unnamed;

public final class HyphenDefaults {
    public static final int defaultValue = 1;
}
