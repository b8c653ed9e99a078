package unnamed;

/** The probe defaults object (it holds no settings of its own). */
public final class ProbeDefaults {
    public static final ProbeDefaults INSTANCE = new ProbeDefaults();
}
