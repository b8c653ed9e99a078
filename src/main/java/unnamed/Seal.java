package unnamed;

import java.util.List;

/** What goes into a report's seal: the signed bytes, the signature, key, attestation and time stamp. */
public final class Seal {
    public final byte[] report;
    public final byte[] signature;
    public final byte[] publicKey;
    public final List attestation;
    public final byte[] timestampResponse;
    public final String timestampAuthority;

    public Seal(byte[] report, byte[] signature, byte[] publicKey, List attestation, byte[] timestampResponse,
                String timestampAuthority) {
        this.report = report;
        this.signature = signature;
        this.publicKey = publicKey;
        this.attestation = attestation;
        this.timestampResponse = timestampResponse;
        this.timestampAuthority = timestampAuthority;
    }
}
