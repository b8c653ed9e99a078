package unnamed;

/** How a probe runs. */
public enum ProbeMode {
    DEFAULT,
    STRICT
}
