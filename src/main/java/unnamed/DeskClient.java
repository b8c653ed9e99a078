/*
 * Talks HTTPS to a paired desk whose certificate is pinned to the fingerprint in PeerEndpoint. The
 * constructor builds a TLS context whose only trust manager is a PinnedTrustManager. request()
 * uses its socket factory to send one call with an optional bearer token and JSON body, and turns
 * unexpected statuses and I/O failures into DeskError. fetchFixGuide() is a GET built on
 * request(). parseJsonObject() turns a body into a map and falls back to an empty map.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class DeskClient {
    /**
     * A bearer token must match this pattern: 64 lowercase hex characters.
     */
    public static final DomainPredicate tokenPattern = new DomainPredicate("[0-9a-f]{64}");
    /**
     * One to 32 ASCII letters, digits or hyphens.
     */
    public static final DomainPredicate labelPattern = new DomainPredicate("[A-Za-z0-9-]{1,32}");
    public final PeerEndpoint config;
    public final PinnedTrustManager trustManager;
    public final SSLSocketFactory socketFactory;

    public DeskClient(PeerEndpoint config) {
        try {
            config.getClass();
            this.config = config;
            PinnedTrustManager trustManager = new PinnedTrustManager(config.fingerprint);
            this.trustManager = trustManager;
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null random source
            // lets the provider use its default.
            sslContext.init(null, new PinnedTrustManager[]{trustManager}, null);
            this.socketFactory = sslContext.getSocketFactory();
        } catch (Throwable e) {
            // Checked exceptions from getInstance and init leave the constructor unwrapped.
            throw rethrow(e);
        }
    }

    public static Map parseJsonObject(String s) {
        Object v;
        try {
            if (s == null) {
                s = "";
            }
            JsonParser jp = new JsonParser(s);
            v = jp.parseValue();
            jp.skipWhitespace();
            // Anything but whitespace after the first value fails the parse; for example "{}x"
            // yields the empty map.
            if (jp.offset != s.length()) {
                throw new JsonParseException("trailing text at " + jp.offset);
            }
        } catch (JsonParseException e) {
            v = null;
        }

        // Valid JSON that is not an object, such as an array or a number, also ends in
        // EmptyMap.INSTANCE.
        Map obj = v instanceof Map ? (Map) v : null;
        if (obj != null) {
            return obj;
        }
        return EmptyMap.INSTANCE;
    }

    public static DeskError errorForStatus(int status) {
        if (status == 401) {
            return new DeskError(DeskErrorKind.NOT_PAIRED, "the desk no longer knows this phone");
        }
        if (status == 503) {
            return new DeskError(DeskErrorKind.FULL, "the desk has no room for another phone yet");
        }
        if (status == 429) {
            return new DeskError(DeskErrorKind.BUSY, "the desk asked to slow down");
        }
        if (status == 403) {
            return new DeskError(DeskErrorKind.CODE_REFUSED, "the desk refused the pairing code");
        }
        if (status == 413) {
            return new DeskError(DeskErrorKind.TOO_BIG, "the report is larger than the desk accepts");
        }
        // Any status not listed maps to UNEXPECTED with the number in the text; for example 500
        // gives "the desk answered HTTP 500".
        return unexpectedError("the desk answered HTTP " + status);
    }

    public static DeskError unexpectedError(String message) {
        return new DeskError(DeskErrorKind.UNEXPECTED, message);
    }

    public final String fetchFixGuide(String token) {
        token.getClass();
        // A 204 makes request() return null, and this method passes that on as null.
        String body = request("GET", "/api/fixguide", token, null, 200, 204);
        if (body == null) {
            return null;
        }
        // Keeps the first 60 items of the TextSequence over the body, cuts each to 200 characters,
        // joins them and trims the result.
        String text = StringUtils.trim(SequenceUtils.joinToString(SequenceUtils.take(new TextSequence(body), 60), line -> StringUtils.take((String) line, 200), 30)).toString();
        // A body that trims to nothing is also returned as null, so callers see one empty result
        // for both cases.
        if (text.length() == 0) {
            return null;
        }
        return text;
    }

    public final String request(String method, String path, String token, byte[] body,
                                int expectStatus, Integer alsoExpect) {
        try {
            // The token is checked before any connection is opened; a null token makes an
            // unauthenticated call.
            if (token != null && !tokenPattern.matches(token)) {
                Assertions.fail("not a desk token");
                return null;
            }
            // Proxy.NO_PROXY connects straight to the desk address and bypasses any system proxy.
            URLConnection raw = new URI(HashUtils.concat("https://", config.formatHostPort(), path)).toURL()
                    .openConnection(Proxy.NO_PROXY);
            raw.getClass();
            HttpsURLConnection connection = (HttpsURLConnection) raw;
            try {
                connection.setSSLSocketFactory(socketFactory);
                // The verifier replaces default hostname checking for this connection. Redirects
                // and caches are turned off, so every answer comes from this exact request.
                connection.setHostnameVerifier(new DeskHostnameVerifier(this));
                connection.setConnectTimeout(6000);
                connection.setReadTimeout(6000);
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                connection.setRequestMethod(method);
                connection.setRequestProperty("Accept", "application/json, text/plain");
                if (token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
                String responseText;
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    // Fixed-length mode sends a Content-Length equal to body.length and streams
                    // the bytes without buffering the whole request.
                    connection.setFixedLengthStreamingMode(body.length);
                    OutputStream output = connection.getOutputStream();
                    try {
                        output.write(body);
                    } catch (Throwable writeError) {
                        // The stream is closed with the write error attached, then the original
                        // error is thrown.
                        CloseUtils.closeAfterError(output, writeError);
                        throw writeError;
                    }
                    output.close();
                }

                int statusCode = connection.getResponseCode();
                // An optional second status, such as 204 from fetchFixGuide, ends the call with
                // null before any body is read.
                if (alsoExpect != null && statusCode == alsoExpect.intValue()) {
                    return null;
                }
                if (statusCode != expectStatus) {
                    // Any other status is mapped by errorForStatus and thrown without reading the
                    // body.
                    throw errorForStatus(statusCode);
                }
                InputStream stream = connection.getInputStream();
                byte[] bytes;
                try {
                    stream.getClass();
                    // One byte over the limit reveals an oversized answer.
                    bytes = State.readAtMost(stream, 16385);
                } catch (Throwable readError) {
                    CloseUtils.closeAfterError(stream, readError);
                    throw readError;
                }
                stream.close();
                // Example: a 16385-byte read means at least one byte more than the 16384 allowed.
                if (bytes.length > 16384) {
                    throw unexpectedError("the desk sent more than expected");
                }
                responseText = new String(bytes, Charsets.UTF_8);
                return responseText;
            } catch (DeskError e) {
                throw e;
            } catch (IOException e) {
                // The pinned trust manager flags a certificate mismatch seen during the handshake;
                // that case is reported as WRONG_DESK rather than as unreachable.
                if (trustManager.mismatch) {
                    throw new DeskError(DeskErrorKind.WRONG_DESK,
                            "the desk showed a different certificate than the pairing code promised");
                }
                String detail;
                if (!(e instanceof SocketTimeoutException)) {
                    String message = e.getMessage();
                    // Uses the exception's class name when it has no message, and caps the text at
                    // 200 characters.
                    detail = StringUtils.take(message == null ? e.getClass().getSimpleName() : message, 200);
                } else {
                    detail = "no answer within 6000 ms";
                }
                throw new DeskError(DeskErrorKind.UNREACHABLE,
                        "could not reach the desk at " + config.formatHostPort() + ": " + detail);
            } finally {
                // Runs on every path, including errors and the null returns.
                connection.disconnect();
            }
        } catch (Throwable e) {
            // Checked exceptions such as a malformed URI reach the caller unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
