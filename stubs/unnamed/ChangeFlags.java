// Stand-in for androidx.compose.runtime.updateChangedFlags under the name ChangeFlags.update.
package unnamed;

public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int update(int flags) {
        return ComposeRuntime.updateChangedFlags(flags);
    }
}
