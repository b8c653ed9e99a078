package unnamed;

/** Boolean settings read at one moment, by index. */
public final class SettingsSnapshot {
    public final Boolean[] flags;

    public SettingsSnapshot(Boolean[] flags) {
        this.flags = flags;
    }

    public final Boolean flag(int index) {
        return index < flags.length ? flags[index] : null;
    }
}
