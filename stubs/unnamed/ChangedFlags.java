// Stand-in for androidx.compose.runtime.updateChangedFlags under the name ChangedFlags.of.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int of(int flags) {
        return ComposeRuntime.updateChangedFlags(flags);
    }
}
