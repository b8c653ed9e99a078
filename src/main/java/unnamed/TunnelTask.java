/*
 * A Runnable whose kind field picks one of four jobs, with the four Object fields holding that
 * job's inputs. Kind 0 calls a socket supplier, optionally inside a trace section, and reports
 * success or failure to a state publisher and a future. Kind 1 cancels a work id on each scheduler
 * and then schedules again. Kind 2 polls the tunnel descriptor and hands each packet to the worker
 * pool as a kind 3 task. Any other kind answers one packet: UDP DNS queries are resolved upstream
 * and wrapped in a reply datagram, TCP DNS segments go through a session table, and the results
 * are written back to the tunnel.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import dev.selrotec.owl.shield.ShieldService;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

public final class TunnelTask implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 and 2 each have a case, and every other value, such as the
     * 3 the reader passes, runs the packet handler.
     */
    public final int kind;
    /**
     * Inputs whose types depend on kind; run() casts them per case, so a slot holding the wrong
     * type fails with ClassCastException only when the task runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TunnelTask(OperationTracer tracer, String str, SocketSupplier socketSupplier, StatePublisher liveState, FutureCompleter completer) {
        this.kind = 0;
        this.first = str;
        this.second = socketSupplier;
        this.third = liveState;
        this.fourth = completer;
    }

    public TunnelTask(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                SocketSupplier socketSupplier = (SocketSupplier) this.second;
                StatePublisher liveState = (StatePublisher) this.third;
                FutureCompleter completer = (FutureCompleter) this.fourth;
                // The tracing flag is read once so that the finally block ends a section only when
                // this task began one.
                boolean traceEnabled = Tracing.isEnabled();
                try {
                    if (traceEnabled) {
                        // Android rejects trace section names longer than 127 characters, so the
                        // label is cut first.
                        Trace.beginSection(GeneralUtils.truncateTo127(str));
                    }
                    try {
                        // The supplied value is ignored; only whether get() returns or throws
                        // matters. In both outcomes the state is posted before the future
                        // completes.
                        socketSupplier.get();
                        SuccessState success = TextStyleHolder.SUCCESS;
                        liveState.post(success);
                        completer.set(success);
                        return;
                    } catch (Throwable error) {
                        liveState.post(new FailureState(error));
                        completer.setException(error);
                        return;
                    }
                } finally {
                    if (traceEnabled) {
                        Trace.endSection();
                    }
                }
            case 1:
                List tags = (List) this.first;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.second;
                WorkConfiguration schedulers = (WorkConfiguration) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Each scheduler cancels the spec id first; then the whole list goes to
                // WorkSchedulers.schedule with the configuration and database.
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                    ((WorkScheduler) it.next()).cancel(workGenerationalId.workSpecId);
                }
                WorkSchedulers.schedule(schedulers, workDatabase, tags);
                return;
            case 2:
                ShieldService service = (ShieldService) this.first;
                ParcelFileDescriptor iface = (ParcelFileDescriptor) this.second;
                SessionRunner dnsResolver = (SessionRunner) this.third;
                ThreadPoolExecutor workers = (ThreadPoolExecutor) this.fourth;
                int resultCode = ShieldService.resultCode;
                FileDescriptor fd = iface.getFileDescriptor();
                StructPollfd pfd = new StructPollfd();
                pfd.fd = fd;
                pfd.events = (short) OsConstants.POLLIN;
                byte[] buf = new byte[1500];
                while (true) {
                    try {
                        // running is checked before each poll, and poll gives up after 500 ms, so
                        // a stop is seen within about half a second even when no packets arrive.
                        if (!service.running) {
                            return;
                        }
                        if (Os.poll(new StructPollfd[]{pfd}, 500) > 0) {
                            try {
                                int read = Os.read(fd, buf, 0, buf.length);
                                if (read > 0) {
                                    // The packet is copied to its exact length because buf is
                                    // overwritten by the next read while a worker may still be
                                    // using the packet.
                                    byte[] packet = Arrays.copyOf(buf, read);
                                    // Each packet is answered on the worker pool, so this loop
                                    // goes straight back to reading.
                                    workers.execute(new TunnelTask(dnsResolver, packet, service, fd, 3));
                                }
                            } catch (ErrnoException e) {
                                // EAGAIN means no data was ready after all, and the loop goes on;
                                // any other errno leaves through the outer handler.
                                if (e.errno != OsConstants.EAGAIN) {
                                    throw e;
                                }
                            }
                        }
                    } catch (ErrnoException e) {
                        // An error once running is false ends the loop silently; otherwise it is
                        // logged as a warning. Either way, reading stops.
                        if (!service.running) {
                            return;
                        }
                        Log.w("Shield", "tunnel read failed", e);
                        return;
                    } catch (InterruptedIOException e) {
                        Log.d("Shield", "reader interrupted");
                        return;
                    }
                }
            default:
                SessionRunner dnsResolver2 = (SessionRunner) this.first;
                byte[] pkt = (byte[]) this.second;
                ShieldService service2 = (ShieldService) this.third;
                FileDescriptor fd2 = (FileDescriptor) this.fourth;
                int resultCode2 = ShieldService.resultCode;
                int length = pkt.length;
                TcpSegment segment = null;
                UdpPacket udp;
                // parse the packet as an IPv4 or IPv6 UDP datagram
                if (length >= 1 && length <= pkt.length) {
                    byte headerByte = pkt[0];
                    // The high nibble of the first byte is the IP version: 0x45 gives 4, 0x60
                    // gives 6.
                    int version = (headerByte & 0xff) >>> 4;
                    if (version != 4) {
                        if (version != 6) {
                            udp = null;
                        } else {
                            int end;
                            // IPv6 has a 40-byte fixed header. Bytes 4-5 hold the payload length,
                            // so end is that plus 40. Byte 6, the next header, must be 17 (UDP).
                            // The minimum of 48 is the fixed header plus an 8-byte UDP header.
                            if (length >= 48 && (end = ResultUtils.readUInt16(4, pkt) + 40) <= length && (pkt[6] & 0xff) == 17) {
                                // The last three arguments are the source address offset, the
                                // destination address offset and the address length: 8, 24, 16 for
                                // IPv6 and 12, 16, 4 for IPv4.
                                udp = ResultUtils.parseUdp(pkt, 40, end, 8, 24, 16);
                            } else {
                                udp = null;
                            }
                        }
                    } else if (length >= 20) {
                        // The low nibble counts 32-bit words, so 0x45 gives a 20-byte header;
                        // bytes 2-3 hold the total length.
                        int headerLength = (headerByte & 0xf) * 4;
                        int totalLength = ResultUtils.readUInt16(2, pkt);
                        // The checks require a header of at least 20 bytes, a total length that
                        // fits the buffer with room for an 8-byte UDP header, no fragment offset
                        // and a clear more-fragments bit (mask 0x3fff over bytes 6-7), and
                        // protocol 17 in byte 9.
                        if (headerLength >= 20 && totalLength <= length && totalLength >= headerLength + 8
                                && ((ResultUtils.readUInt16(6, pkt) & 0x3fff) == 0 && (pkt[9] & 0xff) == 17)) {
                            udp = ResultUtils.parseUdp(pkt, headerLength, totalLength, 12, 16, 4);
                        } else {
                            udp = null;
                        }
                    } else {
                        udp = null;
                    }
                } else {
                    udp = null;
                }
                byte[] reply;
                if (udp == null) {
                    reply = null;
                } else {
                    int dnsPort = udp.destinationPort;
                    // Only datagrams to port 53 are answered. Other UDP leaves reply null and
                    // reaches the TCP parse, which rejects it because its protocol is not 6.
                    if (dnsPort == 53) {
                        byte[] query = (byte[]) udp.payload;
                        // A query shorter than the 12-byte DNS header gets no reply at all.
                        if (query.length >= 12) {
                            byte[] answer;
                            if (query.length < 12) {
                                answer = ArrayUtils.copyOf(Arrays.copyOf(query, 12));
                                answer[2] |= 0x80;
                                answer[3] = -127;
                            } else {
                                try {
                                    // lets the checked IOException of the resolver be caught
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    answer = dnsResolver2.upstream.resolve(query);
                                } catch (IOException e) {
                                    // answer with a SERVFAIL response
                                    answer = ArrayUtils.copyOf(query);
                                    // Bit 0x80 of byte 2 is the QR response flag. Byte 3 becomes
                                    // -126, i.e. 0x82, which sets recursion-available with
                                    // response code 2.
                                    answer[2] |= 0x80;
                                    answer[3] = -126;
                                }
                            }
                            // The answer keeps its full length; only the TC bit, 0x02 of byte 2,
                            // is set.
                            if (answer.length > 1232) {
                                // too large for one datagram: set the truncation flag
                                answer = ArrayUtils.copyOf(answer);
                                answer[2] |= 2;
                            }
                            // The reply swaps the query's endpoints: the address the client asked
                            // becomes the source, and the client becomes the destination.
                            InetAddress inetAddress = (InetAddress) udp.destinationAddress;
                            InetAddress inetAddress2 = (InetAddress) udp.sourceAddress;
                            int clientPort = udp.sourcePort;
                            boolean isV4 = inetAddress instanceof Inet4Address;
                            // On mixed address families or an oversized payload, the task stops at
                            // Requirements.fail and writes nothing for this packet.
                            if (isV4 != (inetAddress2 instanceof Inet4Address)) {
                                Requirements.fail("source and destination must be the same IP version");
                                return;
                            }
                            // The UDP length is the 8-byte header plus the answer; 65515 keeps
                            // that plus a 20-byte IPv4 header within 65535.
                            int udpLength = answer.length + 8;
                            if (udpLength > 65515) {
                                Requirements.fail("payload too large for one datagram");
                                return;
                            }
                            // Example: a 100-byte IPv4 answer gives udpLength 108 and totalSize
                            // 128; over IPv6 the same answer gives 148.
                            int ipHeaderLength = isV4 ? 20 : 40;
                            int totalSize = ipHeaderLength + udpLength;
                            reply = new byte[totalSize];
                            byte[] address = inetAddress.getAddress();
                            byte[] address2 = inetAddress2.getAddress();
                            if (isV4) {
                                // 69 is 0x45, version 4 with a five-word header. The header then
                                // gets the total length, 0x4000 (don't fragment) in bytes 6-7, TTL
                                // 64, protocol 17, the source at 12 and the destination at 16.
                                reply[0] = 69;
                                ResultUtils.writeUInt16(reply, 2, totalSize);
                                ResultUtils.writeUInt16(reply, 6, 16384);
                                reply[8] = 64;
                                reply[9] = 17;
                                System.arraycopy(address, 0, reply, 12, address.length);
                                System.arraycopy(address2, 0, reply, 16, address2.length);
                                // The header checksum is summed over all 20 bytes while bytes
                                // 10-11 are still zero, and is then stored there.
                                ResultUtils.writeUInt16(reply, 10, ResultUtils.finishChecksum(ResultUtils.sumWords(reply, 0, 20)));
                            } else {
                                // 96 is 0x60, version 6 with zero traffic class and flow label.
                                // The UDP length goes in as payload length, then next header 17
                                // and hop limit 64.
                                reply[0] = 96;
                                ResultUtils.writeUInt16(reply, 4, udpLength);
                                reply[6] = 17;
                                reply[7] = 64;
                                System.arraycopy(address, 0, reply, 8, address.length);
                                System.arraycopy(address2, 0, reply, 24, address2.length);
                            }
                            // The UDP header holds source port 53, the client's port and the
                            // length; the checksum slot at +6 stays zero while the sum below is
                            // taken.
                            ResultUtils.writeUInt16(reply, ipHeaderLength, dnsPort);
                            ResultUtils.writeUInt16(reply, ipHeaderLength + 2, clientPort);
                            ResultUtils.writeUInt16(reply, ipHeaderLength + 4, udpLength);
                            System.arraycopy(answer, 0, reply, ipHeaderLength + 8, answer.length);
                            // pseudo-header sum for the UDP checksum
                            long pseudoSum = ResultUtils.sumWords(address, 0, address.length) + ResultUtils.sumWords(address2, 0, address2.length) + 17L + udpLength;
                            int checksum = ResultUtils.finishChecksum(ResultUtils.sumWords(reply, ipHeaderLength, udpLength) + pseudoSum);
                            // A computed 0 is sent as 0xFFFF, because a zero UDP checksum means no
                            // checksum.
                            if (checksum == 0) {
                                checksum = 65535;
                            }
                            ResultUtils.writeUInt16(reply, ipHeaderLength + 6, checksum);
                        } else {
                            reply = null;
                        }
                    } else {
                        reply = null;
                    }
                }
                List packets;
                if (reply != null) {
                    packets = AppUtils.singletonListOf(reply);
                } else {
                    TcpDnsHandler tcp = dnsResolver2.tcp;
                    // parse the packet as an IPv4 or IPv6 TCP segment
                    if (length >= 1 && length <= pkt.length) {
                        byte headerByte = pkt[0];
                        int version = (headerByte & 0xff) >>> 4;
                        if (version != 4) {
                            if (version != 6) {
                                segment = null;
                            } else if (length >= 60) {
                                int end = TcpPackets.readUInt16(4, pkt) + 40;
                                if (end <= length && (pkt[6] & 0xff) == 6) {
                                    segment = TcpPackets.parseTcp(pkt, 40, end, 8, 24, 16);
                                }
                            }
                        } else if (length >= 20) {
                            int headerLength = (headerByte & 0xf) * 4;
                            int totalLength = TcpPackets.readUInt16(2, pkt);
                            // These are the same IPv4 checks as for UDP, but with room for a
                            // 20-byte TCP header and protocol 6.
                            if (headerLength >= 20 && totalLength <= length && totalLength >= headerLength + 20
                                    && ((TcpPackets.readUInt16(6, pkt) & 0x3fff) == 0 && (pkt[9] & 0xff) == 6)) {
                                segment = TcpPackets.parseTcp(pkt, headerLength, totalLength, 12, 16, 4);
                            }
                        }
                    }
                    if (segment == null) {
                        packets = EmptyList.INSTANCE;
                    } else {
                        int tcpDnsPort = segment.destinationPort;
                        if (tcpDnsPort != 53) {
                            packets = EmptyList.INSTANCE;
                        } else {
                            // Client address and port plus server address and port 53 identify one
                            // session in tcp.sessions.
                            ConnectionKey key = new ConnectionKey((InetAddress) segment.sourceAddress, segment.sourcePort, (InetAddress) segment.destinationAddress, tcpDnsPort);
                            // Flag bits follow the TCP header: 1 FIN, 2 SYN, 4 RST, 16 ACK.
                            if (segment.hasFlag(4)) {
                                // RST: drop the session
                                synchronized ((LinkedHashMap) tcp.sessions) {
                                    TcpSession removed = (TcpSession) ((LinkedHashMap) tcp.sessions).remove(key);
                                }
                                packets = EmptyList.INSTANCE;
                            } else if (segment.hasFlag(2) && !segment.hasFlag(16)) {
                                // SYN: open a session unless this is a retransmission, then answer with SYN-ACK
                                long now = ((Number) ((SocketSupplier) tcp.clock).get()).longValue();
                                TcpSession session;
                                synchronized ((LinkedHashMap) tcp.sessions) {
                                    ((LinkedHashMap) tcp.sessions).values().removeIf((new SessionFilter(now, tcp, 2))::test);
                                    session = (TcpSession) ((LinkedHashMap) tcp.sessions).get(key);
                                    // A stored session whose remoteSeq equals seq + 1 is kept and
                                    // answered again; otherwise a new session replaces it.
                                    if (session == null || session.remoteSeq != (segment.seq + 1L & 0xffffffffL)) {
                                        // The table is capped at 64 entries by removing the first
                                        // key in the map's iteration order until there is room.
                                        while (((LinkedHashMap) tcp.sessions).size() >= 64) {
                                            LinkedHashMap sessions = (LinkedHashMap) tcp.sessions;
                                            Set keys = sessions.keySet();
                                            sessions.remove(CollectionUtils.first((Iterable) keys));
                                        }
                                        Integer mss = (Integer) segment.mss;
                                        // The peer's MSS, or 536 when the option is absent, is
                                        // clamped to 256..1200; e.g. 1460 becomes 1200.
                                        int segmentSize = RangeUtils.clamp(mss != null ? mss.intValue() : 536, 256, 1200);
                                        // The local start sequence is random and masked to 32
                                        // bits; the expected remote sequence is the byte after the
                                        // SYN.
                                        session = new TcpSession(((SecureRandom) tcp.random).nextInt() & 0xffffffffL,
                                                segment.seq + 1L & 0xffffffffL, segmentSize, now);
                                        ((LinkedHashMap) tcp.sessions).put(key, session);
                                    }
                                }
                                // Flags 18 is SYN plus ACK.
                                packets = AppUtils.singletonListOf(TcpPackets.toBytes(TcpDnsHandler.buildSegment(tcp, key, session.localSeq, session.remoteSeq, 18, null, 16)));
                            } else {
                                TcpSession existing;
                                synchronized ((LinkedHashMap) tcp.sessions) {
                                    existing = (TcpSession) ((LinkedHashMap) tcp.sessions).get(key);
                                }
                                if (existing == null) {
                                    // With no session, a segment with no data and no FIN is
                                    // dropped silently; anything else gets a reset.
                                    if (((byte[]) segment.payload).length == 0 && !segment.hasFlag(1)) {
                                        packets = EmptyList.INSTANCE;
                                    } else {
                                        // unknown connection: answer with RST-ACK
                                        int payloadLength = ((byte[]) segment.payload).length;
                                        // The reset acknowledges payload plus one for FIN, mod
                                        // 2^32: 10 bytes with FIN gives seq + 11. Its own sequence
                                        // is the peer's ack, and flags 20 is RST plus ACK.
                                        int consumed = (segment.hasFlag(1) ? 1 : 0) + payloadLength;
                                        packets = AppUtils.singletonListOf(TcpPackets.toBytes(new TcpSegment((InetAddress) segment.destinationAddress, segment.destinationPort, (InetAddress) segment.sourceAddress,
                                                segment.sourcePort, segment.ack, segment.seq + consumed & 0xffffffffL, 20, new byte[0], null)));
                                    }
                                } else {
                                    // Holding the session's monitor keeps two tasks from handling
                                    // segments of the same session at once.
                                    synchronized (existing) {
                                        packets = tcp.handleSegment(key, existing, segment);
                                    }
                                }
                            }
                        }
                    }
                }
                Iterator it2 = packets.iterator();
                while (it2.hasNext()) {
                    // Every resulting packet, whether none or several, is written back to the
                    // tunnel descriptor through the service.
                    service2.writeToTunnel(fd2, (byte[]) it2.next());
                }
                return;
        }
    }
}
