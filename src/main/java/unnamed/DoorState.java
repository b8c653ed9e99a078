package unnamed;

/** What a TCP port of the router did when knocked on. */
public enum DoorState {
    OPEN, CLOSED, SILENT
}
