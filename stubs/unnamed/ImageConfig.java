// Stand-in for androidx.compose.ui.graphics.ImageBitmapConfig, boxed.
package unnamed;

/**
 * Equality here is by identity, unlike Compose's value class, which compares values.
 */
public final class ImageConfig {
    public final int value;

    public ImageConfig(int value) {
        this.value = value;
    }
}
