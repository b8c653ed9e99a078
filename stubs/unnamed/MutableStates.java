// Stand-in for androidx.compose.runtime statics under the name MutableStates: ComposeRuntime's members, reached through this name.
package unnamed;

public abstract class MutableStates extends ComposeRuntime {
    private MutableStates() {
    }
}
