// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat: tells accessibility services when the semantics of the host view changed.
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityDelegateImpl {
    public final ComposeHostView view;
    public boolean checkingForSemanticsChanges;

    public AccessibilityDelegateImpl(ComposeHostView view) {
        this.view = view;
    }

    public final void checkForSemanticsChanges() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
