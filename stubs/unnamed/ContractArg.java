// Stand-in for androidx.activity.result.contract.ActivityResultContract: kind 0 asks for a permission, kind 1 starts an activity for a result.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ContractArg {
    public final int kind;

    public ContractArg(int kind) {
        this.kind = kind;
    }

    /** Kind 0 takes a permission name, kind 1 an Intent. */
    public void launch(Activity activity, Object input, int requestCode) {
        if (kind == 0) {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    /** Kind 1: Boolean.TRUE when the activity answered RESULT_OK. */
    public Object parseResult(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }

    /** Kind 0: Boolean.TRUE when the permission was granted. */
    public Object parsePermissionResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
