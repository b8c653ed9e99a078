// Stand-in for androidx.compose.ui.platform.WindowInfo: what the composition knows of its window.
package unnamed;

public interface Observable {
}
