/*
 * Starts ShieldService the way the app does and exercises it through TunnelDevice's shadowed tun
 * device. Tests build raw IPv4 UDP or TCP packets carrying DNS queries, put them into the tunnel
 * and read back the packets the service writes. Before each test, startServers serves the truth
 * table as DoH on every STAND_INS address, all on one TLS port, and points the app's settings at
 * them. started() then runs whatever start intent the app sent. The helpers rely on fixed offsets:
 * a 20-byte IPv4 header, then an 8-byte UDP or 20-byte TCP header, then the DNS message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.shield.NetworkJoinedReceiver;
import dev.selrotec.owl.shield.RearmReceiver;
import dev.selrotec.owl.shield.ShieldConsentActivity;
import dev.selrotec.owl.shield.ShieldService;
import dev.selrotec.owl.shield.ShieldTileService;
import java.nio.ByteBuffer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The shield as the app starts it: DNS packets go into the tunnel (TunnelDevice) and on to the DoH
 * providers on the test rig; blocking, STOP, and the tile, consent activity and receivers that
 * reach the service.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = {TunnelDevice.Builder.class, TunnelDevice.Calls.class})
public class ShieldTest {
    // The DNS table behind every DoH handler; tests add names to it or read which questions were
    // asked.
    LoopbackDns truth;
    // Indexed like DigTest.STAND_INS; tests close or replace entries 4 and 5 to take one
    // provider's addresses away or give them a table of their own.
    final List<LoopbackWeb> web = new ArrayList<>();
    android.app.Application app;

    @BeforeClass
    public static void makeCertificates() throws Exception {
        DigTest.makeCertificates();
    }

    @AfterClass
    public static void forgetCertificates() throws Exception {
        DigTest.forgetCertificates();
    }

    @Before
    public void startServers() throws Exception {
        truth = new LoopbackDns().address("bank.example", DigTest.REAL);
        int tls = 0;
        for (String ip : DigTest.STAND_INS) {
            LoopbackWeb w = new LoopbackWeb(ip, tls, DigTest.trusted).handle("/dns-query", truth.doh()).start();
            tls = w.port();
            web.add(w);
        }
        app = RuntimeEnvironment.getApplication();
        // Points the app's lookups and TLS connections at the loopback servers.
        app.getSharedPreferences("settings", 0).edit().putString("test_resolver", "127.0.0.1:53")
                .putInt("test_tls_port", tls).commit();
        // A null prepare result is the platform's answer when VPN consent has already been given,
        // so the service can build its tunnel.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void stopServers() {
        for (LoopbackWeb w : web) w.close();
    }

    /** Runs the start the app sent, as the system would. */
    ServiceController<ShieldService> started() {
        // Takes the next start intent the application sent; asserting its class catches a start
        // sent to another component before the service is built with it.
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ShieldService.class.getName(), sent.getComponent().getClassName());
        // create, then onStartCommand with flags 0 and start id 1, as the system would for a first
        // start.
        return Robolectric.buildService(ShieldService.class, sent).create().startCommand(0, 1);
    }

    /** A DNS query (id 0x1234) for name's A record. */
    static byte[] query(String name) {
        ByteBuffer q = ByteBuffer.allocate(512);
        // Header: id 0x1234, flags 0x0100 with only recursion desired set, one question, zero
        // answers, and putInt(0) covering both the authority and additional counts.
        q.putShort((short) 0x1234).putShort((short) 0x0100).putShort((short) 1).putShort((short) 0).putInt(0);
        // Each label is written as a length byte and then its bytes; for bank.example that is 4
        // bank 7 example, 13 bytes.
        for (String label : name.split("\\.")) q.put((byte) label.length()).put(label.getBytes());
        // The zero root label, then type 1 (A) and class 1 (IN).
        q.put((byte) 0).putShort((short) 1).putShort((short) 1);
        // Trims the 512-byte buffer to what was written: 12 header bytes plus 14 name bytes plus 4
        // gives 30 for bank.example.
        return Arrays.copyOf(q.array(), q.position());
    }

    /** Puts an IPv4 packet from 10.111.222.2:40000 to the tunnel's resolver 10.111.222.1:53 into the tunnel and returns the packet that comes back. */
    static byte[] send(int protocol, byte[] transportHeader, byte[] payload) throws InterruptedException {
        // 20 IPv4 bytes with no options; a UDP query for bank.example is 20 + 8 + 30 = 58 bytes.
        int length = 20 + transportHeader.length + payload.length;
        ByteBuffer p = ByteBuffer.allocate(length);
        // 0x45 is version 4 with a five-word header; putInt(0) zeroes identification, flags and
        // fragment offset, TTL is 64 and the checksum stays zero.
        p.put((byte) 0x45).put((byte) 0).putShort((short) length).putInt(0).put((byte) 64).put((byte) protocol).putShort((short) 0);
        p.put(new byte[]{10, 111, (byte) 222, 2}).put(new byte[]{10, 111, (byte) 222, 1}).put(transportHeader).put(payload);
        TunnelDevice.toService.add(p.array());
        // TunnelDevice's poll and read hand the packet to the service, and its writes land in
        // fromService; 30 seconds bounds the wait for a provider round trip.
        byte[] reply = TunnelDevice.fromService.poll(30, TimeUnit.SECONDS);
        assertNotNull("an answer came back", reply);
        ByteBuffer b = ByteBuffer.wrap(reply);
        // Byte 9 is the IPv4 protocol, and the ports sit at 20 and 22 because the header has no
        // options. 40000 does not fit a signed short, so getShort gives -25536 and the mask brings
        // back 40000.
        assertEquals(protocol, b.get(9));
        assertEquals(53, b.getShort(20));
        assertEquals(40000, b.getShort(22) & 0xffff);
        return reply;
    }

    /** Asks for name's A record over UDP and returns the reply packet. */
    static byte[] ask(String name) throws InterruptedException {
        byte[] q = query(name);
        // UDP header: source 40000, destination 53, length 8 plus the query; the checksum keeps
        // the zero the buffer was allocated with.
        byte[] reply = send(17, ByteBuffer.allocate(8).putShort((short) 40000).putShort((short) 53).putShort((short) (8 + q.length)).array(), q);
        // Offset 28 is past the 20-byte IPv4 and 8-byte UDP headers, where the DNS id must echo
        // the query's.
        assertEquals(0x1234, ByteBuffer.wrap(reply).getShort(28));
        return reply;
    }

    /** A TCP segment from the client (header without options) and the segment that comes back. */
    static ByteBuffer tcp(long seq, long ack, int flags, byte[] payload) throws InterruptedException {
        // 0x50 gives a data offset of five words, 20 bytes, so there are no options; window 65535,
        // with checksum and urgent pointer left zero.
        ByteBuffer h = ByteBuffer.allocate(20).putShort((short) 40000).putShort((short) 53).putInt((int) seq).putInt((int) ack)
                .put((byte) 0x50).put((byte) flags).putShort((short) 65535);
        return ByteBuffer.wrap(send(6, h.array(), payload));
    }

    @Test
    public void aQueryInTheTunnelGetsTheProvidersAnswerAndIsTallied() throws Exception {
        // Last week's receipt is stored; the first lookup of this week tells it and starts a new one.
        String lastWeek = LocalDate.now().minusWeeks(1).with(DayOfWeek.MONDAY).toString();
        app.getSharedPreferences("settings", 0).edit().putString("shield_receipt", "week=" + lastWeek + "\nlookups=7\n")
                .putBoolean("receipt_notice", true).commit();
        ReceiptCache.receipt = null;
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        assertTrue(((ShieldSnapshot) ShieldStatus.state.getValue()).running);
        byte[] reply = ask("bank.example");
        // The answer's last four bytes are the A record's address, the one the truth table holds
        // for bank.example.
        assertArrayEquals(new byte[]{93, (byte) 184, (byte) 215, 14}, Arrays.copyOfRange(reply, reply.length - 4, reply.length));
        // The truth server records each question as its name and type, here type 1.
        assertTrue(truth.asked.contains("bank.example 1"));
        // 1, not 8: the lookup counted toward a new week's receipt rather than last week's 7.
        assertEquals(1, ReceiptCache.receipt.lookups);
        assertNotNull(Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8));
        shield.destroy();
    }

    @Test
    public void withNoProviderReachableAQueryGetsServfail() throws Exception {
        for (LoopbackWeb w : web) w.close();
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        byte[] reply = ask("bank.example");
        // Offset 31 is the second flag byte of the DNS header; 0x82 is recursion available (0x80)
        // with response code 2, SERVFAIL.
        assertEquals(0x82, reply[28 + 3] & 0xff);
        shield.destroy();
    }

    @Test
    public void aQueryOverTcpInTheTunnelGetsItsAnswer() throws Exception {
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        // Flag 2 is SYN with sequence 1000; the reply's flag byte at 33 (20 + 13) must be 0x12,
        // SYN and ACK, acknowledging 1001 at offset 28.
        ByteBuffer synAck = tcp(1000, 0, 2, new byte[0]);
        assertEquals(0x12, synAck.get(33));
        assertEquals(1001, synAck.getInt(28));
        byte[] q = query("bank.example");
        // DNS over TCP prefixes each message with its length in two bytes.
        byte[] framed = ByteBuffer.allocate(2 + q.length).putShort((short) q.length).put(q).array();
        // The ACK covers the service's initial sequence number, read at offset 24, plus one; 0x18
        // is PSH and ACK.
        ByteBuffer answer = tcp(1001, synAck.getInt(24) + 1L, 0x18, framed);
        assertEquals(0x18, answer.get(33));
        // At 40, past both 20-byte headers, the answer's length prefix must equal everything after
        // it from byte 42 on.
        assertEquals(answer.limit() - 42, answer.getShort(40));
        assertEquals(0x1234, answer.getShort(42));
        assertArrayEquals(new byte[]{93, (byte) 184, (byte) 215, 14}, Arrays.copyOfRange(answer.array(), answer.limit() - 4, answer.limit()));
        shield.destroy();
    }

    @Test
    public void aBadSiteComesBackBlockedAndIsTold() throws Exception {
        // Cloudflare security (the filtering provider the rig serves) answers 0.0.0.0 for what it blocks.
        truth.address(CheckLambda.CLOUDFLARE_TEST, "0.0.0.0").address("malware.example", "0.0.0.0");
        // Quad9, the first filtering provider, is down here.
        web.get(4).close();
        web.get(5).close();
        app.getSharedPreferences("settings", 0).edit().putBoolean("block_bad_sites", true).commit();
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        // Polls every 20 ms for up to 30 seconds until the service reports its filtering provider
        // established.
        for (long end = System.currentTimeMillis() + 30_000; !shield.get().established && System.currentTimeMillis() < end; ) Thread.sleep(20);
        assertTrue("the provider blocked its test name", shield.get().established);
        byte[] reply = ask("malware.example");
        // Four zero bytes: the blocked name comes back as 0.0.0.0.
        assertArrayEquals(new byte[4], Arrays.copyOfRange(reply, reply.length - 4, reply.length));
        String told = app.getSharedPreferences("settings", 0).getString("refusals_told", "");
        assertTrue(told, told.contains("malware.example"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notice for a refused name takes its id from the name's hash; floorMod keeps it in 0
        // to 99999 even for a negative hash, and the offset moves it to 200000 to 299999.
        assertNotNull(Shadows.shadowOf(notifications).getNotification(Math.floorMod("malware.example".hashCode(), 100000) + 200000));
        shield.destroy();
    }

    @Test
    public void aReloadKeepsTheSessionAndStopEndsAndRecordsIt() throws Exception {
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        SettingsStore settings = new SettingsStore(app);
        // A positive start time shows the session was recorded when the service came up.
        long since = settings.prefs.getLong("shield_on_since", 0L);
        assertTrue(since > 0L);
        // Lets the clock move so the recorded end can come after the start.
        Thread.sleep(5);
        // A reload builds a new tunnel from the settings and keeps the session.
        java.io.FileDescriptor first = TunnelDevice.tunnel;
        ResultUtils.restartShield(app);
        shield.withIntent(Shadows.shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(TunnelDevice.tunnel != first && shield.get().running);
        assertEquals(since, settings.prefs.getLong("shield_on_since", 0L));
        ResultUtils.stopShield(app);
        Intent stop = Shadows.shadowOf(app).getNextStartedService();
        shield.withIntent(stop).startCommand(0, 2);
        assertNull(shield.get().tunnel);
        assertFalse(((ShieldSnapshot) ShieldStatus.state.getValue()).running);
        assertTrue(Shadows.shadowOf(shield.get()).isStoppedBySelf());
        assertEquals(0L, settings.prefs.getLong("shield_on_since", -1L));
        // The session stored on stop runs from the same start the preferences held.
        ShieldSession last = (ShieldSession) CollectionUtils.last(settings.getShieldSessions());
        assertEquals(since, last.start.toEpochMilli());
        assertTrue(last.end.isAfter(last.start));
        // The system taking the VPN away ends it too, with a notice.
        ResultUtils.start(app);
        shield = started();
        // onRevoke is what the system calls when it takes the VPN away.
        shield.get().onRevoke();
        assertNull(shield.get().tunnel);
        assertNotNull(Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10));
    }

    @Test
    public void eachChosenProviderAnswersTheShieldsLookupsAndOneOnOffIsOneSession() throws Exception {
        // Quad9's addresses answer from a table of their own.
        LoopbackDns quad9 = new LoopbackDns().address("bank.example", "9.9.9.10");
        for (int i = 4; i <= 5; i++) {
            web.get(i).close();
            // The new servers for entries 4 and 5 share web.get(0)'s port, the test TLS port, and
            // serve quad9's table instead of truth's.
            web.set(i, new LoopbackWeb(DigTest.STAND_INS[i], web.get(0).port(), DigTest.trusted).handle("/dns-query", quad9.doh()).start());
        }
        // chooseProvider as MainActivity binds it.
        ReflectiveRef choose = new ReflectiveRef(1, DigTest.model(), DigViewModel.class, "chooseProvider", "chooseProvider(Ldev/selrotec/owl/core/dns/DohProvider;)V", 0, 1);
        // Choosing a provider before the shield runs means the first start already uses it.
        choose.invoke(DnsProvider.QUAD9);
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        byte[] reply = ask("bank.example");
        assertArrayEquals(new byte[]{9, 9, 9, 10}, Arrays.copyOfRange(reply, reply.length - 4, reply.length));
        choose.invoke(DnsProvider.CLOUDFLARE);
        // Choosing again sends another start intent, run on the same service as start id 2.
        shield.withIntent(Shadows.shadowOf(app).getNextStartedService()).startCommand(0, 2);
        reply = ask("bank.example");
        assertArrayEquals(new byte[]{93, (byte) 184, (byte) 215, 14}, Arrays.copyOfRange(reply, reply.length - 4, reply.length));
        Thread.sleep(5);
        ResultUtils.stopShield(app);
        shield.withIntent(Shadows.shadowOf(app).getNextStartedService()).startCommand(0, 3);
        // Switching providers while on did not split the session: one start and one stop give one
        // session.
        assertEquals(1, new SettingsStore(app).getShieldSessions().size());
    }

    @Test
    public void watchModeTellsOfAFakeServerTheNetworkNames() throws Exception {
        // The shield's provider gives the real address; the network's own resolver a server with a certificate nobody trusts.
        int tls = web.get(0).port();
        web.add(new LoopbackWeb("127.66.0.7", tls, DigTest.untrusted).page("/", 200, "fake").start());
        String site = DigTest.PROBES[1];
        truth.address(site, DigTest.REAL);
        // The network's own resolver, on its own port, answers FAKE for the probe name while truth
        // answers REAL.
        LoopbackDns network = new LoopbackDns().address(site, DigTest.FAKE).start();
        DigTest.onWifi(app);
        app.getSharedPreferences("settings", 0).edit().putString("test_resolver", "127.0.0.1:" + network.port())
                .putBoolean("watch_mode", true).putBoolean("watch_everything", true).commit();
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        ask(site);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Polls every 20 ms for up to 30 seconds, because the fake server is told only after the
        // lookup has returned.
        for (long end = System.currentTimeMillis() + 30_000; Shadows.shadowOf(notifications).getNotification(6) == null && System.currentTimeMillis() < end; ) Thread.sleep(20);
        assertNotNull("the fake server was told", Shadows.shadowOf(notifications).getNotification(6));
        assertTrue(network.asked.contains(site + " 1"));
        // Reads the latest history record for the current network's fingerprint, to check that it
        // came from watch mode.
        DigRecord told = AppData.Companion.history(app).lastFor(ReportUtils.networkFingerprint(
                TaggedValue.readNetworkState(new TaggedValue(app), null, true, null, 6).facts));
        assertEquals(SourceKind.WATCH, told.source);
        shield.destroy();
        network.close();
    }

    @Test
    public void theTileTheConsentActivityAndTheMainScreenReachTheService() throws Exception {
        ShieldTileService tile = Robolectric.buildService(ShieldTileService.class).create().get();
        // The first tap starts the shield; with it running, the second sends the STOP action.
        tile.onClick();
        ServiceController<ShieldService> shield = started();
        tile.onClick();
        assertEquals("dev.example.owl.shield.STOP", Shadows.shadowOf(app).getNextStartedService().getAction());
        shield.destroy();

        // Without consent the service stops at once, and the activity asks for it and starts the shield once it is given.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        ShieldService refused = Robolectric.buildService(ShieldService.class, new Intent(app, ShieldService.class)).create().startCommand(0, 1).get();
        assertNull(refused.tunnel);
        assertTrue(Shadows.shadowOf(refused).isStoppedBySelf());
        Activity consent = Robolectric.buildActivity(ShieldConsentActivity.class).setup().get();
        // Nothing is started until consent comes back.
        assertNull(Shadows.shadowOf(app).peekNextStartedService());
        Intent asked = Shadows.shadowOf(consent).getNextStartedActivityForResult().intent;
        // Answering RESULT_OK finishes the activity and sends the start intent that started() then
        // runs.
        Shadows.shadowOf(consent).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(consent.isFinishing());
        started().destroy();
        // So does the main screen's shield switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // SHIELD as a pending action asks for consent first, and the service is started only after
        // the result.
        main.dispatchAction(PendingAction.SHIELD);
        asked = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertNull(Shadows.shadowOf(app).peekNextStartedService());
        Shadows.shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        started().destroy();
    }

    @Test
    public void aJoinedNetworkThatLiedBeforeTurnsTheShieldOn() throws Exception {
        DigTest.onWifi(app);
        app.getSharedPreferences("settings", 0).edit().putBoolean("auto_shield", true).putLong("shield_on_since", 5L).commit();
        // Boot rearms: a stale shield_on_since of 5 is reset, and one network callback is
        // registered through a pending intent.
        new RearmReceiver().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));
        assertEquals(0L, new SettingsStore(app).prefs.getLong("shield_on_since", -1L));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        assertEquals(1, Shadows.shadowOf(connectivity).getNetworkCallbackPendingIntents().size());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Instant lied = Instant.now().minusSeconds(600);
        // Saves a dig from 600 seconds ago for the joined network to be matched against.
        activity.getViewModel().saveDig(HistoryTest.dig(lied, "198.51.100.53", true), null, false, null);
        new NetworkJoinedReceiver().onReceive(app, new Intent());
        Intent sent = null;
        // Idles the main looper every 20 ms for up to 10 seconds, since the start may be sent from
        // work posted to it.
        for (long end = System.currentTimeMillis() + 10_000; sent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            sent = Shadows.shadowOf(app).getNextStartedService();
        }
        assertNotNull("the shield was started", sent);
        // The start carries when the network last lied, the time of the saved dig.
        assertEquals(lied.toEpochMilli(), sent.getLongExtra("lied_at", 0L));
    }
}
