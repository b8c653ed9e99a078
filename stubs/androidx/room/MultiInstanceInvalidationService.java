// Stand-in for androidx.room.MultiInstanceInvalidationService: tracks the clients sharing a database.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;

import unnamed.InvalidationCallbackList;

public class MultiInstanceInvalidationService extends Service {
    /** Client id to the database name it registered for. */
    public final HashMap<Integer, String> clientNames = new HashMap<>();
    public final InvalidationCallbackList callbackList = new InvalidationCallbackList(this);
    private final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
