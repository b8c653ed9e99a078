package unnamed;

/** A probe's key, mode and whether it is on. */
public final class ProbeConfig {
    public final int key;
    public final ProbeMode mode;
    public final boolean enabled;

    public ProbeConfig(int key, ProbeMode mode, boolean enabled) {
        this.key = key;
        this.mode = mode;
        this.enabled = enabled;
    }
}
