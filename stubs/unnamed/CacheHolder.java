// Stand-in for the small two-value holders R8 merged into one class (job guard, sealed report, resolver target, overrides, saved-state registry).
package unnamed;

/** The two values are first and second: job and key, text and mode, name and addresses, resolvers and client, ... */
public final class CacheHolder {
    public final int kind;
    public Object first;
    public Object second;

    public CacheHolder() {
        this.kind = 0;
    }

    public CacheHolder(int kind) {
        this.kind = kind;
    }

    public CacheHolder(Object first, Object second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /** As a job guard: cancels the tracked job and forgets it and its key. */
    public synchronized void cancel() {
        Job job = (Job) first;
        if (job != null) {
            job.cancel(null);
        }
        first = null;
        second = null;
    }

    /** As a saved-state registry: registers provider under key, once. */
    public void register(String key, SavedStateProvider provider) {
        CacheRegistry registry = (CacheRegistry) first;
        synchronized (registry.lock) {
            if (registry.entries.containsKey(key)) {
                Requirements.fail("SavedStateProvider with the given key is already registered");
            }
            registry.entries.put(key, provider);
        }
    }

    /**
     * As a time-stamp client: posts an RFC 3161 request to the authority named in first and
     * returns its answer. With no authority set there is nothing to ask, which reads as a failed request.
     */
    public byte[] requestTimestamp(byte[] request) throws java.io.IOException {
        if (!(first instanceof String)) throw new java.io.IOException("no time-stamp authority is set");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://" + first + "/").openConnection();
        try {
            c.setConnectTimeout(6000);
            c.setReadTimeout(6000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/timestamp-query");
            c.getOutputStream().write(request);
            if (c.getResponseCode() != 200) throw new java.io.IOException("the time-stamp authority answered HTTP " + c.getResponseCode());
            return c.getInputStream().readNBytes(65536);
        } finally {
            c.disconnect();
        }
    }
}
