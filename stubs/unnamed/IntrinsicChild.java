// Stand-in for androidx.compose.ui.layout.IntrinsicMeasurable: intrinsic sizes of a child.
package unnamed;

public interface IntrinsicChild {
    int minWidthFor(int height);

    int maxWidthFor(int height);

    int minHeightFor(int width);

    int maxHeightFor(int width);
}
