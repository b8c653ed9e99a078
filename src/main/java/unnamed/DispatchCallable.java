/*
 * Runs one of four blocking jobs chosen by kind. Kind 0 defers to a SocketSupplier. Kind 1
 * compares a page from a PageFetcher with a copy read directly over HTTPS and reports a changed
 * page; it also reports a path that answers with content. Kind 2 hands out the next job scheduler
 * id stored in the WorkDatabase preferences. Any other kind reports whether one server in a list
 * passes a certificate check. Checked exceptions leave call unwrapped through rethrowUnchecked.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final Object payload;

    public DispatchCallable(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final Object call() throws URISyntaxException, NoSuchAlgorithmException {
        try {
            int kind = this.kind;
            boolean found = true;
            int nextId = 0;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    // Kind 0 hands the work to the supplier and returns its result.
                    return ((SocketSupplier) payload).invoke();
                case 1: {
                    // The holder carries the fetcher in first, the direct opener in second, the
                    // host in third and the probed path in fourth.
                    ValueHolder obj = (ValueHolder) payload;
                    PageFetcher fetcher = (PageFetcher) obj.first;
                    String host = (String) obj.third;
                    int attempts = 0;
                    Phrase insecureReport;
                    Phrase changedReport;
                    // Each pass fetches the host page both ways. The loop ends with no change
                    // report when the fetcher returns nothing, a status other than 200 or no
                    // bytes, or when the direct read yields no copy. Only a digest mismatch counts
                    // as an attempt and starts another pass.
                    while (true) {
                        insecureReport = null;
                        // Two mismatching passes set attempts to 1 and then 2; the third pass
                        // reports PAGE_CHANGED without fetching, so at most two pairs of fetches
                        // happen.
                        if (attempts >= 2) {
                            List list = ArrayUtils.listOf(new Object[0]);
                            ReportMessage message = ReportMessage.PAGE_CHANGED;
                            changedReport = new Phrase(message, list);
                            break;
                        }
                        FetchResult response = fetcher.fetch(host);
                        if (response != null) {
                            if (response.statusCode != 200) {
                                response = null;
                            }
                            if (response != null) {
                                byte[] expected = response.bytes;
                                if (expected != null) {
                                    NetworkAction source = (NetworkAction) obj.second;
                                    // The direct copy always comes from the root path of the host
                                    // over HTTPS.
                                    String address = Formatter.concat("https://", host, "/");
                                    byte[] actual;
                                    fetched: {
                                        failed: {
                                            HttpURLConnection connection;
                                            try {
                                                NetworkAction opener = source;
                                                URL url = new URI(address).toURL();
                                                url.getClass();
                                                // If opening throws IOException, connection is never
                                                // assigned, so this path skips disconnect and yields
                                                // no direct copy.
                                                connection = (HttpURLConnection) opener.open(url);
                                            } catch (IOException e) {
                                                break failed;
                                            }
                                            notOk: {
                                                ioError: {
                                                    IOException error;
                                                    InputStream inputStream;
                                                    Throwable fatal;
                                                    try {
                                                        // Both timeouts are 2500 ms, and the body is read as
                                                        // this address serves it, without following
                                                        // redirects, using caches or accepting a compressed
                                                        // encoding.
                                                        connection.setConnectTimeout(2500);
                                                        connection.setReadTimeout(2500);
                                                        connection.setInstanceFollowRedirects(false);
                                                        connection.setUseCaches(false);
                                                        connection.setRequestProperty("Accept-Encoding", "identity");
                                                        // A non-200 direct response reaches the disconnect
                                                        // below and counts as no copy, not as a mismatch.
                                                        if (connection.getResponseCode() != 200) {
                                                            break notOk;
                                                        }
                                                        inputStream = connection.getInputStream();
                                                    } catch (IOException e) {
                                                        error = e;
                                                        break ioError;
                                                    } catch (Throwable e) {
                                                        fatal = e;
                                                        connection.disconnect();
                                                        throw fatal;
                                                    }
                                                    try {
                                                        inputStream.getClass();
                                                        // reads one byte past the limit to detect oversized pages
                                                        actual = State.readAtMost(inputStream, 65537);
                                                    } catch (Throwable e) {
                                                        // A failed read closes the stream with closeFinally
                                                        // and rethrows. An IOException from either the read
                                                        // or the close becomes no copy; anything else
                                                        // disconnects and leaves call.
                                                        try {
                                                            throw e;
                                                        } catch (Throwable rethrown) {
                                                            try {
                                                                CloseUtils.closeFinally(inputStream, e);
                                                                throw rethrown;
                                                            } catch (IOException closeError) {
                                                                error = closeError;
                                                                break ioError;
                                                            } catch (Throwable other) {
                                                                fatal = other;
                                                                connection.disconnect();
                                                                throw fatal;
                                                            }
                                                        }
                                                    }
                                                    try {
                                                        inputStream.close();
                                                        // Because the read takes up to 65537 bytes, a body
                                                        // of exactly 65536 bytes is kept, and one of 65537
                                                        // or more becomes null and counts as no copy.
                                                        if (actual.length > 65536) {
                                                            actual = null;
                                                        }
                                                    } catch (IOException e) {
                                                        error = e;
                                                        break ioError;
                                                    } catch (Throwable e) {
                                                        fatal = e;
                                                        connection.disconnect();
                                                        throw fatal;
                                                    }
                                                    connection.disconnect();
                                                    break fetched;
                                                }
                                            }
                                            connection.disconnect();
                                        }
                                        // Every failed direct fetch arrives here; a null copy
                                        // skips the comparison and ends the loop without a report.
                                        actual = null;
                                    }
                                    // The SHA-256 digests of both bodies are compared; equal
                                    // digests also end the loop with no report.
                                    if (actual != null && !Arrays.equals(MessageDigest.getInstance("SHA-256").digest(expected),
                                            MessageDigest.getInstance("SHA-256").digest(actual))) {
                                        attempts++;
                                        continue;
                                    }
                                }
                            }
                        }
                        changedReport = null;
                        break;
                    }
                    String path = (String) obj.fourth;
                    // The path probe runs on every call, whatever the loop found. A 200 response
                    // with a non-empty body from the fetcher yields PAGE_NOT_SECURED carrying the
                    // path; null, any other status or an empty body yields nothing.
                    FetchResult pageResponse = fetcher.fetch(path);
                    if (pageResponse != null && pageResponse.statusCode == 200) {
                        byte[] body = pageResponse.bytes;
                        if (body != null && body.length != 0) {
                            List list = ArrayUtils.listOf(new Object[]{path});
                            ReportMessage message = ReportMessage.PAGE_NOT_SECURED;
                            insecureReport = new Phrase(message, list);
                        }
                    }
                    // Both reports, changed page first, go to AppUtils.nonNullArrayList, and
                    // either may be null.
                    return AppUtils.nonNullArrayList(new Phrase[]{changedReport, insecureReport});
                }
                case 2: {
                    // Worked values: a stored 5 writes 6 and returns 5; a stored Integer.MAX_VALUE
                    // writes 0 and returns MAX_VALUE; no stored value counts as 0, writes 1 and
                    // returns 0.
                    WorkDatabase database = ((JobIdAllocator) payload).workDatabase;
                    Long stored = database.preferenceDao().getLongValue("next_job_scheduler_id");
                    int current;
                    if (stored != null) {
                        // The cast keeps only the low 32 bits of the long, so a stored value
                        // outside the int range can come out negative.
                        current = (int) stored.longValue();
                    } else {
                        current = 0;
                    }
                    int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                    PreferenceStore store = database.preferenceDao();
                    Long nextValue = (long) next;
                    PreferenceEntry entry = new PreferenceEntry("next_job_scheduler_id", nextValue);
                    WorkDatabase.performBlocking(store.database, false, true, new SwitchedContinuation(28, store, entry));
                    // For a negative current, current + 1 has already been written above. This
                    // branch overwrites it with 1 and returns 0, so the next call hands out 1.
                    if (current >= 0 && current <= Integer.MAX_VALUE) {
                        nextId = current;
                    } else {
                        PreferenceStore resetStore = database.preferenceDao();
                        Long resetValue = 1L;
                        PreferenceEntry resetEntry = new PreferenceEntry("next_job_scheduler_id", resetValue);
                        WorkDatabase.performBlocking(resetStore.database, false, true, new SwitchedContinuation(28, resetStore, resetEntry));
                    }
                    return nextId;
                }
                default: {
                    // Each entry pairs a server name in first with its InetAddress in second; the
                    // checks run one at a time in list order.
                    AddressSearch check = (AddressSearch) payload;
                    List servers = check.servers;
                    if (!servers.isEmpty()) {
                        Iterator iterator = servers.iterator();
                        String name;
                        InetAddress address;
                        do {
                            if (!iterator.hasNext()) {
                                boolean none = false;
                                return none;
                            }
                            JsonField pair = (JsonField) iterator.next();
                            name = (String) pair.first;
                            address = (InetAddress) pair.second;
                        } while (check.checker.check(address, name).status != CertStatus.VALID);
                        return found;
                    }
                    found = false;
                    return found;
                }
            }
        } catch (Throwable undeclared) {
            // The original throwable, checked or not, propagates as it is, without a wrapper.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so a checked throwable can be thrown from a method
     * that declares none. The RuntimeException return type only lets callers write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
