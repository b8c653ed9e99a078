package unnamed;

import java.util.List;

/** The shield settings as the screens show them: the provider items, auto-shield and the watch modes. */
public final class ShieldOptions {
    public final List providers;
    public final boolean autoShield;
    public final boolean watchMode;
    public final boolean watchEverything;

    public ShieldOptions(List providers, boolean autoShield, boolean watchMode, boolean watchEverything) {
        this.providers = providers;
        this.autoShield = autoShield;
        this.watchMode = watchMode;
        this.watchEverything = watchEverything;
    }
}
