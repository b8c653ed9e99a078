// Stand-in for the options passed to WindowMetricsCalculator (none are read).
package unnamed;

public final class WindowMetricsOptions {
}
