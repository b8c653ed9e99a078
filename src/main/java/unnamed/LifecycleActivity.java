package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class LifecycleActivity extends Activity implements vo0 {

    /**
     * One lifecycle registry per activity, created with the instance.
     */
    public final yo0 lifecycleRegistry = new yo0(this);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // getClass() makes a null event fail here with NullPointerException.
        event.getClass();
        getWindow().getDecorView().getClass();
        // Static read; the value is not used.
        int marker = i62.a;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        // Static read; the value is not used.
        int marker = i62.a;
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static read; the value is not used.
        int marker = te1.f;
        // Runs only after super.onCreate has finished.
        re1.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        yo0 registry = this.lifecycleRegistry;
        registry.c("setCurrentState");
        // The state moves to CREATED before super.onSaveInstanceState runs.
        registry.e(oo0.CREATED);
        super.onSaveInstanceState(outState);
    }
}
