// Stand-in for kotlinx.coroutines.channels.ProducerScope of the connectivity callbackFlow: the channel its values go to, beside the repository it watches.
package unnamed;

public class ProducerScope extends ValueSink {
    public final ConnectivityRepository connectivity;

    public ProducerScope(ConnectivityRepository connectivity) {
        this.connectivity = connectivity;
    }
}
