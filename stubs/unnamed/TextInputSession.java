// Stand-in for androidx.compose.ui.text.input.TextInputSession: an input session of the text input service; while active it reports the focused rect.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputSession {
    public final Manager manager;
    public final FocusedRect rectState = new FocusedRect();

    public TextInputSession(Manager manager) {
        this.manager = manager;
    }

    /** The text input service: the session that is active now. */
    public static final class Manager {
        public final AtomicReference<TextInputSession> activeState = new AtomicReference<>();
    }

    /** The rect of the focused text the IME keeps in view. */
    public static final class FocusedRect {
        public Rect rect;

        public void update(Rect rect) {
            this.rect = rect;
        }
    }
}
