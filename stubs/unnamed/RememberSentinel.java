// Stand-in for androidx.compose.runtime.Composer.Empty under the name RememberSentinel: EmptyMarker's members, reached through this name.
package unnamed;

public abstract class RememberSentinel extends EmptyMarker {
    private RememberSentinel() {
    }
}
