package unnamed;

import java.io.ByteArrayOutputStream;

/** A TCP DNS connection: our and the client's next sequence numbers, the segment size and the bytes read so far. */
public final class TcpSession {
    public long localSeq;
    public long remoteSeq;
    public final int segmentSize;
    public long lastSeen;
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public TcpSession(long localSeq, long remoteSeq, int segmentSize, long now) {
        this.localSeq = localSeq;
        this.remoteSeq = remoteSeq;
        this.segmentSize = segmentSize;
        this.lastSeen = now;
    }
}
