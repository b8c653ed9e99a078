// Stand-in for the log tag of WorkManager's broadcast receiver trackers.
package unnamed;

public abstract class ReceiverTags {
    public static final String TAG = TagFactory.create("BrdcstRcvrCnstrntTrckr");
}
