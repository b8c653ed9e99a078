// Stand-in for androidx.activity.OnBackPressedDispatcher: a back press with no callback runs the fallback.
package unnamed;

public final class BackDispatcher extends BackCallback {
    public final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    @Override
    public void onBackInvoked() {
        fallback.run();
    }
}
