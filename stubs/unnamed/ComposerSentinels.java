// Stand-in for androidx.compose.runtime.Composer.Empty under the name ComposerSentinels: EmptyMarker's members, reached through this name.
package unnamed;

public abstract class ComposerSentinels extends EmptyMarker {
    private ComposerSentinels() {
    }
}
