package dev.selrotec.owl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AddedOutcome;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ConnectionState;
import unnamed.ContentBuilder;
import unnamed.DigViewModel;
import unnamed.DnsProvider;
import unnamed.KindItem;
import unnamed.MainCallbacks;
import unnamed.PairingUpdate;
import unnamed.PendingAction;

/** MainActivity from its intents, and its callbacks to the settings and state they change. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAIR = "dev.selrotec.owl.PAIR";
    private static final String LINK = "owl://pair?host=192.168.1.20&port=8443&code=abcd-2345&fp=" + "ab".repeat(32);

    /** Anything a check would reach goes to loopback (the test rig), before the view model reads its settings. */
    @Before
    public void loopbackRig() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("test_resolver", "127.0.0.1:5353").commit();
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ConnectionState state(MainActivity activity) {
        return (ConnectionState) activity.getViewModel().uiState.getValue();
    }

    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** The callbacks MainActivity built: its compose view's content block holds the ContentBuilder that keeps them. */
    private static MainCallbacks callbacks(MainActivity activity) throws Exception {
        Object view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Object block = field(ComposeHostView.class, "content").get(view);
        Object builder = field(ComposableBlock.class, "block").get(block);
        return (MainCallbacks) field(ContentBuilder.class, "callbacks").get(builder);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    public void sharedTextPutsItsSiteInTheSiteBox() {
        MainActivity activity = start(share("look at https://www.example.org/page, please"));
        assertEquals("www.example.org", state(activity).site.name);
        assertFalse(state(activity).site.notASite);

        activity.onNewIntent(share("no site in here"));
        assertEquals("", state(activity).site.name);
        assertTrue(state(activity).site.notASite);
    }

    @Test
    public void pairingLinkSetsTheOfferAndShowsThePrompt() throws Exception {
        MainActivity activity = start(new Intent(PAIR).putExtra("pairing_link", LINK.replace("port=8443", "port=0")));
        DigViewModel vm = activity.getViewModel();
        assertNull(vm.pairingOffer);
        assertNull(((PairingUpdate) state(activity).lens).offerHost);

        activity.onNewIntent(new Intent(PAIR).putExtra("pairing_link", LINK));
        assertEquals("ABCD2345", vm.pairingOffer.code);
        assertEquals("192.168.1.20:8443", ((PairingUpdate) state(activity).lens).offerHost);

        callbacks(activity).declinePairing.invoke();
        assertNull(vm.pairingOffer);
        assertNull(((PairingUpdate) state(activity).lens).offerHost);
    }

    @Test
    public void settingsCallbacksWriteThePrefsAndTheState() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        MainCallbacks cb = callbacks(activity);
        DigViewModel vm = activity.getViewModel();

        cb.setDetailed.invoke(true);
        assertTrue(vm.prefs.prefs.getBoolean("detailed", false));
        assertTrue(state(activity).display.detailed);

        cb.setHelper.invoke("  Alex from the flat upstairs, hi  ");
        assertEquals("Alex from the flat upsta", state(activity).helperName);

        cb.chooseProvider.invoke(DnsProvider.QUAD9);
        assertEquals(DnsProvider.QUAD9, vm.prefs.getShieldProvider());
        for (Object item : state(activity).shield.providers) {
            assertEquals(((KindItem) item).kind == DnsProvider.QUAD9, ((KindItem) item).selected);
        }
    }

    @Test
    public void sitesAreAddedOnceAndRemoved() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        MainCallbacks cb = callbacks(activity);
        DigViewModel vm = activity.getViewModel();

        assertTrue(cb.addSite.invoke("Shop.Example.COM") instanceof AddedOutcome);
        assertTrue(vm.prefs.getMySites().contains("shop.example.com"));
        assertTrue(state(activity).sites.contains("shop.example.com"));
        assertFalse(cb.addSite.invoke("shop.example.com") instanceof AddedOutcome);
        assertFalse(cb.addSite.invoke("not a site") instanceof AddedOutcome);

        cb.removeSite.invoke("shop.example.com");
        assertFalse(vm.prefs.getMySites().contains("shop.example.com"));
        assertFalse(state(activity).sites.contains("shop.example.com"));
    }

    @Test
    public void testRigIsSavedOnlyWhenValid() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        MainCallbacks cb = callbacks(activity);
        DigViewModel vm = activity.getViewModel();

        assertEquals(Boolean.FALSE, cb.saveTestRig.invoke("127.0.0.1", "70000"));
        assertEquals(Boolean.FALSE, cb.saveTestRig.invoke("not an address", ""));
        assertEquals("127.0.0.1:5353", vm.prefs.prefs.getString("test_resolver", null));

        assertEquals(Boolean.TRUE, cb.saveTestRig.invoke(" 127.0.0.2 ", "8853"));
        assertEquals("127.0.0.2", vm.prefs.prefs.getString("test_resolver", null));
        assertEquals(8853, vm.prefs.prefs.getInt("test_tls_port", 0));
        assertEquals("8853", state(activity).testTlsPort);
    }

    /** Answers the open notification-permission request the way the system does. */
    private static void answer(MainActivity activity, int result) {
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.POST_NOTIFICATIONS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        ShadowActivity shadow = shadowOf(activity);
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", shadow.getLastRequestedPermission().requestCode, Activity.RESULT_OK, data);
    }

    @Test
    public void switchesWaitForTheNotificationPermission() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        MainCallbacks cb = callbacks(activity);
        DigViewModel vm = activity.getViewModel();

        cb.setNewWifiWord.invoke(true);
        assertEquals(PendingAction.NEW_WIFI_WORD, vm.pendingAction);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertNull(vm.pendingAction);
        assertFalse(state(activity).newWifiWord);

        cb.setReceiptNotice.invoke(true);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(vm.prefs.prefs.getBoolean("receipt_notice", false));
        assertTrue(state(activity).display.receiptNotice);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        cb.setNewWifiWord.invoke(true);
        assertNull(vm.pendingAction);
        assertTrue(vm.prefs.prefs.getBoolean("new_wifi_word", false));
        assertTrue(state(activity).newWifiWord);
    }
}
