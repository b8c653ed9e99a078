package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The rule the site list and the shield's receipt rest on: what a typed or shared address becomes. */
public class HostNormalizerTest {
    @Test
    public void keepsOnlyTheHostOfAnAddress() {
        assertEquals("bank.example.com", HostNormalizer.normalize("  HTTPS://Bank.Example.com:8443/login?x=1#top "));
        assertEquals("example.org", HostNormalizer.normalize("example.org."));
        assertEquals("xn--bcher-kva.example", HostNormalizer.normalize("bücher.example"));
    }

    @Test
    public void refusesWhatIsNoSiteName() {
        assertNull(HostNormalizer.normalize("user@evil.example"));
        assertNull(HostNormalizer.normalize("localhost"));
        assertNull(HostNormalizer.normalize("192.168.1.1"));
        assertNull(HostNormalizer.normalize("bad_label.example"));
    }
}
