package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.service.quicksettings.Tile;

import dev.selrotec.owl.R;
import dev.selrotec.owl.shield.ShieldService;
import dev.selrotec.owl.shield.ShieldTileService;

import java.net.InetAddress;

/** Result checks, packet words and checksums, and the shield's start, stop and tile. */
public class ResultUtils {

    /** Throws the exception a failed result carries. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            throw ((FailureResult) result).exception instanceof RuntimeException
                    ? (RuntimeException) ((FailureResult) result).exception
                    : new RuntimeException(((FailureResult) result).exception);
        }
    }

    /** Fails a database call with the SQLite result code. */
    public static void M(String message, int code) {
        throw new SQLException("Error code: " + code + ", message: " + message);
    }

    /** A text unit: the unit type in the high word, the value's bits in the low word. */
    public static long pack(float value, long unitType) {
        return unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /** Fakes bold or italic on a loaded typeface when the font lacks it and synthesis allows. */
    public static Object resolve(int synthesis, Object typeface, FontEntry font, FontWeight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.weight >= 600 && font.weight.weight < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1 && font.style != 1;
        if (!bold && !italic) {
            return typeface;
        }
        return Typeface.create((Typeface) typeface, bold ? weight.weight : font.weight.weight, italic || font.style == 1);
    }

    public static int readUInt16(int index, byte[] data) {
        return ReportUtils.readUint16(index, data);
    }

    public static void writeUInt16(byte[] data, int index, int value) {
        ReportUtils.writeUint16(data, index, value);
    }

    /** Sums big-endian 16-bit words; an odd last byte counts as a high byte. */
    public static long sumWords(byte[] data, int offset, int length) {
        long sum = 0L;
        int end = offset + length;
        for (int i = offset; i < end; i += 2) {
            sum += (data[i] & 0xff) << 8 | (i + 1 < end ? data[i + 1] & 0xff : 0);
        }
        return sum;
    }

    /** Folds the carries into 16 bits and takes the ones' complement. */
    public static int finishChecksum(long sum) {
        while (sum >>> 16 != 0L) {
            sum = (sum & 0xffffL) + (sum >>> 16);
        }
        return (int) ~sum & 0xffff;
    }

    /** Reads a UDP datagram whose header starts at offset, with the IP addresses at the given offsets. */
    public static UdpPacket parseUdp(byte[] data, int offset, int end, int sourceOffset, int destinationOffset, int addressLength) {
        try {
            int udpEnd = Math.min(end, offset + readUInt16(offset + 4, data));
            if (udpEnd < offset + 8) {
                return null;
            }
            InetAddress source = address(data, sourceOffset, addressLength);
            InetAddress destination = address(data, destinationOffset, addressLength);
            return new UdpPacket(source, readUInt16(offset, data), destination, readUInt16(offset + 2, data),
                    ArrayUtils.copyOfRange(data, offset + 8, udpEnd));
        } catch (java.net.UnknownHostException e) {
            return null;
        }
    }

    static InetAddress address(byte[] data, int offset, int length) throws java.net.UnknownHostException {
        byte[] bytes = ArrayUtils.copyOfRange(data, offset, offset + length);
        return length == 16 ? java.net.Inet6Address.getByAddress(null, bytes, -1) : InetAddress.getByAddress(bytes);
    }

    /** Starts the shield service in the foreground. */
    public static void start(Context context) {
        context.startForegroundService(new Intent(context, ShieldService.class));
    }

    public static void stopShield(Context context) {
        context.startService(new Intent(context, ShieldService.class).setAction("dev.example.owl.shield.STOP"));
    }

    /** Rebuilds a running shield's tunnel from the current settings. */
    public static void restartShield(Context context) {
        if (((ShieldSnapshot) ShieldStatus.state.getValue()).running) {
            context.startForegroundService(new Intent(context, ShieldService.class).setAction("dev.example.owl.shield.RELOAD"));
        }
    }

    /** Tells a running shield and the tile that the shield settings changed. */
    public static void notifyChange(Context context) {
        restartShield(context);
        ShieldState.tiles.refresh(context);
    }

    /** Shows the shield's state on the quick-settings tile. */
    public static void updateTile(ShieldTileService service) {
        Tile tile = service.getQsTile();
        if (tile == null) {
            return;
        }
        boolean on = ((ShieldSnapshot) ShieldStatus.state.getValue()).running;
        ShieldTileService.tileMode = on ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE;
        tile.setState(ShieldTileService.tileMode);
        tile.setLabel(service.getString(R.string.shield_channel));
        tile.updateTile();
    }
}
