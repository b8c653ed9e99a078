// Stand-in for androidx.activity.result.ActivityResultCallback: gets what a ContractArg parsed.
package unnamed;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
