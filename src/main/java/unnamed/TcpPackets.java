package unnamed;

/** The tunnel's names for the TCP packet readers and writer in ReportUtils. */
public final class TcpPackets {
    private TcpPackets() {
    }

    public static int readUInt16(int index, byte[] data) {
        return ReportUtils.readUint16(index, data);
    }

    public static TcpSegment parseTcp(byte[] data, int offset, int end, int sourceOffset, int destinationOffset, int addressLength) {
        return ReportUtils.parseTcpSegment(data, offset, end, sourceOffset, destinationOffset, addressLength);
    }

    public static byte[] toBytes(TcpSegment segment) {
        return ReportUtils.buildTcpPacket(segment);
    }
}
