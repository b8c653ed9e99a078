package unnamed;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;

/** The check that a name which cannot exist is reported missing rather than made up. */
public final class DomainCheck {
    public final List network;
    public final List trusted;
    /** Fresh random labels, so no cache can hold an answer for them. */
    public final Iterator<String> labelSource = new Iterator<String>() {
        final SecureRandom random = new SecureRandom();

        public boolean hasNext() {
            return true;
        }

        public String next() {
            StringBuilder sb = new StringBuilder("owl-");
            for (int i = 0; i < 16; i++) sb.append("0123456789abcdef".charAt(random.nextInt(16)));
            return sb.toString();
        }
    };

    public DomainCheck(List network, List trusted) {
        this.network = network;
        this.trusted = trusted;
    }

    public static Finding report(List evidence, Severity severity, Phrase headline) {
        return new Finding("missing-names", Layer.DNS, "Names that don't exist", severity, headline, null, evidence, null, false, null, null, null, null, 8128);
    }
}
