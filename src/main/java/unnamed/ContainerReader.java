/*
 * Reads one JSON array or object from the parser's position and returns it as an ArrayList of
 * values or a LinkedHashMap of name to value, kept in input order. It steps past the opening
 * bracket, then loops one entry at a time (for objects: a quoted name, a colon, then a value),
 * calling the parser's parseValue for each value, until it meets the closing bracket. Malformed
 * input raises JsonParseException, which is rethrown without being declared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Reads a JSON array (kind 1) or object (kind 0) with the parser on its opening bracket. */
public final class ContainerReader implements SocketSupplier {
    public final JsonParser parser;
    public final int kind;

    public ContainerReader(JsonParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            JsonParser p = parser;
            char close = kind == 1 ? ']' : '}';
            // Steps past the opening bracket without checking which one it is, so the caller must
            // leave the parser on it.
            p.offset++;
            ArrayList list = new ArrayList();
            LinkedHashMap map = new LinkedHashMap();
            p.skipWhitespace();
            // An empty container closes at once: "[]" gives an empty list.
            if (p.peekChar() == close) {
                p.offset++;
                return kind == 1 ? list : map;
            }
            while (true) {
                if (kind == 1) {
                    list.add(p.parseValue());
                } else {
                    p.skipWhitespace();
                    if (p.peekChar() != '"') throw new JsonParseException("expected a name at " + p.offset);
                    String name = p.parseString();
                    p.skipWhitespace();
                    // adjust consumes the character, so the reported position is one back.
                    if (p.adjust() != ':') throw new JsonParseException("expected ':' at " + (p.offset - 1));
                    // With a repeated name, the later value replaces the earlier one but keeps the
                    // first one's place in the order.
                    map.put(name, p.parseValue());
                }
                p.skipWhitespace();
                char c = p.adjust();
                if (c == close) return kind == 1 ? list : map;
                if (c != ',') throw new JsonParseException("unexpected '" + c + "' at " + (p.offset - 1));
            }
        } catch (JsonParseException e) {
            throw ContainerReader.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
