// Stand-in for androidx.compose.runtime statics under the name States: ComposeRuntime's members, reached through this name.
package unnamed;

public abstract class States extends ComposeRuntime {
    private States() {
    }
}
