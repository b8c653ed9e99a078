package unnamed;

/** The app's shared state holder: appState.shieldSnapshot is the shield's state flow. */
public final class AppDi {
    public static final AppDi appState = new AppDi();
    public final StateCell shieldSnapshot = ShieldStatus.state.source;

    private AppDi() {
    }
}
