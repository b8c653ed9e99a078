/*
 * Holds the single log tag that TagFactory builds for battery tracking.
 */
package unnamed;

public abstract class BatteryNotLowTags {

    public static final String TAG = TagFactory.create("BatteryNotLowTracker");
}
