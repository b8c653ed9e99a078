// Stand-in for the ViewParent::getParent step of a view's ancestor sequence.
package unnamed;

import android.view.ViewParent;

public final class ParentLambda implements Dispatcher {
    public static final ParentLambda INSTANCE = new ParentLambda();

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
