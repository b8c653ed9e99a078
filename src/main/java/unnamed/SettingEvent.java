package unnamed;

/** A setting's new value, handed to whoever applies it. */
public final class SettingEvent {
    public final Object value;

    public SettingEvent(Object value) {
        this.value = value;
    }
}
