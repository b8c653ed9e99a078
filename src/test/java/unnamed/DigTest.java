package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.InetAddresses;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;
import dev.selrotec.owl.ScreensTest;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The dig (DigViewModel.reset) and the site check against loopback servers: the network's resolver
 * is one LoopbackDns, the DoH servers answer from another, the sites serve certificates made here;
 * the test rig (test_resolver, test_tls_port) routes every outside address to them. Conscrypt stays
 * out, as its EC parameters break the JDK's TLS that the app and the servers use.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DigTest {
    /** Where the rig puts the DoH servers (1.1.1.1, 1.0.0.1, 8.8.8.8, 8.8.4.4, 9.9.9.9, 149.112.112.112, Cloudflare security's 1.1.1.2) and the real sites' address. */
    static final String[] STAND_INS = {"127.1.1.1", "127.0.0.1", "127.8.8.8", "127.8.4.4", "127.9.9.9", "127.112.112.112", "127.1.1.2", "127.184.215.14"};
    /**
     * The names answer puts in a resolver. The shared certificate lists each one, and the
     * certificate-note test counts them.
     */
    static final String[] PROBES = {"google.com", "wikipedia.org", "microsoft.com", "apple.com", "amazon.com"};
    /**
     * The answer the truth resolver gives. Its last three octets match STAND_INS[7].
     */
    static final String REAL = "93.184.215.14";
    /**
     * The network's lie. Its last three octets match the untrusted server on 127.66.0.7.
     */
    static final String FAKE = "10.66.0.7";
    /**
     * Key managers built once per class. trusted and untrusted carry the same names, but only
     * trusted's certificate goes into the trust store.
     */
    static KeyManager[] trusted;
    static KeyManager[] untrusted;
    /** A trusted certificate that names only the real sites' stand-in address, none of the sites. */
    static KeyManager[] wrongName;
    /**
     * Earlier values of the javax.net.ssl trust properties, null where a property was unset. They
     * are put back after the class.
     */
    static final java.util.Map<String, String> saved = new java.util.HashMap<>();
    /**
     * The default SSL context from before makeCertificates replaced it, restored in
     * forgetCertificates.
     */
    static SSLContext savedTls;
    static SSLSocketFactory savedFactory;

    /**
     * The resolver the app is pointed at through test_resolver, started on its own port.
     */
    LoopbackDns network;
    /**
     * Never started on a port of its own; it answers only through the /dns-query handler each
     * STAND_INS server mounts.
     */
    LoopbackDns truth;
    /**
     * Every server a test starts, the portal included, closed in stopServers.
     */
    final List<LoopbackWeb> web = new ArrayList<>();
    /** The connectivity check's web server (the rig sends plain HTTP to its host at port 80). */
    LoopbackWeb portal;

    /** A certificate for the rig's addresses and the probe sites, trusted by this JVM, and one nobody trusts. */
    @BeforeClass
    public static void makeCertificates() throws Exception {
        savedTls = SSLContext.getDefault();
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        File dir = Files.createTempDirectory("owl-dig").toFile();
        List<String> names = new ArrayList<>();
        for (String ip : STAND_INS) names.add("ip:" + ip);
        for (String name : PROBES) names.add("dns:" + name);
        String san = "SAN=" + String.join(",", names);
        KeyStore rig = keyStore(new File(dir, "rig.p12"), san);
        trusted = keyManagers(rig);
        // Same names, its own key pair, and never trusted, so a TLS client that relies on the
        // default trust rejects it.
        untrusted = keyManagers(keyStore(new File(dir, "fake.p12"), san));
        // Trusted, but its SAN holds only STAND_INS[7]'s IP, so a connection checked against a
        // site name does not match.
        KeyStore renamed = keyStore(new File(dir, "renamed.p12"), "SAN=ip:" + STAND_INS[7]);
        wrongName = keyManagers(renamed);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        // load(null, null) makes an empty store that holds just the two trusted certificates.
        trust.load(null, null);
        trust.setCertificateEntry("rig", rig.getCertificate("key"));
        trust.setCertificateEntry("renamed", renamed.getCertificate("key"));
        File trustFile = new File(dir, "trust.p12");
        try (FileOutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, "secret".toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        // Replacing the default context and the HttpsURLConnection factory affects every
        // connection in this JVM, which is why both were saved first.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(tls);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // The same store is also named through the system properties, for code that builds default
        // trust from them. The old values go into saved.
        for (String[] p : new String[][]{{"trustStore", trustFile.getPath()}, {"trustStorePassword", "secret"}, {"trustStoreType", "PKCS12"}}) {
            saved.put(p[0], System.getProperty("javax.net.ssl." + p[0]));
            System.setProperty("javax.net.ssl." + p[0], p[1]);
        }
    }

    @AfterClass
    public static void forgetCertificates() throws Exception {
        saved.forEach((k, v) -> {
            // A property that was unset before is cleared, not set to null.
            if (v == null) System.clearProperty("javax.net.ssl." + k);
            else System.setProperty("javax.net.ssl." + k, v);
        });
        SSLContext.setDefault(savedTls);
        HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
    }

    static KeyStore keyStore(File file, String san) throws Exception {
        // The key is stored under the alias key, which makeCertificates reads back. The
        // certificate is valid for two days.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "EC",
                "-alias", "key", "-dname", "CN=rig", "-ext", san, "-validity", "2", "-keystore", file.getPath(),
                "-storetype", "PKCS12", "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true).start();
        // Drains the merged output so keytool cannot block on a full pipe before waitFor.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            ks.load(in, "secret".toCharArray());
        }
        return ks;
    }

    static KeyManager[] keyManagers(KeyStore ks) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The key password is the same as the store password.
        kmf.init(ks, "secret".toCharArray());
        return kmf.getKeyManagers();
    }

    @Before
    public void startServers() throws Exception {
        truth = new LoopbackDns();
        network = new LoopbackDns().start();
        // tls starts at 0, so the first server takes a free port and each later one binds that
        // same port on its own address. The final value is what test_tls_port receives.
        int tls = 0;
        for (String ip : STAND_INS) {
            // Each site server answers DoH from truth and serves "real" at /.
            LoopbackWeb w = new LoopbackWeb(ip, tls, trusted).handle("/dns-query", truth.doh()).page("/", 200, "real").start();
            tls = w.port();
            web.add(w);
        }
        // Same port as the others, so only the certificate tells it apart.
        web.add(new LoopbackWeb("127.66.0.7", tls, untrusted).page("/", 200, "fake").start());
        // Null key managers give plain HTTP on port 80. /generate_204 answers 204 with no body
        // unless a test changes it.
        portal = new LoopbackWeb("127.0.0.1", 80, null).page("/generate_204", 204, null).start();
        web.add(portal);
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the settings exist before any view model reads them.
        app.getSharedPreferences("settings", 0).edit().putString("test_resolver", "127.0.0.1:" + network.port())
                .putInt("test_tls_port", tls).commit();
        onWifi(app);
    }

    /** The active network is a validated Wi-Fi, 192.168.1.20/24 behind the router 192.168.1.1, which is its resolver. */
    public static void onWifi(Context app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network net = cm.getActiveNetwork();
        // Fresh capabilities with Wi-Fi transport, INTERNET and VALIDATED, set on whichever
        // network is active.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(net, caps);
        LinkProperties lp = new LinkProperties();
        lp.setInterfaceName("wlan0");
        lp.addLinkAddress(new LinkAddress(InetAddresses.parseNumericAddress("192.168.1.20"), 24));
        lp.addRoute(new RouteInfo((android.net.IpPrefix) null, InetAddresses.parseNumericAddress("192.168.1.1"), "wlan0"));
        lp.setDnsServers(List.of(InetAddresses.parseNumericAddress("192.168.1.1")));
        Shadows.shadowOf(cm).setLinkProperties(net, lp);
    }

    @After
    public void stopServers() throws Exception {
        // truth was never started, so only the network resolver and the servers need closing.
        for (LoopbackWeb w : web) w.close();
        network.close();
    }

    /** The probe sites at address, and the resolver identities Cloudflare and Google give. */
    static void answer(LoopbackDns dns, String address) throws Exception {
        for (String name : PROBES) dns.address(name, address);
        // Fixed TXT answers for the two resolver-identity lookups, so those checks get replies
        // from whichever table they query.
        dns.text("id.server", "FRA").text("o-o.myaddr.l.google.com", "66.102.1.2");
    }

    /** Runs the main thread until done holds or 60 s pass; the checks run on the IO pool. */
    static ConnectionState settle(DigViewModel vm, java.util.function.Predicate<ConnectionState> done) throws Exception {
        ConnectionState state = (ConnectionState) vm.uiState.getValue();
        // The state is tested before any sleep, so a finished state returns at once. After 60 s
        // the loop ends and the assertTrue below fails on the last state read.
        for (long end = System.currentTimeMillis() + 60_000; !done.test(state) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            state = (ConnectionState) vm.uiState.getValue();
        }
        assertTrue("the check finished", done.test(state));
        return state;
    }

    static DigViewModel model() {
        // A new model on each call. The change seen by the second dig in aResolverThatStartsLying
        // comes from what the first dig stored, not from shared model state.
        DigViewModel vm = new DigViewModel(RuntimeEnvironment.getApplication());
        // Lets work that the constructor posted to the main looper run before the test uses the
        // model.
        ShadowLooper.idleMainLooper();
        return vm;
    }

    ErrorReason dig() throws Exception {
        DigViewModel vm = model();
        DigViewModel.reset(vm, 0);
        // digging turning false marks the end of the dig.
        return settle(vm, s -> !s.digging).errorReason;
    }

    /** checkSite as MainActivity binds it to the site sheet. */
    LoadState checkSite(String host) throws Exception {
        DigViewModel vm = model();
        // The test requires dispatch to return TRUE, meaning the check was accepted.
        BoundFunctionRef checkSite = new BoundFunctionRef(1, vm, DigViewModel.class, "checkSite", "checkSite(Ljava/lang/String;)Z", 0, 26);
        assertEquals(Boolean.TRUE, checkSite.dispatch(host));
        // A non-null siteState.load marks the end of the site check.
        return settle(vm, s -> s.siteState != null && s.siteState.load != null).siteState.load;
    }

    @Test
    public void aResolverThatStartsLyingGivesFakeSitesAndTheChange() throws Exception {
        answer(truth, REAL);
        answer(network, REAL);
        assertEquals(ErrorReason.CLEAN, dig());
        // The same resolver now lies: it gives FAKE for every probe, and the stored clean dig lets
        // the new one report the change.
        network.table.clear();
        answer(network, FAKE);
        DigViewModel vm = model();
        DigViewModel.reset(vm, 0);
        ConnectionState lying = settle(vm, s -> !s.digging);
        assertEquals(ErrorReason.FAKE_SITES, lying.errorReason);
        assertEquals(CleanStatus.NOW_LYING, lying.changeStatus.state);
    }

    @Test
    public void theReportListsTheAliasesAnAnswerCameThrough() throws Exception {
        answer(truth, REAL);
        answer(network, REAL);
        network.table.remove("google.com");
        network.alias("google.com", "www.google.com").address("www.google.com", REAL);
        DigViewModel vm = model();
        DigViewModel.reset(vm, 0);
        settle(vm, s -> !s.digging);
        // Spaces are stripped before matching, so the output's formatting does not matter.
        String json = TextStyleHolder.toJson("", vm.lastDig.toMap(true));
        assertTrue(json, json.replace(" ", "").contains("\"aliases\":[\"www.google.com\"]"));
    }

    @Test
    public void sitesShowingTheSameWrongCertificateAreTold() throws Exception {
        answer(truth, REAL);
        answer(network, REAL);
        // web index 7 is the STAND_INS[7] server. It is replaced on the same port with wrongName,
        // so every probe site shows one trusted certificate that names none of them.
        LoopbackWeb sites = web.get(7);
        sites.close();
        web.set(7, new LoopbackWeb(STAND_INS[7], sites.port(), wrongName).page("/", 200, "real").start());
        // Set before model() so the new view model reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("detailed", true).commit();
        DigViewModel vm = model();
        DigViewModel.reset(vm, 0);
        List<String> notes = new ArrayList<>();
        // Collects the formatted notes of every layer.
        for (Object layer : settle(vm, s -> !s.digging).layers) for (Object note : ((LayerStatus) layer).notes) notes.add(((Phrase) note).format());
        // All five sites are counted, and the one certificate they share is named once.
        String told = ReportMessage.SAME_WRONG_CERTIFICATE.template.split("%2")[0].replace("%1$s", "" + PROBES.length);
        assertTrue(notes.toString(), notes.stream().anyMatch(n -> n.startsWith(told) && !n.substring(told.length()).split("\\.")[0].contains(",")));
    }

    @Test
    public void portalRedirectAsksToSignInFirst() throws Exception {
        answer(truth, REAL);
        answer(network, REAL);
        // Answers the connectivity probe with a 302 to a login page instead of 204.
        portal.page("/generate_204", 302, null, "Location", "http://portal.example/login");
        assertEquals(ErrorReason.SIGN_IN_FIRST, dig());
    }

    @Test
    public void theSignInCardReadsThePortalsPageAndClosesIt() throws Exception {
        answer(truth, REAL);
        answer(network, REAL);
        portal.page("/generate_204", 302, null, "Location", "http://portal.example/login");
        // A login page with a password field in a form, served over plain HTTP.
        portal.page("/login", 200, "<form action=\"/pay\"><input type=\"password\" name=\"code\"></form>");
        // setup creates, starts and resumes the activity, so the screen can be tapped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ScreensTest.find(activity.getWindow().getDecorView());
        // A told check, as MainActivity's dismiss starts one.
        DigViewModel.reset(activity.getViewModel(), 1);
        assertTrue(settle(activity.getViewModel(), s -> !s.digging).portalSeen);
        ScreensTest.tap(host, "portal-open");
        // portal-open starts an activity whose data is the probe URI.
        assertEquals(PageFetcher.PROBE_URI.toString(), Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        ScreensTest.tap(host, "portal-read");
        // portal-read fetches the page in the background, and probe.result is set when it is done.
        settle(activity.getViewModel(), s -> s.probe.result != null);
        ScreensTest.lay(host);
        String said = ScreensTest.text(host.root);
        // The page's host, its password field and its insecure transport are all named.
        assertTrue(said, said.contains(activity.getString(R.string.portal_page, "portal.example")) && said.contains(activity.getString(R.string.portal_password))
                && said.contains(activity.getString(R.string.portal_insecure)));
        ScreensTest.tap(host, "portal-close");
        // Closing drops the probe, and the read button is back.
        assertNull(((ConnectionState) activity.getViewModel().uiState.getValue()).probe);
        assertNotNull(ScreensTest.node(host.root, "portal-read"));
    }

    @Test
    public void aSharedSiteIsCheckedFromItsSheet() throws Exception {
        answer(truth, REAL);
        answer(network, FAKE);
        // A share of the text google.com while the network lies, which opens the site sheet.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "google.com");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        ComposeHostView host = ScreensTest.find(activity.getWindow().getDecorView());
        ScreensTest.tap(host, "site-check");
        assertEquals(LoadState.FAKE_ADDRESS, settle(activity.getViewModel(), s -> s.siteState.load != null).siteState.load);
        ScreensTest.lay(host);
        assertNotNull(ScreensTest.node(host.root, "site-answer"));
    }

    @Test
    public void siteCheckFollowsTheResolver() throws Exception {
        answer(truth, REAL);
        answer(network, REAL);
        // Given as a URL with scheme, capitals and a path, and still judged LOADS_FINE while both
        // resolvers agree.
        assertEquals(LoadState.LOADS_FINE, checkSite("https://Google.com/search"));
        network.table.clear();
        answer(network, FAKE);
        // The same host, checked after the resolver switched to FAKE.
        assertEquals(LoadState.FAKE_ADDRESS, checkSite("google.com"));
    }

    /** The active network is another VPN (readNetworkState's candidates): a failing resolver is put down to it. */
    @Test
    public void anotherVpnIsNamedWhenTheResolverFails() throws Exception {
        // Only truth is filled. The network resolver has nothing to answer, and the capabilities
        // below replace the Wi-Fi ones from onWifi.
        answer(truth, REAL);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertEquals(ErrorReason.OTHER_VPN, dig());
    }
}
