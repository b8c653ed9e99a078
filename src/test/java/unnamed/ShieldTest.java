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
import java.time.Instant;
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
    LoopbackDns truth;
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
        app.getSharedPreferences("settings", 0).edit().putString("test_resolver", "127.0.0.1:53")
                .putInt("test_tls_port", tls).commit();
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void stopServers() {
        for (LoopbackWeb w : web) w.close();
    }

    /** Runs the start the app sent, as the system would. */
    ServiceController<ShieldService> started() {
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ShieldService.class.getName(), sent.getComponent().getClassName());
        return Robolectric.buildService(ShieldService.class, sent).create().startCommand(0, 1);
    }

    /** Sends a query for name's A record into the tunnel and returns the packet that comes back. */
    static byte[] ask(String name) throws InterruptedException {
        ByteBuffer q = ByteBuffer.allocate(512);
        q.putShort((short) 0x1234).putShort((short) 0x0100).putShort((short) 1).putShort((short) 0).putInt(0);
        for (String label : name.split("\\.")) q.put((byte) label.length()).put(label.getBytes());
        q.put((byte) 0).putShort((short) 1).putShort((short) 1);
        int dnsLength = q.position();
        ByteBuffer p = ByteBuffer.allocate(28 + dnsLength);
        // IPv4/UDP from 10.111.222.2:40000 to the tunnel's resolver 10.111.222.1:53
        p.put((byte) 0x45).put((byte) 0).putShort((short) (28 + dnsLength)).putInt(0).put((byte) 64).put((byte) 17).putShort((short) 0);
        p.put(new byte[]{10, 111, (byte) 222, 2}).put(new byte[]{10, 111, (byte) 222, 1});
        p.putShort((short) 40000).putShort((short) 53).putShort((short) (8 + dnsLength)).putShort((short) 0);
        p.put(q.array(), 0, dnsLength);
        TunnelDevice.toService.add(p.array());
        byte[] reply = TunnelDevice.fromService.poll(30, TimeUnit.SECONDS);
        assertNotNull("an answer came back", reply);
        ByteBuffer b = ByteBuffer.wrap(reply);
        assertEquals(17, b.get(9));
        assertEquals(53, b.getShort(20));
        assertEquals(40000, b.getShort(22) & 0xffff);
        assertEquals(0x1234, b.getShort(28));
        return reply;
    }

    @Test
    public void aQueryInTheTunnelGetsTheProvidersAnswerAndIsTallied() throws Exception {
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        assertTrue(((ShieldSnapshot) ShieldStatus.state.getValue()).running);
        long before = ReceiptCache.receipt != null ? ReceiptCache.receipt.lookups : 0;
        byte[] reply = ask("bank.example");
        assertArrayEquals(new byte[]{93, (byte) 184, (byte) 215, 14}, Arrays.copyOfRange(reply, reply.length - 4, reply.length));
        assertTrue(truth.asked.contains("bank.example 1"));
        assertEquals(before + 1, ReceiptCache.receipt.lookups);
        shield.destroy();
    }

    @Test
    public void aBadSiteComesBackBlockedAndIsTold() throws Exception {
        // Cloudflare security (the filtering provider the rig serves) answers 0.0.0.0 for what it blocks.
        truth.address(CheckLambda.CLOUDFLARE_TEST, "0.0.0.0").address("malware.example", "0.0.0.0");
        app.getSharedPreferences("settings", 0).edit().putBoolean("block_bad_sites", true).commit();
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        for (long end = System.currentTimeMillis() + 30_000; !shield.get().established && System.currentTimeMillis() < end; ) Thread.sleep(20);
        assertTrue("the provider blocked its test name", shield.get().established);
        byte[] reply = ask("malware.example");
        assertArrayEquals(new byte[4], Arrays.copyOfRange(reply, reply.length - 4, reply.length));
        String told = app.getSharedPreferences("settings", 0).getString("refusals_told", "");
        assertTrue(told, told.contains("malware.example"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(Shadows.shadowOf(notifications).getNotification(Math.floorMod("malware.example".hashCode(), 100000) + 200000));
        shield.destroy();
    }

    @Test
    public void stopEndsTheShieldAndRecordsTheSession() throws Exception {
        ResultUtils.start(app);
        ServiceController<ShieldService> shield = started();
        SettingsStore settings = new SettingsStore(app);
        long since = settings.prefs.getLong("shield_on_since", 0L);
        assertTrue(since > 0L);
        Thread.sleep(5);
        ResultUtils.stopShield(app);
        Intent stop = Shadows.shadowOf(app).getNextStartedService();
        shield.withIntent(stop).startCommand(0, 2);
        assertNull(shield.get().tunnel);
        assertFalse(((ShieldSnapshot) ShieldStatus.state.getValue()).running);
        assertTrue(Shadows.shadowOf(shield.get()).isStoppedBySelf());
        assertEquals(0L, settings.prefs.getLong("shield_on_since", -1L));
        ShieldSession last = (ShieldSession) CollectionUtils.last(settings.getShieldSessions());
        assertEquals(since, last.start.toEpochMilli());
        assertTrue(last.end.isAfter(last.start));
        // The system taking the VPN away ends it too, with a notice.
        ResultUtils.start(app);
        shield = started();
        shield.get().onRevoke();
        assertNull(shield.get().tunnel);
        assertNotNull(Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10));
    }

    @Test
    public void theTileAndTheConsentActivityReachTheService() throws Exception {
        ShieldTileService tile = Robolectric.buildService(ShieldTileService.class).create().get();
        tile.onClick();
        ServiceController<ShieldService> shield = started();
        tile.onClick();
        assertEquals("dev.example.owl.shield.STOP", Shadows.shadowOf(app).getNextStartedService().getAction());
        shield.destroy();

        // Without consent the activity asks for it and starts the shield once it is given.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        Activity consent = Robolectric.buildActivity(ShieldConsentActivity.class).setup().get();
        assertNull(Shadows.shadowOf(app).peekNextStartedService());
        Intent asked = Shadows.shadowOf(consent).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(consent).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(consent.isFinishing());
        started().destroy();
    }

    @Test
    public void aJoinedNetworkThatLiedBeforeTurnsTheShieldOn() throws Exception {
        DigTest.onWifi(app);
        app.getSharedPreferences("settings", 0).edit().putBoolean("auto_shield", true).putLong("shield_on_since", 5L).commit();
        new RearmReceiver().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));
        assertEquals(0L, new SettingsStore(app).prefs.getLong("shield_on_since", -1L));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        assertEquals(1, Shadows.shadowOf(connectivity).getNetworkCallbackPendingIntents().size());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Instant lied = Instant.now().minusSeconds(600);
        activity.getViewModel().saveDig(HistoryTest.dig(lied, "198.51.100.53", true), null, false, null);
        new NetworkJoinedReceiver().onReceive(app, new Intent());
        Intent sent = null;
        for (long end = System.currentTimeMillis() + 10_000; sent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            sent = Shadows.shadowOf(app).getNextStartedService();
        }
        assertNotNull("the shield was started", sent);
        assertEquals(lied.toEpochMilli(), sent.getLongExtra("lied_at", 0L));
    }
}
