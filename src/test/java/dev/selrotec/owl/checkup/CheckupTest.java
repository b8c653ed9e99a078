/*
 * Tests the background checkups on a faked Wi-Fi network and a loopback DNS server. Before each
 * test, rig() starts that server and points the test_resolver setting at it; after the test it is
 * closed. The tests start checkups through DigViewModel.applyCheckups or NetworkJoinedReceiver.
 * They then look at the WorkManagerInstance database, the HistoryStore cache, notifications,
 * widget preferences and the widget's view. That work finishes on other threads, so waitFor polls
 * for each outcome instead of asserting at once.
 */
package dev.selrotec.owl.checkup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.view.View;
import android.widget.TextView;
import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;
import dev.selrotec.owl.ScreensTest;
import dev.selrotec.owl.shield.NetworkJoinedReceiver;
import dev.selrotec.owl.widget.DigWidget;
import java.net.InetAddress;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import unnamed.AppData;
import unnamed.AutoShieldTask;
import unnamed.ComposeHostView;
import unnamed.ConnectionState;
import unnamed.DigViewModel;
import unnamed.HistoryStore;
import unnamed.LoopbackDns;
import unnamed.TextStyleHolder;
import unnamed.WorkManagerInstance;
import unnamed.WorkSpec;

/** Background checkups: the daily work, the worker on the test rig, its notification and the widget. */
@RunWith(RobolectricTestRunner.class)
public class CheckupTest {
    Application app;
    LoopbackDns dns;
    ConnectivityManager cm;

    @Before
    public void rig() throws Exception {
        app = RuntimeEnvironment.getApplication();
        cm = app.getSystemService(ConnectivityManager.class);
        dns = new LoopbackDns().start();
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("test_resolver", "127.0.0.1:" + dns.port()).commit();
    }

    @After
    public void stop() throws Exception {
        dns.close();
    }

    /** A Wi-Fi network with a router, as the checkup reads it. */
    void wifi(boolean connected) throws Exception {
        // Robolectric's shadow lets the test set capabilities and link properties on the default
        // active network.
        ShadowConnectivityManager shadow = Shadow.extract(cm);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        ShadowNetworkCapabilities sc = Shadow.extract(caps);
        sc.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        sc.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // INTERNET and VALIDATED are added, as for a working Wi-Fi connection.
        sc.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadow.setNetworkCapabilities(network, caps);
        LinkProperties lp = new LinkProperties();
        lp.setInterfaceName("wlan0");
        lp.addLinkAddress(new LinkAddress("192.168.7.20/24"));
        lp.addDnsServer(InetAddress.getByName("192.168.7.1"));
        lp.addRoute(new RouteInfo(new IpPrefix("0.0.0.0/0"), InetAddress.getByName("192.168.7.1"), "wlan0"));
        shadow.setLinkProperties(network, lp);
        // With connected false, only the active NetworkInfo is nulled; the capabilities and link
        // properties stay set.
        if (!connected) shadow.setActiveNetworkInfo(null);
    }

    @Test
    public void checkupsOnEnqueueTheDailyWorkAndOffCancelIt() throws Exception {
        wifi(false);
        DigViewModel vm = new DigViewModel(app);
        vm.applyCheckups(true);
        WorkManagerInstance wm = WorkManagerInstance.getInstance(app);
        assertTrue(wm.database.handle.hasUnfinished("daily-checkup"));
        // Reads the first enqueued spec, the one the switch just added.
        WorkSpec spec = wm.database.handle.enqueued().get(0);
        assertEquals(CheckupWorker.class.getName(), spec.workerClassName);
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
        assertEquals(24L * 60 * 60 * 1000, spec.intervalDuration);
        vm.applyCheckups(false);
        assertFalse(wm.database.handle.hasUnfinished("daily-checkup"));
    }

    @Test
    public void workerSavesTheCheckupNotifiesANewResolverAndTheWidgetShowsIt() throws Exception {
        wifi(true);
        DigViewModel vm = new DigViewModel(app);
        vm.applyCheckups(true);
        HistoryStore history = AppData.Companion.history(app);
        waitFor(() -> history.getCache().size() == 1);
        // The server logged the query as "google.com 1".
        assertTrue(dns.asked.contains("google.com 1"));

        // The network hands out another resolver: the next checkup tells of it.
        LinkProperties lp = cm.getLinkProperties(cm.getActiveNetwork());
        lp.setDnsServers(List.of(InetAddress.getByName("192.168.7.53")));
        // Turning checkups off then on makes the worker run again now rather than a day later.
        vm.applyCheckups(false);
        vm.applyCheckups(true);
        // The default of true keeps the wait going until the widget preferences hold an explicit
        // "digging" false.
        waitFor(() -> history.getCache().size() == 2 && !app.getSharedPreferences("widget", 0).getBoolean("digging", true));
        ShadowNotificationManager notes = shadowOf(app.getSystemService(NotificationManager.class));
        // Reads notification id 4; if it was never posted this is null and reading its extras
        // fails the test.
        Notification note = notes.getNotification(4);
        assertEquals(app.getString(R.string.checkup_dns_title), note.extras.getString(Notification.EXTRA_TITLE));

        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Creating a DigWidget instance inflates dig_widget, and its detail line must contain
        // layer_ok.
        int id = shadowOf(widgets).createWidget(DigWidget.class, R.layout.dig_widget);
        View view = shadowOf(widgets).getViewFor(id);
        String detail = ((TextView) view.findViewById(R.id.widget_detail)).getText().toString();
        assertTrue(detail, detail.contains(app.getString(R.string.layer_ok)));
    }

    @Test
    public void aCheckupSavedWhileTheAppIsOpenShowsInHistoryOnReturn() throws Exception {
        wifi(true);
        TextStyleHolder.historyStore = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getViewModel().applyCheckups(true);
        waitFor(() -> AppData.Companion.history(app).getCache().size() == 1);
        // A pause and resume stand for leaving the app open and returning to it.
        controller.pause().resume();
        ComposeHostView host = ScreensTest.find(controller.get().getWindow().getDecorView());
        // Each poll drains the main looper so the view model can publish the history the worker
        // saved.
        waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return !((ConnectionState) controller.get().getViewModel().uiState.getValue()).history.isEmpty();
        });
        ScreensTest.tap(host, "open-history");
        assertNotNull(ScreensTest.node(host.root, "network-row"));
    }

    @Test
    public void joiningAWifiWithTheWordOnRunsACheckupAndTellsItsWord() throws Exception {
        wifi(true);
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("new_wifi_word", true).commit();
        // The receiver is called directly with an empty intent.
        new NetworkJoinedReceiver().onReceive(app, new Intent());
        ShadowNotificationManager notes = shadowOf(app.getSystemService(NotificationManager.class));
        waitFor(() -> notes.getNotification(7) != null);
        String told = app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("word_told_on", "");
        // The empty default fails this check with an empty message when nothing was told.
        assertTrue(told, told.endsWith("|CANT_TELL"));
        // A network is told once (unless it asked for a sign-in): joining it again schedules nothing.
        WorkManagerInstance wm = WorkManagerInstance.getInstance(app);
        waitFor(() -> !wm.database.handle.hasUnfinished("checkup-now"));
        // Runs AutoShieldTask on this thread. Since the network was already told, checkup-now
        // stays unscheduled.
        new AutoShieldTask(app, null, null, 4).run();
        assertFalse(wm.database.handle.hasUnfinished("checkup-now"));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 600 polls of 100 ms, about 60 seconds. The final assert evaluates the condition
        // once more, so a late success still passes.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(done.getAsBoolean());
    }
}
