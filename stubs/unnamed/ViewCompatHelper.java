// Stand-in for the view-tree walk's parent lookup.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewCompatHelper {
    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
