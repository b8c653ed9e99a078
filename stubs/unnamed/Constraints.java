// Stand-in for androidx.work.Constraints: what the device must offer before work runs.
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Unlike androidx.work.Constraints, which compares its fields in equals and hashCode, this stub
 * compares by identity, so two instances with the same values are unequal.
 */
public final class Constraints {
    public static final Constraints DEFAULT = new Constraints(NetworkTrigger.NONE, NetworkRequirement.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, Collections.emptySet());
    public final NetworkTrigger requiredNetworkRequest;
    public final NetworkRequirement requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public Constraints(NetworkTrigger requiredNetworkRequest, NetworkRequirement requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
}
