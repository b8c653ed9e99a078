/*
 * Holds one shared ProbeConfig built with ProbeMode.DEFAULT and false.
 */
package unnamed;

public abstract class ProbeConstants {
    public static final ProbeConfig PROBE_CONFIG = new ProbeConfig(-91331245, ProbeMode.DEFAULT, false);
}
