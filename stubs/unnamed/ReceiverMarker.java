// Stand-in for kotlin.jvm.internal.CallableReference.NoReceiver.
package unnamed;

public final class ReceiverMarker {
    public static final ReceiverMarker NO_RECEIVER = new ReceiverMarker();
}
