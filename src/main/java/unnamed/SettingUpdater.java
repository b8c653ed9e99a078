/*
 * Reads the flag at its fixed index from each settings snapshot it is given, stores it in the
 * shared holder and returns it, so the holder keeps the latest value read.
 */
package unnamed;

public final class SettingUpdater extends LambdaBase implements Dispatcher {
    public final MutableHolder target;
    public final int index;

    public SettingUpdater(MutableHolder holder, int index) {
        super(1);
        this.target = holder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = ((SettingsSnapshot) obj).flag(index);
        target.value = value;
        return value;
    }
}
