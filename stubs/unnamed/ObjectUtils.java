// Stand-in for kotlin.jvm.internal.Intrinsics under the name ObjectUtils: Equality's members, reached through this name.
package unnamed;

public abstract class ObjectUtils extends Equality {
    private ObjectUtils() {
    }

    /** The message a network status reason shows (the app's text for the reason, as its widget shows it). */
    public static int messageRes(ErrorReason reason, NetworkType type) {
        return WidgetUpdater.title(reason);
    }
}
