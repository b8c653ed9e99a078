// Stand-in for androidx.compose.runtime statics under the name StateFactory: ComposeRuntime's members, reached through this name.
package unnamed;

public abstract class StateFactory extends ComposeRuntime {
    private StateFactory() {
    }
}
