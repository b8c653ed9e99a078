package unnamed;

/** SettingsStore's companion object: the store's keys live as literals where they are used. */
public final class StoreKeys {
}
