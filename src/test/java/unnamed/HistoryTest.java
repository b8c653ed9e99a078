/*
 * Covers history, clearing it, the evidence export and sealing through MainActivity's
 * DigViewModel. Before each test, AndroidKeyStoreStandIn is installed and the shared
 * TextStyleHolder.historyStore is reset, so history goes to history.json in that activity's files
 * dir. dig builds a minimal finished DiagnosisResult for one Wi-Fi network, clean or with one fake
 * answer. The tests feed it to saveDig, RecordBuilder, ExportTask or sealReport, then check the
 * files, the store cache, the share intent or the signature that follow. The last test only parses
 * bundled data.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import dev.selrotec.owl.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Signature;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** History, clearing it, the evidence export and the sealed report, through the view model and activity. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    MainActivity activity;
    DigViewModel vm;
    File historyFile;

    @Before
    public void start() {
        AndroidKeyStoreStandIn.install();
        TextStyleHolder.historyStore = null; // the app-wide store; each test has its own files dir
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        vm = activity.getViewModel();
        // The file each test reads back to see what the store wrote.
        historyFile = new File(activity.getFilesDir(), "history.json");
    }

    /** A finished dig on one Wi-Fi network; with a fake answer when fake is set. */
    public static DiagnosisResult dig(Instant at, String dns, boolean fake) {
        // The dns argument is the network's only resolver, which is what the dnsChange comparison
        // in savedDigsAreRecordedDiffedAndListed reads.
        NetworkFacts facts = new NetworkFacts(true, "Wi-Fi", "wlan0", "192.168.1.1", "192.168.1.20/24", null,
                List.of(dns), null, null, false, null, List.of());
        Severity severity = fake ? Severity.BAD : Severity.OK;
        // A fake run adds one fake answer for bank.example, whose address the JSON checks search
        // for.
        List fakes = fake ? List.of(new FakeAddressInfo("bank.example", "203.0.113.9", dns, "not the bank's address")) : List.of();
        Finding finding = new Finding("dns-answers", Layer.DNS, "DNS answers", severity, fake ? "fake answer for bank.example" : "answers match",
                List.of(), List.of(), fakes, false, List.of(), Set.of(), List.of(), List.of(), null, List.of());
        List layers = List.of(new LayerResult(Layer.DNS, List.of(finding), List.of()));
        EvidenceReport report = new EvidenceReport("Owl", "1.0", at.minusSeconds(5), at, facts, severity,
                fake ? "This network lies about names" : "All clear", null, layers, List.of());
        // The report's headline fills both text slots, so history rows show it.
        return new DiagnosisResult(layers, severity, report.headline, report.headline, report, null, null);
    }

    @Test
    public void savedDigsAreRecordedDiffedAndListed() throws Exception {
        // Fixed instants make the order of the records certain.
        Instant t = Instant.parse("2026-12-01T10:00:00Z");
        // With nothing before it, the first saved dig has no changes.
        ChangeSet first = vm.saveDig(dig(t, "192.168.1.1", false), null, false, null);
        // A minute later, with another resolver and a fake answer: this yields NOW_LYING and a
        // resolver list that now holds only the new address.
        ChangeSet second = vm.saveDig(dig(t.plusSeconds(60), "198.51.100.53", true), null, false, null);
        assertFalse(first.hasChanges());
        assertEquals(CleanStatus.NOW_LYING, second.statusChange.status);
        assertEquals(List.of("198.51.100.53"), second.dnsChange.now);
        String json = new String(Files.readAllBytes(historyFile.toPath()), "UTF-8");
        // The saved file carries the dig-history/1 tag and the fake address.
        assertTrue(json.contains("dig-history/1") && json.contains("203.0.113.9"));
        // A fresh store reading the same file finds both records.
        assertEquals(2, new HistoryStore(historyFile).getCache().size());
        vm.generateMonthlyReport();
        List rows = ((ConnectionState) vm.uiState.getValue()).history;
        assertEquals(2, rows.size());
        // Rows come newest first, so the lying dig leads.
        assertEquals("This network lies about names", ((HistoryItem) rows.get(0)).headline);
    }

    @Test
    public void clearHistoryDeletesTheRecordsAndTheShieldReceipt() throws Exception {
        vm.saveDig(dig(Instant.now(), "192.168.1.1", true), null, false, null);
        vm.generateMonthlyReport();
        assertEquals(1, ((ConnectionState) vm.uiState.getValue()).history.size());
        // Set so the test can see that clearHistory also resets this receipt.
        activity.getSharedPreferences("settings", 0).edit().putString("shield_receipt", "week 2026-11-30").commit();
        // Runs clearHistory as a button press would.
        new ActionRunner(0, vm, DigViewModel.class, "clearHistory", "clearHistory()V", 0, 4).invoke();
        // Waits up to 100 × 50 ms = 5 s for history to empty, then idles the main looper so any
        // posted update lands.
        for (int i = 0; i < 100 && !((ConnectionState) vm.uiState.getValue()).history.isEmpty(); i++) Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        assertFalse(historyFile.exists());
        assertTrue(vm.historyStore.getCache().isEmpty());
        // The receipt is set to an empty string, not removed.
        assertEquals("", activity.getSharedPreferences("settings", 0).getString("shield_receipt", null));
        assertTrue(((ConnectionState) vm.uiState.getValue()).history.isEmpty());
    }

    @Test
    public void exportWritesBothReportsAndOffersThemToAChooser() throws Exception {
        // lastDig is set directly, so the export has a report without a dig having run.
        vm.lastDig = dig(Instant.parse("2026-12-01T10:01:00Z"), "198.51.100.53", true).report;
        new ExportTask(activity, 7).invoke();
        // Both files go to reports under the cache dir.
        File reports = new File(activity.getCacheDir(), "reports");
        assertTrue(new String(Files.readAllBytes(new File(reports, "owl-report.txt").toPath()), "UTF-8").contains("bank.example"));
        assertTrue(new String(Files.readAllBytes(new File(reports, "owl-report.json").toPath()), "UTF-8").contains("203.0.113.9"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // The second URI is the JSON file, shared through the package's .reports authority.
        assertEquals(activity.getPackageName() + ".reports", uris.get(1).getAuthority());
        assertTrue(uris.get(1).getPath().endsWith("owl-report.json"));
    }

    @Test
    public void historyKeepsThe300NewestAndIgnoresAFileOver2MB() throws Exception {
        HistoryStore store = new HistoryStore(historyFile);
        List many = new ArrayList();
        Instant t = Instant.parse("2026-01-01T00:00:00Z");
        // 300 clean records, one second apart, fill the store to its limit.
        for (int i = 0; i < 300; i++) many.add(RecordBuilder.fromSnapshot(dig(t.plusSeconds(i), "192.168.1.1", false), null));
        store.save(many);
        // A newer 301st record pushes out the oldest one, at t+0.
        store.addRecord(RecordBuilder.fromSnapshot(dig(t.plusSeconds(1000), "192.168.1.1", true), null));
        List kept = new HistoryStore(historyFile).getCache();
        assertEquals(300, kept.size());
        // Newest first: t+1000 heads the list and t+1 ends it.
        assertEquals(t.plusSeconds(1000), ((DigRecord) kept.get(0)).at);
        assertEquals(t.plusSeconds(1), ((DigRecord) kept.get(299)).at);

        String text = new String(Files.readAllBytes(historyFile.toPath()), "UTF-8");
        // Trailing spaces keep the JSON valid but take the file past 2 MiB, so a fresh store
        // ignores it.
        Files.write(historyFile.toPath(), (text + " ".repeat(2 * 1024 * 1024)).getBytes("UTF-8"));
        assertTrue(new HistoryStore(historyFile).getCache().isEmpty());
    }

    @Test
    public void sealedReportVerifiesWithTheSealKey() throws Exception {
        CacheHolder sealed = vm.sealReport(dig(Instant.parse("2026-12-01T10:00:00Z"), "198.51.100.53", true).report, "summary");
        // The pair holds the sealed JSON and the mode, here SIGNED_ONLY.
        assertEquals(SealMode.SIGNED_ONLY, sealed.second);
        JsonParser parser = new JsonParser((String) sealed.first);
        // The seal object carries base64 report bytes, the signature and the public key.
        Map seal = (Map) ((Map) parser.parseValue()).get("seal");
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        Signature check = Signature.getInstance("SHA256withECDSA");
        // Verifies with the public key kept under dig-report-seal in the AndroidKeyStore.
        check.initVerify(keys.getCertificate("dig-report-seal").getPublicKey());
        check.update(Base64.getDecoder().decode((String) seal.get("report")));
        assertTrue(check.verify(Base64.getDecoder().decode((String) seal.get("sig"))));
        // The key in the seal is the encoded form of that same public key.
        assertArrayEquals(keys.getCertificate("dig-report-seal").getPublicKey().getEncoded(), Base64.getDecoder().decode((String) seal.get("key")));
    }

    @Test
    public void theBundledAdvisoryAndGoogleRangesParse() {
        SiteFilter advisory = (SiteFilter) SiteFilter.instance.getValue();
        assertEquals("April 2026", advisory.publishedLabel);
        // The counts pin the bundled advisory's contents: 4 listed addresses, one model and 22
        // address ranges.
        assertEquals(4, advisory.listedAddresses.size());
        assertEquals(List.of("Owl Test Router TR-0000"), advisory.models);
        AddressRanges google = (AddressRanges) AddressRanges.current.getValue();
        assertEquals(22, google.ranges.size());
    }
}
