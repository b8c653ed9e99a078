package unnamed;

/** The shield sessions a controller keeps open. */
public final class SessionMap extends HashTable {
}
