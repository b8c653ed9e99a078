package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.http.HttpEngine;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The mobile-data side of a comparison: brings up the cellular network beside Wi-Fi and gives
 * encrypted-DNS resolvers and a certificate checker that go over it. Close it to let the network go.
 */
public final class NetworkStatus implements AutoCloseable {
    public final ConnectivityManager connectivity;
    public final Context context;
    final CountDownLatch up = new CountDownLatch(1);
    volatile Network network;
    HttpEngine engine;
    final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network n) {
            network = n;
            up.countDown();
        }
    };
    boolean requested;

    public NetworkStatus(Context context) {
        this.context = context.getApplicationContext();
        this.connectivity = context.getSystemService(ConnectivityManager.class);
    }

    /** The mobile network's resolvers (first) and certificate checker (second), or null when it did not come up within 5 s. */
    public CacheHolder resolve(TrustManagerWrapper trust) throws InterruptedException {
        // The rig is read first: the mobile side is asked before the check's other parts read it.
        TestRig.load(new SettingsStore(context));
        synchronized (this) {
            if (!requested) {
                requested = true;
                connectivity.requestNetwork(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(), callback);
            }
        }
        if (!up.await(5, TimeUnit.SECONDS)) return null;
        // On the test rig the rig's client stands in for the engine bound to the mobile network.
        DelegatingFunction engineClient = TestRig.active() ? HttpEngines.INSTANCE.createClient(context) : engine() != null ? new DelegatingFunction(19, this) : null;
        ArrayList resolvers = KeyMapper.createDnsProviders(new NetworkAction(network, 8), engineClient, null, 1);
        ProbeContext probe = new ProbeContext();
        probe.hostTrust = trust;
        return new CacheHolder(resolvers, new HostProbe(probe, 443, new NetworkAction(network, 7), 2));
    }

    /** An HTTP engine bound to the mobile network (API 34+), or null. */
    public synchronized HttpEngine engine() {
        if (engine == null && network != null) {
            engine = HttpEngines.buildEngine(context);
            if (engine != null) engine.bindToNetwork(network);
        }
        return engine;
    }

    public void close() {
        HttpEngine old;
        synchronized (this) {
            if (!requested) return;
            requested = false;
            old = engine;
            engine = null;
        }
        try {
            connectivity.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException e) {
            // Already released.
        }
        if (old != null) old.shutdown();
    }
}
