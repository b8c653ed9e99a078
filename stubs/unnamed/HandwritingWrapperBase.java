// Stand-in for the InputConnection wrapper of a text field that hands stylus handwriting gestures to a delegate connection.
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public abstract class HandwritingWrapperBase extends InputConnectionWrapper {
    public final InputConnection delegate;
    public final HandwritingHost host;

    public HandwritingWrapperBase(InputConnection delegate, HandwritingHost host) {
        super(delegate, false);
        this.delegate = delegate;
        this.host = host;
    }
}
