/*
 * Runnable that probes a DNS transport and stores the result as a flag on a shield service. Mode 0
 * tries a check up to three times and writes the result to established or to connecting, depending
 * on the transport's name. Mode 1 runs one TransportChecks check and stores its result in
 * connecting.
 */
package unnamed;

import android.util.Log;

import dev.selrotec.owl.shield.ShieldService;

import java.util.Set;

public final class ShieldProbeTask implements Runnable {
    public final DnsTransport domain;
    public final int mode;
    public final ShieldService shield;

    /**
     * The constructor that takes the transport first selects mode 0; the one that takes the
     * service first selects mode 1.
     */
    public ShieldProbeTask(DnsTransport dnsTransport, ShieldService shieldService) {
        this.mode = 0;
        this.domain = dnsTransport;
        this.shield = shieldService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                DnsTransport transport = this.domain;
                ShieldService service = this.shield;
                int initToken = ShieldService.initToken;
                // Only a transport with exactly this name writes established; any other name
                // writes connecting.
                boolean isCloudflare = Equality.same(transport.getName(), "Cloudflare security");
                CheckLambda check = new CheckLambda(2, transport, isCloudflare);
                boolean passed = false;
                int attempt = 0;
                // up to three attempts, three seconds apart; an interrupt ends the retries
                while (attempt < 3) {
                    if (((Boolean) check.evaluate()).booleanValue()) {
                        passed = true;
                        break;
                    }
                    try {
                        // A check that fails every time costs three sleeps, about nine seconds,
                        // before passed stays false.
                        Thread.sleep(3000L);
                        attempt++;
                    } catch (InterruptedException interrupted) {
                        // An interrupt ends the retries with passed still false.
                        break;
                    }
                }
                if (isCloudflare) {
                    service.established = passed;
                } else {
                    service.connecting = passed;
                }
                Log.i("Shield", transport.getName() + " refuses its own test name today: " + passed);
                return;
            }
            default: {
                int initToken = ShieldService.initToken;
                Set checked = TransportChecks.checked;
                this.shield.connecting = TransportChecks.check(this.domain);
                return;
            }
        }
    }

    public ShieldProbeTask(ShieldService shieldService, DnsTransport dnsTransport) {
        this.mode = 1;
        this.shield = shieldService;
        this.domain = dnsTransport;
    }
}
