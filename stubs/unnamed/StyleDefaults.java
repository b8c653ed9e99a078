// Stand-in for the span-style default table read by text style resolution.
package unnamed;

public final class StyleDefaults {
    public static final StyleDefaultEntry[] entries = StyleDefaultEntry.values();
}
