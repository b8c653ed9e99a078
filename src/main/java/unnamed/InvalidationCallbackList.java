/*
 * Keeps the remote callbacks registered with a Room multi-instance invalidation service and, when
 * a client's process dies, forgets the name stored under that client's cookie.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        ((InvalidationCallback) iInterface).getClass();
        // Both getClass calls serve only as null checks, and the cast fails on any other callback
        // type, before clientNames is touched.
        obj.getClass();

        // Drops the dead callback's Integer cookie from service.clientNames.
        this.service.clientNames.remove((Integer) obj);
    }
}
