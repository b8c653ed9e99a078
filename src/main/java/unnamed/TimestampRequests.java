/*
 * Encodes a DER TimeStampReq by hand: build writes the request's fields in order, der wraps each
 * piece in a tag and a length, and concat joins the algorithm identifier to the digest before both
 * are wrapped together as the message imprint.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/** Builds RFC 3161 time-stamp requests. */
public final class TimestampRequests {
    /**
     * Content of the algorithm identifier sequence, written as is inside the tag and length that
     * der adds.
     */
    private static final byte[] SHA256 = {0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00};

    /** A TimeStampReq (v1) for a SHA-256 digest with the given nonce, asking for the TSA certificate. */
    public static byte[] build(byte[] digest, byte[] nonce) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Version field: an INTEGER of length one whose value is 1.
        body.writeBytes(new byte[]{0x02, 0x01, 0x01});
        body.writeBytes(der(0x30, concat(der(0x30, SHA256), der(0x04, digest))));
        // BigInteger with signum 1 reads the nonce as unsigned, and toByteArray adds a leading
        // zero byte when the top bit is set, so the INTEGER stays positive; for example nonce
        // {0x80} encodes as 02 02 00 80.
        body.writeBytes(der(0x02, new BigInteger(1, nonce).toByteArray()));
        // certReq BOOLEAN set to true, asking the server to include its certificate.
        body.writeBytes(new byte[]{0x01, 0x01, (byte) 0xff});
        return der(0x30, body.toByteArray());
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        // The short form holds lengths 0 to 127 in one byte; longer content gets 0x82 and two
        // length bytes, so 300 bytes give 82 01 2C, since write keeps only the low eight bits of
        // each int.
        if (content.length < 128) {
            out.write(content.length);
        } else {
            out.write(0x82);
            out.write(content.length >> 8);
            out.write(content.length);
        }
        out.writeBytes(content);
        return out.toByteArray();
    }
}
