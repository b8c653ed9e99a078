// Stand-in for androidx.activity.ComponentActivity: lifecycle, view-model store and factory, activity results.
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class BaseActivity extends LifecycleActivity implements StoreOwner, SavedStateOwner, OwnerActivity {
    /** Runs on the UI thread; the fully-drawn report goes through it. */
    public final Executor drawExecutor = this::runOnUiThread;
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    private ActivityStores viewModelStore;
    private ViewModelFactory defaultFactory;

    public BaseActivity() {
        lifecycleRegistry.addObserver(new LifecycleWatcher());
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ActivityStores getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = ActivityStores.of(this);
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    public ViewModelFactory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            Intent intent = getIntent();
            defaultFactory = new StateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null);
        }
        return defaultFactory;
    }

    /**
     * The extras are always empty, unlike ComponentActivity, which fills in the application, the
     * saved-state and store owners and the intent's extras.
     */
    public ExtrasMap getDefaultViewModelCreationExtras() {
        return new ExtrasMap();
    }

    /** Registers before onCreate; the callback gets what the contract parses from the answer. */
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ContractArg contract) {
        ResultLauncher launcher = new ResultLauncher(this, 0x1000 + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    private ResultLauncher launcherFor(int requestCode) {
        int index = requestCode - 0x1000;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Only the result code reaches the contract and the returned Intent is dropped, unlike
        // ActivityResultContract.parseResult, which also receives the intent.
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        launcher.callback.onActivityResult(launcher.contract.parsePermissionResult(grantResults));
    }
}
