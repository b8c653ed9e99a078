/*
 * Decodes a DNS wire-format message held in data. readUShort, skip, readName and readOptions
 * advance a shared cursor, position, while readNameAt and readAddress read at a given offset and
 * leave the cursor alone. Reads that check bounds throw DnsException instead of reading past the
 * array, so a short or malformed reply ends the parse rather than yielding junk.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

/** Reads a DNS wire-format message from a position that moves forward. */
public final class DnsReader {
    public final byte[] data;
    public int position;

    public DnsReader(byte[] data) {
        this.data = data;
    }

    /**
     * Big-endian: bytes 0x01 0x02 give 258.
     */
    public int readUShort() throws DnsException {
        if (position + 2 > data.length) throw new DnsException("message ends early");
        int v = ((data[position] & 0xff) << 8) | (data[position + 1] & 0xff);
        position += 2;
        return v;
    }

    public void skip(int n) throws DnsException {
        if (position + n > data.length) throw new DnsException("message ends early");
        position += n;
    }

    public String readName() throws DnsException {
        JsonField name = readNameAt(position);
        // The cursor moves to just past the name as written here. When the name ends in a pointer,
        // that is two bytes after the pointer, not where the pointer led.
        position = (Integer) name.second;
        return (String) name.first;
    }

    /** Reads the name at offset, following compression pointers; returns it and the offset just past it. */
    public JsonField readNameAt(int offset) throws DnsException {
        StringBuilder out = new StringBuilder();
        int pos = offset, end = -1, jumps = 0;
        while (true) {
            if (pos >= data.length) throw new DnsException("name runs past the message");
            int len = data[pos] & 0xff;
            if (len == 0) {
                pos++;
                break;
            }
            // A length byte with both top bits set starts a 14-bit pointer, so 0xC0 0x0C jumps to
            // offset 12. Only the first pointer sets end, and the 64-jump cap stops pointer loops.
            if ((len & 0xc0) == 0xc0) {
                if (pos + 1 >= data.length || ++jumps > 64) throw new DnsException("bad name pointer");
                if (end < 0) end = pos + 2;
                pos = ((len & 0x3f) << 8) | (data[pos + 1] & 0xff);
                continue;
            }
            // Labels hold at most 63 bytes. The length check after appending caps the dotted name
            // at 255 characters.
            if (len > 63 || pos + 1 + len > data.length) throw new DnsException("bad label");
            if (out.length() > 0) out.append('.');
            out.append(new String(data, pos + 1, len, java.nio.charset.StandardCharsets.ISO_8859_1));
            if (out.length() > 255) throw new DnsException("name too long");
            pos += 1 + len;
        }
        return new JsonField(out.toString(), end < 0 ? pos : end);
    }

    /** An A (size 4) or AAAA (size 16) address at start. */
    public DnsRdata readAddress(int start, int length, int size) throws DnsException {
        if (length != size) throw new DnsException("address record of " + length + " bytes");
        byte[] raw = new byte[size];
        System.arraycopy(data, start, raw, 0, size);
        try {
            return new DnsRdata.Address(InetAddress.getByAddress(raw));
        } catch (UnknownHostException e) {
            throw new DnsException("bad address");
        }
    }

    /** The option codes of an OPT record's data of the given size. */
    public ArrayList readOptions(int size) throws DnsException {
        int end = position + size;
        if (end > data.length) throw new DnsException("options run past the message");
        ArrayList codes = new ArrayList();
        // Each option is a code, a length, then that many bytes. If fewer than four bytes remain,
        // they are too few for another header, and setting position to end passes over them.
        while (position + 4 <= end) {
            codes.add(readUShort());
            skip(readUShort());
        }
        position = end;
        return codes;
    }
}
