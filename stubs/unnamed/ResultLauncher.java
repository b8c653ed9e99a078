// Stand-in for androidx.activity.result.ActivityResultLauncher: starts its contract under its request code.
package unnamed;

import android.app.Activity;

public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ContractArg contract;
    public final ActivityResultCallback callback;

    public ResultLauncher(Activity activity, int requestCode, ContractArg contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        // Calls the contract directly; androidx goes through its registry, which rejects
        // unregistered launchers.
        contract.launch(activity, input, requestCode);
    }
}
