// Stand-in for androidx.compose.ui.graphics.BlendMode as a state layer carries it (3 = SrcOver).
package unnamed;

public final class LayerMode {
    public final int value;

    public LayerMode(int value) {
        this.value = value;
    }
}
