/*
 * Draws one of three card bodies chosen by kind; the two-argument constructor fills only first,
 * for kinds 8 and 9, while the three-argument one supplies the record and certificate the default
 * branch reads.
 */
package unnamed;

import dev.selrotec.owl.R;
import java.util.ArrayList;
import java.util.Collection;

/** Card bodies: kind 5 a site's certificate, kind 8 the advisory's listed servers, kind 9 the certificates the user installed. */
public final class CardContentLambda extends ScreenBody {
    private final int kind;
    private final Object first;
    private final Object second;

    public CardContentLambda(int kind, ResolvedRecord result, CertificateInfo certificate) {
        this.kind = kind;
        this.first = result;
        this.second = certificate;
    }

    public CardContentLambda(int kind, Object value) {
        this.kind = kind;
        this.first = value;
        this.second = null;
    }

    @Override
    void draw(Scope2 c) {
        switch (kind) {
            case 8:
                // Here first must be a Collection of the advisory's entries; it is copied into a
                // new ArrayList before being passed on.
                ReportPanelsKt.showNcscWarning(new ArrayList((Collection) first), null, c, 0, 2);
                break;
            case 9:
                // Here first must be a ConnectionState.
                ReportPanelsKt.showUserCas(((ConnectionState) first).userCas, null, c, 0);
                break;
            // Every other kind, 5 included, needs the three-argument constructor, since first is
            // read as the record and second as the certificate.
            default:
                CertificateInfo cert = (CertificateInfo) second;
                // A FAKE verdict picks the fake heading; any other verdict shows the real one.
                boolean fake = ((ResolvedRecord) first).verdict == SpoofVerdict.FAKE;
                ScreenParts.text(UiText.text(fake ? R.string.cert_fake_heading : R.string.cert_real_heading, c), null, Palette.inkMuted, ScreenParts.styles(c).labelStyle, c);
                // Null fields are skipped, so a certificate with only an error shows just that
                // line.
                for (String line : new String[]{cert.subject, cert.issuer, cert.expires, cert.fingerprint, cert.error}) {
                    if (line != null) UiComponents.copyableValue(line, null, null, 0L, c, 0, 14);
                }
        }
    }
}
