package unnamed;

import android.os.SystemClock;

/** A clock for the shield's caches: milliseconds since boot. */
public final class DefaultSocketSupplier implements SocketSupplier {
    public final int kind;

    public DefaultSocketSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
