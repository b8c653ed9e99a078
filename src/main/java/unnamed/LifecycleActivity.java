/*
 * Abstract Activity that owns a lifecycle registry built with itself as the source. onCreate
 * attaches a report fragment after the platform setup, and saving instance state moves the
 * registry to CREATED before the platform saves. The two key-dispatch overrides only null-check
 * their inputs and then defer to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class LifecycleActivity extends Activity implements LifecycleSource {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // A null event throws NullPointerException here, before any dispatch happens.
        event.getClass();
        getWindow().getDecorView().getClass();
        // Static read; the value is not used.
        int marker = Build.VERSION.SDK_INT;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        // Static read; the value is not used.
        int marker = Build.VERSION.SDK_INT;
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static read; the value is not used.
        int marker = Build.VERSION.SDK_INT;
        // Runs after super.onCreate, so the platform setup is already complete.
        LifecycleDispatcher.attachReportFragment(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        LifecycleRegistry registry = this.lifecycleRegistry;
        registry.enforceMainThreadIfNeeded("setCurrentState");
        // Moves to CREATED before the superclass saves state, after the main-thread check above.
        registry.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }
}
