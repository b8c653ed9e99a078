package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * DNS over TCP inside the tunnel: a minimal TCP end that collects length-prefixed queries and
 * sends the upstream answers back in segments.
 */
public final class TcpDnsHandler {
    /** Sessions idle this long are dropped. */
    public static final long IDLE_MILLIS = 30000L;
    public final DnsHandler upstream;
    public final Object sessions = new LinkedHashMap();
    public final Object clock = new DefaultSocketSupplier(9);
    public final Object random = new SecureRandom();

    public TcpDnsHandler(DnsHandler upstream) {
        this.upstream = upstream;
    }

    /** A segment from the DNS end to the client; mask bit 16 leaves out the payload. */
    public static TcpSegment buildSegment(TcpDnsHandler handler, ConnectionKey key, long seq, long ack, int flags, byte[] payload, int mask) {
        return new TcpSegment(key.destinationAddress(), key.destinationPort(), key.sourceAddress(), key.sourcePort(),
                seq & 0xffffffffL, ack & 0xffffffffL, flags, (mask & 16) != 0 ? new byte[0] : payload, null);
    }

    /** The replies to a segment of a known connection. The caller holds the session's lock. */
    public final List handleSegment(ConnectionKey key, TcpSession session, TcpSegment segment) {
        ArrayList replies = new ArrayList();
        session.lastSeen = SystemClock.elapsedRealtime();
        // The first segment after our SYN-ACK acknowledges it, which used one sequence number.
        if (segment.ack == (session.localSeq + 1L & 0xffffffffL)) {
            session.localSeq = segment.ack;
        }
        byte[] data = (byte[]) segment.payload;
        if (segment.seq != session.remoteSeq) {
            // Out of order: repeat what we expect next.
            if (data.length > 0 || segment.hasFlag(1)) {
                replies.add(TcpPackets.toBytes(buildSegment(this, key, session.localSeq, session.remoteSeq, 16, null, 16)));
            }
            return replies;
        }
        session.received.write(data, 0, data.length);
        session.remoteSeq = session.remoteSeq + data.length & 0xffffffffL;
        byte[] buffer = session.received.toByteArray();
        int used = 0;
        while (buffer.length - used >= 2) {
            int length = (buffer[used] & 0xff) << 8 | buffer[used + 1] & 0xff;
            if (buffer.length - used - 2 < length) {
                break;
            }
            byte[] query = Arrays.copyOfRange(buffer, used + 2, used + 2 + length);
            used += 2 + length;
            send(replies, key, session, frame(answer(query)));
        }
        session.received.reset();
        session.received.write(buffer, used, buffer.length - used);
        if (segment.hasFlag(1)) {
            // FIN: acknowledge it, close our side and forget the connection.
            session.remoteSeq = session.remoteSeq + 1L & 0xffffffffL;
            replies.add(TcpPackets.toBytes(buildSegment(this, key, session.localSeq, session.remoteSeq, 17, null, 16)));
            session.localSeq = session.localSeq + 1L & 0xffffffffL;
            synchronized ((LinkedHashMap) this.sessions) {
                ((LinkedHashMap) this.sessions).remove(key);
            }
        } else if (data.length > 0 && replies.isEmpty()) {
            replies.add(TcpPackets.toBytes(buildSegment(this, key, session.localSeq, session.remoteSeq, 16, null, 16)));
        }
        return replies;
    }

    private byte[] answer(byte[] query) {
        if (query.length < 12) {
            byte[] reply = Arrays.copyOf(query, 12);
            reply[2] |= 0x80;
            reply[3] = -127;
            return reply;
        }
        try {
            if (false) {
                throw (java.io.IOException) null;
            }
            return this.upstream.resolve(query);
        } catch (java.io.IOException e) {
            byte[] reply = query.clone();
            reply[2] |= 0x80;
            reply[3] = -126;
            return reply;
        }
    }

    private static byte[] frame(byte[] message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(message.length + 2);
        out.write(message.length >>> 8);
        out.write(message.length);
        out.write(message, 0, message.length);
        return out.toByteArray();
    }

    /** Sends data as PSH|ACK segments of at most the session's segment size. */
    private void send(List replies, ConnectionKey key, TcpSession session, byte[] data) {
        for (int offset = 0; offset < data.length; offset += session.segmentSize) {
            byte[] part = Arrays.copyOfRange(data, offset, Math.min(data.length, offset + session.segmentSize));
            replies.add(TcpPackets.toBytes(buildSegment(this, key, session.localSeq, session.remoteSeq, 24, part, 0)));
            session.localSeq = session.localSeq + part.length & 0xffffffffL;
        }
    }
}
