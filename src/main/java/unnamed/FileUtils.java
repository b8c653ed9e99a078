package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** DNS asking over a list of transports, DER reading, and small file, byte, bundle and packing helpers. */
public final class FileUtils {
    public static DnsResponse query(List transports, String name, List evidence, int type) {
        return queryFirst(transports, name, evidence, type);
    }

    /**
     * Asks the transports in turn until one replies; every exchange is added to evidence as an
     * AddressEntry. Returns the first reply, or null when none came.
     */
    public static DnsResponse queryFirst(List transports, String name, List evidence, int type) {
        for (Object t : transports) {
            ContentInfo answer = LookupClient.lookup((DnsTransport) t, name, type);
            evidence.add(new AddressEntry(answer, null));
            if (answer instanceof DnsResponse) return (DnsResponse) answer;
        }
        return null;
    }

    /** A real answer: the name exists with its records (NOERROR) or does not exist (NXDOMAIN). */
    public static boolean isGenuine(DnsResponse response) {
        return response.header.rcode == 0 || response.header.rcode == 3;
    }

    /** Kotlin's File.writeText: an IOException reaches the caller unchecked. */
    public static void writeText(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static byte[] firstBytes(int n, byte[] bytes) {
        return Arrays.copyOf(bytes, Math.min(n, bytes.length));
    }

    /** The DER element starting at start: its tag and where its content starts and ends; null when it runs past end. */
    public static DerElement parseDerElement(byte[] data, int start, int end) {
        if (start + 2 > end) return null;
        int tag = data[start] & 0xff;
        int first = data[start + 1] & 0xff;
        int pos = start + 2;
        long length;
        if (first < 0x80) {
            length = first;
        } else {
            int count = first & 0x7f;
            if (count == 0 || count > 4 || pos + count > end) return null;
            length = 0;
            for (int i = 0; i < count; i++) length = (length << 8) | (data[pos++] & 0xff);
        }
        if (pos + length > end) return null;
        return new DerElement(tag, pos, (int) (pos + length));
    }

    /** Two floats packed into one long, the first in the high half (Compose's packFloats). */
    public static long packFloatPair(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    /** The name of a packed Compose colour model: Rgb, Xyz, Lab or Cmyk. */
    public static String modelName(long model) {
        int id = (int) model;
        return id == 0 ? "Rgb" : id == 1 ? "Xyz" : id == 2 ? "Lab" : id == 3 ? "Cmyk" : "Unknown";
    }

    /** The default icon size, in dp. */
    public static final float iconSize = 24.0f;

    /** A Bundle of the pairs (key, value) for the value types saved state uses. */
    public static android.os.Bundle bundleOf(JsonField[] pairs) {
        android.os.Bundle b = new android.os.Bundle(pairs.length);
        for (JsonField p : pairs) {
            String key = (String) p.first;
            Object v = p.second;
            if (v == null) b.putString(key, null);
            else if (v instanceof String) b.putString(key, (String) v);
            else if (v instanceof Integer) b.putInt(key, (Integer) v);
            else if (v instanceof Long) b.putLong(key, (Long) v);
            else if (v instanceof Boolean) b.putBoolean(key, (Boolean) v);
            else if (v instanceof android.os.Bundle) b.putBundle(key, (android.os.Bundle) v);
            else if (v instanceof android.os.Parcelable) b.putParcelable(key, (android.os.Parcelable) v);
            else if (v instanceof java.io.Serializable) b.putSerializable(key, (java.io.Serializable) v);
            else throw new IllegalArgumentException("cannot put " + v.getClass().getName() + " in a Bundle");
        }
        return b;
    }

    /** A new paint (Compose's Paint()). */
    public static DebugPaint newPaint() {
        return new DebugPaint();
    }

    public static DebugPaint createPaint() {
        return newPaint();
    }

    /** Whether the coordinator is attached and placed. */
    public static boolean isEnabled(NodeWrapper coordinator) {
        return coordinator.isAttached();
    }

    /** A semantics node is hidden while its layout isn't placed. */
    public static boolean isHidden(SemanticsNode node) {
        return !node.findCoordinator().isAttached();
    }
}
