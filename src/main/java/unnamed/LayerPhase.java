package unnamed;

/** Where a layer's check is in a dig. */
public enum LayerPhase {
    WAITING, RUNNING, DONE
}
