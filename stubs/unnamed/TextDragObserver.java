// Stand-in for androidx.compose.foundation.text.TextDragObserver: the events of a drag on text or a selection handle.
package unnamed;

public interface TextDragObserver {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
