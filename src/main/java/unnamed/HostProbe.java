/*
 * Probes a host's TLS certificate: check connects a socket from the supplier, layers a TLS
 * handshake over it under timeouts and a shared watchdog, and lets a recording trust manager
 * capture the leaf certificate and any trust failure. An IOException from connecting or
 * handshaking is sorted into no route, no answer, refused or a generic message. The captured
 * certificate's subject, issuer, expiry and a digest of its alternative names go into a
 * CertificateInfo copy. Its status then comes from the trust failure, the handshake error, or
 * matching the hostname against DNS and IP names, ending in VALID with a timestamp-extension
 * check.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

// Performs a TLS handshake against a host to obtain its certificate metadata.
public final class HostProbe implements CertificateChecker {
    /**
     * Matched with find() against a SocketException message, so any message containing either
     * phrase counts as no route, e.g. "Network is unreachable".
     */
    public static final DomainPredicate noRoutePattern = new DomainPredicate("unreach|no route to host", 0);
    /**
     * One scheduler shared by all probes, assigned in the static block at the end; it runs the
     * per-connection watchdogs.
     */
    public static final ScheduledThreadPoolExecutor timeoutExecutor;
    public final ProbeContext context;
    public final int port;
    public final SocketSupplier socketSupplier;

    // Bit 2 of the mask selects the default port, bit 8 the default socket supplier.
    public HostProbe(ProbeContext context, int port, SocketSupplier socketSource, int mask) {
        int i = 443;
        this.context = context;
        // With mask 10 (bits 2 and 8) both defaults apply, port 443 and a new NetworkAction; with
        // mask 0 both arguments are used as given.
        this.port = (mask & 2) != 0 ? i : port;
        this.socketSupplier = (mask & 8) != 0 ? new NetworkAction(null, 7) : socketSource;
    }

    public static final CertificateInfo withProbeError(CertificateInfo info, PassageResult error) {
        // The copy carries both error.format() and the error object itself.
        return CertificateInfo.copy(info, null, null, null, null, error.format(), null, false, false, error, null, 6015);
    }

    @Override
    public final CertificateInfo check(InetAddress address, String hostname) {
        CertificateInfo result3;
        boolean slowOrNoRoute;
        boolean unreachable;
        // Any Throwable escaping the body, such as a missing TLS or SHA-256 algorithm, is rethrown
        // unchecked through rethrow.
        try {
            PassageType type = PassageType.PROBE_SAID;
            PassageResult handshakeFailed = null;
            // Its certificate and failure fields are read after the handshake attempt, whether it
            // succeeded or not.
            RecordingTrustManager tm = new RecordingTrustManager(this.context, hostname);
            // Starts as NO_TLS with the scope-free address, the port and the hostname cut to 253
            // characters; every later result is a copy of this.
            CertificateInfo cert = new CertificateInfo(NetworkAddresses.getAddressWithoutScope(address), this.port, TextStyleHolder.truncateWithEllipsis(hostname, 253), CertStatus.NO_TLS, null, null, null, null, null, false, false, null, null);
            // Passed to the watchdog task with the socket and checked in the catch: when set, the
            // failure counts as unreachable even without a SocketTimeoutException.
            AtomicBoolean timedOut = new AtomicBoolean(false);
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // The recording trust manager is the only one installed, so its checks alone run
                // during the handshake.
                sslContext.init(null, new TrustManager[]{tm}, null);
                Closeable connection = (Closeable) this.socketSupplier.get();
                try {
                    Socket socket = (Socket) connection;
                    // Connect, each socket read and the watchdog all use 4000 ms; the watchdog
                    // bounds the whole handshake, which the read timeout only bounds per read.
                    socket.connect(new InetSocketAddress(address, this.port), 4000);
                    socket.setSoTimeout(4000);
                    Future watchdog = timeoutExecutor.schedule(new ScheduledTask(6, timedOut, socket), 4000L, TimeUnit.MILLISECONDS);
                    try {
                        // The final true makes closing the TLS socket close the underlying socket
                        // too.
                        SSLSocket tls = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, hostname, this.port, true);
                        try {
                            tls.startHandshake();
                        } catch (Throwable th) {
                            // Closes the TLS socket with th passed along, then rethrows th so the
                            // IOException catch below classifies it.
                            Closeables.closeFinally(tls, th);
                            throw th;
                        }
                        tls.close();
                    } finally {
                        // Cancelled on success and failure alike; with the executor's
                        // remove-on-cancel policy the task leaves the queue at once.
                        watchdog.cancel(false);
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(connection, th);
                    throw th;
                }
                // Reached only after a completed handshake, so both failure flags are false.
                Closeables.closeFinally(connection, null);
                unreachable = false;
                slowOrNoRoute = false;
            } catch (IOException e) {
                boolean noRoute = false;
                if (e instanceof NoRouteToHostException) {
                    noRoute = true;
                } else if (e instanceof SocketException) {
                    String message = e.getMessage();
                    // A null message is replaced by an empty string, which contains neither
                    // phrase.
                    noRoute = noRoutePattern.pattern.matcher(message == null ? "" : message).find();
                }
                slowOrNoRoute = noRoute;
                // Includes the no-route case, so unreachable is true whenever slowOrNoRoute is.
                unreachable = (e instanceof SocketTimeoutException) || timedOut.get() || slowOrNoRoute;
                if (slowOrNoRoute) {
                    Object[] args = new Object[0];
                    handshakeFailed = new PassageResult(PassageType.PROBE_NO_ROUTE, ArrayUtils.toList(args));
                } else if (unreachable) {
                    Object[] args = new Object[1];
                    args[0] = Integer.valueOf(4000);
                    handshakeFailed = new PassageResult(PassageType.PROBE_NO_ANSWER, ArrayUtils.toList(args));
                } else if (e instanceof ConnectException) {
                    Object[] args = new Object[1];
                    args[0] = Integer.valueOf(this.port);
                    handshakeFailed = new PassageResult(PassageType.PROBE_REFUSED, ArrayUtils.toList(args));
                } else {
                    Object[] args = new Object[1];
                    String message = e.getMessage();
                    if (message == null) {
                        // An exception without a message is reported by its class name; the text
                        // is then cut to 200 characters.
                        message = e.getClass().getSimpleName();
                    }
                    args[0] = TextStyleHolder.truncateWithEllipsis(message, 200);
                    handshakeFailed = new PassageResult(type, ArrayUtils.toList(args));
                }
            }
            X509Certificate leaf = tm.certificate;
            // No certificate was captured, so only the failure, or PROBE_NO_CERTIFICATE when
            // nothing was raised, and the two flags go into the result.
            if (leaf == null) {
                if (handshakeFailed == null) {
                    Object[] args = new Object[0];
                    handshakeFailed = new PassageResult(PassageType.PROBE_NO_CERTIFICATE, ArrayUtils.toList(args));
                }
                return CertificateInfo.copy(withProbeError(cert, handshakeFailed), null, null, null, null, null, null, unreachable, slowOrNoRoute, null, null, 6655);
            }
            String subject = TextStyleHolder.truncateWithEllipsis(leaf.getSubjectX500Principal().getName(), 200);
            String issuer = TextStyleHolder.truncateWithEllipsis(leaf.getIssuerX500Principal().getName(), 200);
            // Expiry as Instant.toString, an ISO-8601 UTC instant.
            String formatted = leaf.getNotAfter().toInstant().toString();
            ArrayList sans = CertificateInfo.subjectAltNames(leaf);
            ArrayList entries = new ArrayList(CollectionFactory.initialCapacity(sans));
            // Each name becomes "type lowercased-name", e.g. (2, "A.Test") gives "2 a.test";
            // sorting afterwards makes the digest independent of name order and case.
            for (Object entry : sans) {
                JsonField jsonField = (JsonField) entry;
                entries.add(((Number) jsonField.first).intValue() + " " + ((String) jsonField.second).toLowerCase(Locale.ROOT));
            }
            List san = CollectionUtils.sorted(entries);
            String sanDigest;
            // With no alternative names the digest stays null.
            if (san.isEmpty()) {
                sanDigest = null;
            } else {
                // Hex SHA-256 over the sorted "type name" lines of the subject alternative names.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(CollectionUtils.joinToString(san, "\n", null, null, null, 62).getBytes(Charsets.UTF_8));
                StringBuilder builder = new StringBuilder();
                int count = 0;
                builder.append("");
                // Each byte gives two lowercase hex digits, negative bytes included, so the digest
                // string is 64 characters.
                for (byte b : digest) {
                    if (++count > 1) {
                        builder.append("");
                    }
                    builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                }
                builder.append("");
                sanDigest = builder.toString();
            }
            // Holds subject, issuer, expiry, digest and the unreachable flag; each status below is
            // set on a copy of it.
            CertificateInfo base = CertificateInfo.copy(cert, null, subject, issuer, formatted, null, sanDigest, unreachable, false, null, null, 7311);
            String trustFailure = tm.failure;
            // A trust failure outranks a handshake error and the name check: status UNTRUSTED with
            // the failure text cut to 200 characters.
            if (trustFailure != null) {
                CertificateInfo base2 = CertificateInfo.copy(base, CertStatus.UNTRUSTED, null, null, null, null, null, false, false, null, null, 8183);
                Object[] args = new Object[1];
                args[0] = TextStyleHolder.truncateWithEllipsis(trustFailure, 200);
                result3 = withProbeError(base2, new PassageResult(type, ArrayUtils.toList(args)));
            } else if (handshakeFailed != null) {
                PassageType handshakeStopped = PassageType.PROBE_HANDSHAKE_STOPPED;
                Object[] args = new Object[1];
                args[0] = handshakeFailed;
                result3 = withProbeError(base, new PassageResult(handshakeStopped, ArrayUtils.toList(args)));
            } else {
                // Trailing dots are trimmed and case is folded, so "A.Test." is compared as
                // "a.test".
                String host = StringUtils.trimEnd(hostname, '.').toLowerCase(Locale.ROOT);
                ArrayList sans2 = CertificateInfo.subjectAltNames(leaf);
                // Stops at the first alternative name that matches; name types other than 2 and 7
                // never match.
                boolean anyMatch = false;
                for (Object entry : sans2) {
                    JsonField jsonField2 = (JsonField) entry;
                    int nameType = ((Number) jsonField2.first).intValue();
                    String name = (String) jsonField2.second;
                    boolean matched = false;
                    // Name type 2 is a DNS name, type 7 an IP address.
                    switch (nameType) {
                        case 2:
                            String pattern = StringUtils.trimEnd(name, '.').toLowerCase(Locale.ROOT);
                            if (pattern.length() == 0 || host.length() == 0) {
                                matched = false;
                            } else {
                                if (!pattern.startsWith("*.")) {
                                    // A pattern with '*' anywhere except a leading "*." never
                                    // matches; otherwise the match is exact.
                                    matched = !StringUtils.contains(pattern, '*') && pattern.equals(host);
                                } else {
                                    // A wildcard covers exactly one label and needs at least two labels after it.
                                    String suffix = pattern.substring(1);
                                    if (StringUtils.contains(suffix, '*')) {
                                        matched = false;
                                    } else {
                                        // substring(1) keeps the leading dot: "*.a.test" gives
                                        // ".a.test" with two dots and is accepted, while "*.test"
                                        // gives ".test" with one and never matches.
                                        int length = suffix.length();
                                        int dots = 0;
                                        for (int i = 0; i < length; i++) {
                                            if (suffix.charAt(i) == '.') {
                                                dots++;
                                            }
                                        }
                                        if (dots < 2) {
                                            matched = false;
                                        } else {
                                            matched = host.endsWith(suffix);
                                        }
                                        if (matched) {
                                            // Host "x.a.test" leaves prefix "x" and matches;
                                            // "y.x.a.test" leaves "y.x", and ".a.test" leaves an
                                            // empty prefix, so both are rejected.
                                            String prefix = host.endsWith(suffix) ? host.substring(0, host.length() - suffix.length()) : host;
                                            if (prefix.length() <= 0 || StringUtils.contains(prefix, '.')) {
                                                matched = false;
                                            } else {
                                                matched = true;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case 7:
                            // IP names are compared as text with the trimmed, lowercased hostname,
                            // ignoring case.
                            matched = StringUtils.equalsIgnoreCase(name, host);
                            break;
                    }
                    if (matched) {
                        anyMatch = true;
                        break;
                    }
                }
                // No name matched: status WRONG_NAME, listing alternative names of every type,
                // each cut to 80 characters.
                if (!anyMatch) {
                    CertificateInfo base3 = CertificateInfo.copy(base, CertStatus.WRONG_NAME, null, null, null, null, null, false, false, null, null, 8183);
                    PassageType wrongName = PassageType.PROBE_WRONG_NAME;
                    ArrayList sans3 = CertificateInfo.subjectAltNames(leaf);
                    ArrayList san2 = new ArrayList(CollectionFactory.initialCapacity(sans3));
                    for (Object entry : sans3) {
                        san2.add(TextStyleHolder.truncateWithEllipsis((String) ((JsonField) entry).second, 80));
                    }
                    String hostList;
                    if (san2.isEmpty()) {
                        hostList = "no host names";
                    } else if (san2.size() <= 3) {
                        hostList = CollectionUtils.joinToString(san2, ", ", null, null, null, 62);
                    } else {
                        // Only the first three are shown: five names give "n1, n2, n3 and 2 more".
                        String listed = CollectionUtils.joinToString(CollectionUtils.take(san2, 3), ", ", null, null, null, 62);
                        int size = san2.size() - 3;
                        hostList = listed + " and " + size + " more";
                    }
                    Object[] args = new Object[2];
                    args[0] = hostList;
                    args[1] = hostname;
                    result3 = withProbeError(base3, new PassageResult(wrongName, ArrayUtils.toList(args)));
                } else {
                    CertStatus validity = CertStatus.VALID;
                    // Only a fully successful probe gets VALID plus the timestamp-extension
                    // result, which may be TRUE, FALSE or null.
                    result3 = CertificateInfo.copy(base, validity, null, null, null, null, null, false, false, null, hasSctExtensionList(leaf), 4087);
                }
            }
            return result3;
        } catch (Throwable th7) {
            throw rethrow(th7);
        }
    }

    // Detects a Signed Certificate Timestamp list extension (OID 1.3.6.1.4.1.11129.2.4.2) in the
    // certificate: TRUE when it holds at least one well-formed entry, FALSE when the extension is
    // absent, null when it cannot be read.
    private static Boolean hasSctExtensionList(X509Certificate cert) {
        byte[] rawValue;
        try {
            // A RuntimeException while reading the extension is reported as unreadable.
            rawValue = cert.getExtensionValue("1.3.6.1.4.1.11129.2.4.2");
        } catch (RuntimeException e) {
            return null;
        }
        if (rawValue == null) {
            return Boolean.FALSE;
        }
        // Values over 16384 bytes are not parsed and count as unreadable.
        if (rawValue.length > 16384) {
            return null;
        }
        // getExtensionValue returns a DER OCTET STRING wrapper around the extension value, which
        // is itself an OCTET STRING, so two layers are unwrapped.
        byte[] octets = ReportUtils.parseDerOctetString(rawValue);
        if (octets == null) {
            return null;
        }
        byte[] inner = ReportUtils.parseDerOctetString(octets);
        if (inner == null) {
            return null;
        }
        int count = 0;
        // The list opens with a two-byte big-endian total length that must equal the remaining
        // bytes; each entry needs a nonzero two-byte length and must fit. E.g. 00 05 00 03 x y z:
        // total 5 equals 7 minus 2, one entry of 3 ends at offset 7, count 1, TRUE.
        if (inner.length >= 2 && (((inner[0] & 255) << 8) | (inner[1] & 255)) == inner.length - 2) {
            int offset = 2;
            while (offset < inner.length) {
                if (offset + 2 > inner.length) {
                    count = 0;
                    break;
                }
                int length = ((inner[offset] & 255) << 8) | (inner[offset + 1] & 255);
                if (length == 0 || offset + 2 + length > inner.length) {
                    count = 0;
                    break;
                }
                offset += 2 + length;
                count++;
            }
        }
        // A wrong total length, a truncated or zero-length entry, or an empty list leaves count at
        // 0 and yields null, not FALSE.
        return count > 0 ? Boolean.TRUE : null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...), and the method never
        // returns.
        throw (T) thrown;
    }

    static {
        // A single worker thread runs all watchdogs, so tasks from concurrent probes queue behind
        // one another.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new WorkerThreadFactory(3));
        executor.setRemoveOnCancelPolicy(true);
        timeoutExecutor = executor;
    }
}
