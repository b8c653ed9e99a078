// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under the name AutofillKeys: its keys, reached through this name.
package unnamed;

public abstract class AutofillKeys extends SemanticsProperties {
    private AutofillKeys() {
    }
}
