// Stand-in for androidx.activity's Cancellable chain: targets bound to a subscription are cancelled with it.
package unnamed;

import java.util.ArrayList;

public final class Subscription {
    public final ArrayList<Object> bound = new ArrayList<>();

    public static void bind(Subscription subscription, Object target) {
        subscription.bound.add(target);
    }

    public void cancel() {
        for (Object target : bound) {
            if (target instanceof ObserverEntry) ((ObserverEntry) target).cancel();
            else if (target instanceof Subscription) ((Subscription) target).cancel();
        }
        bound.clear();
    }
}
