// Stand-in for ViewCompatShims.setImportantForContentCapture as the host view uses it.
package unnamed;

import android.view.View;

public final class ContentCaptureSupport {
    /** Marks view as important for content capture, so a capture session reports it. */
    public static void enableFor(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
