// Stand-in for androidx.profileinstaller's Encoding (little-endian unsigned ints, exact reads, deflate) and kotlin.math.roundToInt.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class CoreHelpers {
    public static long readUInt(InputStream is, int numberOfBytes) throws IOException {
        byte[] bytes = readBytes(is, numberOfBytes);
        long value = 0;
        for (int i = 0; i < numberOfBytes; i++) {
            value += (long) (bytes[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    /** Exactly length bytes, or an IOException at the end of the stream. */
    public static byte[] readBytes(InputStream is, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int n = is.read(buffer, offset, length - offset);
            if (n < 0) {
                throw new IOException("Not enough bytes to read: " + length);
            }
            offset += n;
        }
        return buffer;
    }

    public static byte[] readCompressed(InputStream is, int compressedDataSize, int uncompressedDataSize) throws IOException {
        Inflater inf = new Inflater();
        try {
            byte[] result = new byte[uncompressedDataSize];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            byte[] input = new byte[2048];
            while (!inf.finished() && !inf.needsDictionary() && totalBytesRead < compressedDataSize) {
                int bytesRead = is.read(input);
                if (bytesRead < 0) {
                    throw new IOException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedDataSize + " bytes");
                }
                inf.setInput(input, 0, bytesRead);
                totalBytesInflated += inf.inflate(result, totalBytesInflated, uncompressedDataSize - totalBytesInflated);
                totalBytesRead += bytesRead;
            }
            if (totalBytesRead != compressedDataSize) {
                throw new IOException("Didn't read enough bytes during decompression. expected=" + compressedDataSize + " actual=" + totalBytesRead);
            }
            if (!inf.finished()) {
                throw new IOException("Inflater did not finish");
            }
            return result;
        } catch (DataFormatException e) {
            throw new IOException(e.getMessage());
        } finally {
            inf.end();
        }
    }

    public static void writeUInt(OutputStream os, long value, int numberOfBytes) throws IOException {
        byte[] buffer = new byte[numberOfBytes];
        for (int i = 0; i < numberOfBytes; i++) {
            buffer[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        os.write(buffer);
    }

    public static void writeUInt16(OutputStream os, int value) throws IOException {
        writeUInt(os, value, 2);
    }

    public static byte[] compress(byte[] data) throws IOException {
        Deflater compressor = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out, compressor)) {
            deflater.write(data);
        } finally {
            compressor.end();
        }
        return out.toByteArray();
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            Requirements.fail("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
