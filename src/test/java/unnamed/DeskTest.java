package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;
import dev.selrotec.owl.ScreensTest;
import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.HexFormat;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.net.ssl.KeyManagerFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Pairing with a helper's desk, a sealed ticket, its recheck and the fix guide, against LoopbackDesk. */
@RunWith(RobolectricTestRunner.class)
public class DeskTest {
    /**
     * The running desk for one test, closed in stop. Tests set its org, recheckResult and a
     * ticket's guide, and read its tokens and tickets.
     */
    private LoopbackDesk desk;
    /**
     * Lowercase hex SHA-256 of the desk certificate's DER encoding, put into the pairing link. A
     * link with any other well-formed value ends in WRONG_DESK.
     */
    private String fingerprint;
    private ActivityController<MainActivity> controller;
    private DigViewModel vm;

    @Before
    public void start() throws Exception {
        // createTempFile only reserves a unique path. The empty file is deleted so keytool writes
        // a new store there instead of opening an empty file as PKCS12.
        File store = File.createTempFile("desk", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "desk", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=desk",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", "changeit").redirectErrorStream(true).start();
        // The merged output is read to its end so the process cannot stall on a full pipe before
        // waitFor. A nonzero exit fails the test here.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        // The keys are held in memory once loaded, so the file is no longer needed.
        store.delete();
        fingerprint = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(keys.getCertificate("desk").getEncoded()));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        // These key managers are the desk's TLS identity. start returns the desk, so the field
        // holds the running server.
        desk = new LoopbackDesk(kmf.getKeyManagers()).start();
        desk.org = "Helper Desk";
        // Installed before MainActivity is created, so the view model the activity builds finds it
        // already in place when it seals ticket reports.
        AndroidKeyStoreStandIn.install();
        controller = Robolectric.buildActivity(MainActivity.class).create();
        // Only create has run at this point. pair moves the activity through start, resume and
        // visible after it has checked the link's offer.
        vm = controller.get().getViewModel();
    }

    @After
    public void stop() {
        desk.close();
    }

    private void openLink(String link) {
        // newIntent delivers the link to the already created activity. A link it refuses leaves
        // both vm.pairingOffer and offerHost null.
        controller.newIntent(new Intent("dev.selrotec.owl.PAIR").putExtra("pairing_link", link));
    }

    /** The desk part of the state the screens show. */
    private DeskInfo shown() {
        // Assumes the ui state is a ConnectionState, as every test here does.
        return ((ConnectionState) vm.uiState.getValue()).config;
    }

    /** Runs a desk button's action as MainActivity wires it. */
    private static void press(Object target, String name, int kind) {
        // Calls the no-argument void method name on target, so an action runs without a button
        // being found and tapped.
        new ActionRunner(0, target, target.getClass(), name, name + "()V", 0, kind).invoke();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 15 s and idles the main looper on each pass, so results
        // posted from background work reach uiState. The condition is tested before the first
        // idle, and a timeout fails the test.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens a pairing link and pairs through the screen's prompt. */
    private ComposeHostView pair() throws Exception {
        openLink(desk.link(fingerprint));
        // The offer is shown before the user agrees to it: the loopback host plus the desk's port.
        assertEquals("127.0.0.1:" + desk.port(), shown().offerHost);
        // The screen exists only once the activity is visible, so the lifecycle moves on here,
        // after the link was handled.
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        ComposeHostView screen = ScreensTest.find(controller.get().getWindow().getDecorView());
        ScreensTest.tap(screen, "pair-yes");
        // deskOrg is filled from the desk's answer, so a non-null value marks the end of the
        // exchange.
        await(() -> shown().deskOrg != null);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** A check of a network that lies finishes, with its proof. */
    private void check() {
        EvidenceReport report = new EvidenceReport("Owl", "1.0", Instant.now().minusSeconds(5), Instant.now(),
                new NetworkFacts(true, "wifi", "wlan0", "192.168.1.1", "192.168.1.20", null, List.of("192.168.1.1"), null, null, false, "192.168.1.1", List.of()),
                Severity.BAD, "This network lies about bank.example", "Ask the owner", List.of(), List.of());
        // Hands the view model a finished outcome as if a dig had just ended. Only the diagnosis
        // carries the report; the other parts are empty or null.
        vm.applyDig(new ResultBox(new DigOutcome(new DiagnosisResult(List.of(), Severity.BAD, "", "", report, null, null), null, new DigResult(List.of(), List.of(), false, null), List.of(), null, false, null)), false);
        ShadowLooper.idleMainLooper();
    }

    /** A finished check sent as a ticket from its preview; the sheet with the ticket then closes. */
    private LoopbackDesk.Ticket send(ComposeHostView screen) throws Exception {
        check();
        press(vm, "previewTicket", 8);
        // contactInfo holds the preview text, so the report's headline must be in it before
        // anything is sent.
        assertTrue(shown().contactInfo.contains("This network lies about bank.example"));
        // The preview shows in a dialog, whose Send sends the ticket.
        ShadowLooper.idleMainLooper();
        ScreensTest.tap(ScreensTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "contact-send");
        // followUp turns SENT only after the desk has accepted the ticket.
        await(() -> shown().followUp == PairingStatus.SENT);
        ShadowLooper.idleMainLooper();
        // The ticket sheet is showing after the send. Tapping at 20,20 closes it, as the helper's
        // doc says.
        assertNotNull(ScreensTest.node(screen.root, "ticket-sheet"));
        ScreensTest.tapAt(screen, 20, 20);
        // The prefs keep the case id of the ticket just opened, and the desk stores tickets under
        // that id.
        return desk.tickets.get(vm.prefs.getDeskCase());
    }

    /** The text of the dialog on top, and of the main screen. */
    private static String said(ComposeHostView screen) {
        // Idles so the latest dialog and the screen have recomposed. Each is laid out again before
        // its text is read, the dialog's text first.
        ShadowLooper.idleMainLooper();
        ComposeHostView dialog = ScreensTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ScreensTest.lay(dialog);
        ScreensTest.lay(screen);
        return ScreensTest.text(dialog.root) + ScreensTest.text(screen.root);
    }

    @Test
    public void pairsAndSendsASealedTicket() throws Exception {
        ComposeHostView screen = pair();
        // The token the app stored must be one the desk issued.
        assertTrue(desk.tokens.contains(vm.prefs.getDeskToken()));
        assertEquals("Helper Desk", shown().deskOrg);
        assertEquals(PairingStatus.PAIRED, shown().followUp);
        // pairedId is host:port, the same form as the offer.
        assertEquals("127.0.0.1:" + desk.port(), shown().pairedId);
        assertTrue(said(screen).contains(controller.get().getString(R.string.follow_up_paired, "Helper Desk")));
        LoopbackDesk.Ticket ticket = send(screen);
        // The report the desk received is sealed: its JSON holds a seal object and a sig field.
        assertTrue(ticket.report.contains("\"seal\":{") && ticket.report.contains("\"sig\":"));
        // ticketInfo shows the id the desk gave the ticket.
        assertEquals(ticket.id, shown().ticketInfo);
        assertTrue(said(screen).contains(controller.get().getString(R.string.follow_up_sent, "Helper Desk")));
    }

    @Test
    public void theProofsSendShowsThePreviewThereAndFilesOneTicket() throws Exception {
        ComposeHostView screen = pair();
        check();
        // The proof screen's send opens the same preview dialog that previewTicket opens.
        ScreensTest.tap(screen, "open-proof");
        ScreensTest.tap(screen, "support-send");
        ShadowLooper.idleMainLooper();
        ScreensTest.tap(ScreensTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "contact-send");
        await(() -> shown().followUp == PairingStatus.SENT);
        ShadowLooper.idleMainLooper();
        ScreensTest.lay(screen);
        assertTrue(ScreensTest.text(screen.root).contains(controller.get().getString(R.string.ticket_sent)));
        // The ticket's sheet only closes: no second ticket goes out from it.
        ScreensTest.tap(screen, "ticket-ok");
        assertNull(ScreensTest.node(screen.root, "ticket-sheet"));
        assertNotNull(ScreensTest.node(screen.root, "proof"));
        // Only the Send in the dialog filed a ticket.
        assertEquals(1, desk.tickets.size());
    }

    @Test
    public void aCheckMadeWhileATicketIsOpenGoesOutAsItsRecheck() throws Exception {
        ComposeHostView screen = pair();
        LoopbackDesk.Ticket ticket = send(screen);
        // Right after sending there is no recheck button. It appears after the next check runs
        // while the ticket is open.
        assertNull(ScreensTest.node(screen.root, "desk-recheck"));
        // The next check finds the ticket open.
        check();
        // Set before the tap, so the desk's answer to the recheck is "reopened".
        desk.recheckResult = "reopened";
        ScreensTest.tap(screen, "desk-recheck");
        // support becomes a TicketStatus once the desk has answered the recheck.
        await(() -> ((ConnectionState) vm.uiState.getValue()).support instanceof TicketStatus);
        // The recheck report is sealed like the ticket itself.
        assertTrue(ticket.rechecks.get(0).contains("\"seal\":{"));
        ShadowLooper.idleMainLooper();
        ScreensTest.lay(screen);
        assertTrue(ScreensTest.text(screen.root).contains(controller.get().getString(R.string.recheck_reopened, "Helper Desk", ticket.id)));
        // A recheck keeps the same case; no new ticket id is stored.
        assertEquals(ticket.id, vm.prefs.getDeskCase());
    }

    @Test
    public void theAwaitedFixGuideIsFetchedAndOpensItsSteps() throws Exception {
        ComposeHostView screen = pair();
        // The guide is attached on the desk after the ticket is filed, so the app learns of it
        // only by asking through desk-guide.
        send(screen).guide = "Restart the router.\nThen dig again.";
        // Closes the follow-up dialog left from sending, so taps reach the main screen.
        ScreensTest.tap(ScreensTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "follow-up-ok");
        ScreensTest.tap(screen, "desk-guide");
        await(() -> shown().guide != null);
        ShadowLooper.idleMainLooper();
        ScreensTest.lay(screen);
        String said = ScreensTest.text(screen.root);
        assertTrue(said, said.contains("Restart the router.") && said.contains(controller.get().getString(R.string.support_guide_from, "Helper Desk")));
        // Once the guide has been fetched, the button that fetches it is gone.
        assertNull(ScreensTest.node(screen.root, "desk-guide"));
        ScreensTest.tap(screen, "guide-open");
        // After guide-open, neither the guide sheet nor the main screen is on the root any more.
        assertNull(ScreensTest.node(screen.root, "guide-sheet"));
        assertNull(ScreensTest.node(screen.root, "main"));
    }

    @Test
    public void unpairsFromTheMainScreen() throws Exception {
        ComposeHostView screen = pair();
        ScreensTest.tap(screen, "desk-unpair");
        // Unpairing clears the stored desk and the shown pairing at once, with no wait.
        assertNull(vm.prefs.getDesk());
        assertNull(shown().pairedId);
        assertNull(ScreensTest.node(screen.root, "desk-unpair"));
    }

    @Test
    public void aDeskShowingAnotherCertificateIsRefused() throws Exception {
        // A well-formed 64-digit fingerprint that does not match the certificate the desk
        // presents.
        openLink(desk.link("ab".repeat(32)));
        // confirmPairing is called directly; the activity is never started in this test.
        press(vm, "confirmPairing", 5);
        // followUp stays null until the attempt ends, so any value marks the end.
        await(() -> shown().followUp != null);
        assertEquals(PairingStatus.WRONG_DESK, shown().followUp);
        assertNull(vm.prefs.getDesk());
        // The desk issued no token, because the app stopped before pairing.
        assertTrue(desk.tokens.isEmpty());
    }

    @Test
    public void malformedLinksAreRefused() {
        String fp = "&fp=" + "ab".repeat(32);
        // No fp parameter and a dashed code. openLink refuses the link, so no offer is kept.
        openLink("owl://pair?host=127.0.0.1&port=8443&code=ABCD-2345");
        assertNull(vm.pairingOffer);
        assertNull(shown().offerHost);
        // Each of these is refused for a single fault: a public host, port 70000 (above 65535), a
        // letter O in the code, a repeated code, or an unknown parameter x.
        assertNull(PairingUrls.parsePairUri("owl://pair?host=8.8.8.8&port=8443&code=ABCD2345" + fp));
        assertNull(PairingUrls.parsePairUri("owl://pair?host=127.0.0.1&port=70000&code=ABCD2345" + fp));
        assertNull(PairingUrls.parsePairUri("owl://pair?host=127.0.0.1&port=8443&code=ABCD2O45" + fp));
        assertNull(PairingUrls.parsePairUri("owl://pair?host=127.0.0.1&port=8443&code=ABCD2345&code=ABCD2345" + fp));
        assertNull(PairingUrls.parsePairUri("owl://pair?host=127.0.0.1&port=8443&code=ABCD2345&x=1" + fp));
        // Accepted: a bracketed, percent-encoded IPv6 host, a lowercase dashed code and an
        // uppercase fingerprint. Both code and fingerprint come back normalized.
        PairingResult ok = PairingUrls.parsePairUri("owl://pair?host=%5Bfd00::1%5D&port=8443&code=abcd-2345&fp=" + "AB".repeat(32));
        assertNotNull(ok);
        assertEquals("ABCD2345", ok.code);
        assertEquals("ab".repeat(32), ok.peer.fingerprint);
    }
}
