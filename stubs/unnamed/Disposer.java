// Stand-in for androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect undoes when it goes.
package unnamed;

public interface Disposer {
    void dispose();
}
