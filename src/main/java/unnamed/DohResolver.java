/*
 * Sends raw DNS wire-format queries as HTTP POST requests to one DNS-over-HTTPS endpoint and
 * returns the checked reply bytes. The constructor stores the endpoint and derives its normalized
 * host, which currentServer reports. query opens a connection through the injected factory and
 * writes the query. It then checks status, content type, size, header length and transaction id.
 * It records clock skew from the server's Date header into the optional LatencyStats and, on
 * failure, counts certificate-date errors there before rethrowing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DohResolver implements DnsTransport {
    public final String name;
    public final String url;
    public final Dispatcher connectionFactory;
    public final LatencyStats latencyStats;
    public final String host;

    public DohResolver(String name, String url, HttpMethod httpMethod, Dispatcher connectionFactory, LatencyStats latencyStats) {
        try {
            url.getClass();
            httpMethod.getClass();
            this.name = name;
            this.url = url;
            this.connectionFactory = connectionFactory;
            this.latencyStats = latencyStats;
            // A URI syntax error is rethrown unchanged through rethrow; a URL without a host makes
            // getHost return null, and the getClass call then throws.
            String host = new URI(url).getHost();
            host.getClass();
            this.host = EmptyAttributes.normalizeHost(host);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // unnamed.DnsTransport
    public final byte[] query(byte[] bs) {
        try {
            URL url = new URI(this.url).toURL();
            Dispatcher connectionFactory = this.connectionFactory;
            url.getClass();
            HttpURLConnection connection = (HttpURLConnection) connectionFactory.invoke(url);
            IOException failure;
            attempt: {
                OutputStream outputStream;
                try {
                    // Connect and read each wait at most 4000 ms; redirects are not followed and
                    // caches are off, so every reply comes from this endpoint's own response.
                    connection.setConnectTimeout(4000);
                    connection.setReadTimeout(4000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setUseCaches(false);
                    connection.setRequestProperty("Accept", "application/dns-message");
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/dns-message");
                    // The body length is fixed to the query size up front, so the request is
                    // streamed with a Content-Length instead of being buffered or chunked.
                    connection.setFixedLengthStreamingMode(bs.length);
                    outputStream = connection.getOutputStream();
                } catch (IOException e1) {
                    failure = e1;
                    break attempt;
                }
                try {
                    outputStream.write(bs);
                } catch (Throwable e1) {
                    // closeFinally is given the stream and the write error; rethrowing then sends
                    // an IOException to the failure path below, while any other throwable escapes
                    // query.
                    try {
                        Closeables.closeFinally(outputStream, e1);
                        throw e1;
                    } catch (IOException e2) {
                        failure = e2;
                        break attempt;
                    }
                }
                InputStream inputStream;
                try {
                    outputStream.close();
                    int responseCode = connection.getResponseCode();
                    LatencyStats stats = this.latencyStats;
                    if (stats != null) {
                        // A missing or unparsable Date header yields the 0 default and no sample.
                        // Example: a local clock of 10,500 ms against a header value of 10,000 ms
                        // gives a skew of 500 ms.
                        long serverDate = connection.getHeaderFieldDate("Date", 0L);
                        if (serverDate > 0L) {
                            // difference between the local clock and the server's Date header
                            long skew = ((Number) ((SocketSupplier) stats.clock).execute()).longValue() - serverDate;
                            synchronized ((ArrayList) stats.samples) {
                                // Only the first 64 samples are kept and later ones are dropped;
                                // the same list lock also guards dateErrors further down.
                                if (((ArrayList) stats.samples).size() < 64) {
                                    ((ArrayList) stats.samples).add(Long.valueOf(skew));
                                }
                            }
                        }
                    }
                    if (responseCode != 200) {
                        throw new IOException(this.name + " answered HTTP " + responseCode);
                    }
                    String contentType = connection.getContentType();
                    if (contentType == null) {
                        contentType = "";
                    }
                    // A missing content type is treated as empty so it fails this check; the
                    // prefix test still accepts a type followed by parameters such as a charset.
                    if (!contentType.startsWith("application/dns-message")) {
                        throw new IOException(this.name + " answered with content type '" + contentType + "'");
                    }
                    inputStream = connection.getInputStream();
                } catch (IOException e1) {
                    failure = e1;
                    break attempt;
                }
                byte[] reply;
                try {
                    // Reading one byte past 65535, the largest DNS message, separates an oversized
                    // reply from one that is exactly at the limit.
                    reply = Streams.readAtMost(inputStream, 65536);
                    if (reply.length > 65535) {
                        throw new IOException(this.name.concat(" sent an oversized reply"));
                    }
                } catch (Throwable e1) {
                    try {
                        Closeables.closeFinally(inputStream, e1);
                        throw e1;
                    } catch (IOException e2) {
                        failure = e2;
                        break attempt;
                    }
                }
                try {
                    inputStream.close();
                    // A DNS header is a fixed 12 bytes, so any shorter reply is rejected.
                    if (reply.length < 12) {
                        throw new IOException(this.name.concat(" sent a reply too short to be DNS"));
                    }
                    // the reply must carry the query's transaction id
                    if (bs.length >= 2 && (reply[0] != bs[0] || reply[1] != bs[1])) {
                        throw new IOException(this.name.concat(" answered a different query"));
                    }
                    return reply;
                } catch (IOException e1) {
                    failure = e1;
                }
            }
            // Reached only when some step recorded an IOException; the connection is dropped
            // before the failure is inspected and rethrown.
            connection.disconnect();
            IndexedLambda nextCause = new IndexedLambda(6);
            // count the failure once if any of its first causes is a certificate date problem
            for (Iterator iterator = SequenceUtils.take(new GeneratedSequence(new ValueLambda(failure), nextCause), 8).iterator(); iterator.hasNext();) {
                Throwable cause = (Throwable) iterator.next();
                dateProblem: {
                    // Expired and not-yet-valid certificate exceptions go straight to the counting
                    // step. A path validation error counts only for those two reasons. Any other
                    // element counts only if its message contains ERR_CERT_DATE_INVALID, or the
                    // loop moves on.
                    if (!(cause instanceof CertificateExpiredException) && !(cause instanceof CertificateNotYetValidException)) {
                        if (cause instanceof CertPathValidatorException) {
                            CertPathValidatorException pathError = (CertPathValidatorException) cause;
                            if (pathError.getReason() == CertPathValidatorException.BasicReason.EXPIRED
                                    || pathError.getReason() == CertPathValidatorException.BasicReason.NOT_YET_VALID) {
                                break dateProblem;
                            }
                        }
                        String message = cause.getMessage();
                        if (message == null || !StringUtils.contains(message, "ERR_CERT_DATE_INVALID", false)) {
                            continue;
                        }
                    }
                }
                LatencyStats stats = this.latencyStats;
                if (stats != null) {
                    synchronized ((ArrayList) stats.samples) {
                        stats.dateErrors++;
                    }
                }
                // Stops at the first match, so one failure adds at most one to dateErrors; the
                // failure is rethrown either way.
                break;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // unnamed.DnsTransport
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.DnsTransport
    public final String currentServer() {
        return this.host;
    }

    // Lets checked exceptions pass through a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
