/*
 * Serves one of three roles depending on the constructor, and the type of delegate decides which
 * methods work. As an Applier wrapper it forwards tree edits to the wrapped Applier and counts
 * down and up calls in depth, so the offset shift applies only at the top level. Built with an
 * Easing, it is a duration-based spec that reports offset as duration and depth as delay, and
 * hands value and velocity to a TweenTimeline. Built from a String, it is a recursive JSON reader
 * in which offset is the read cursor, depth is the container nesting, and parseValue dispatches on
 * the next non-whitespace character.
 */
package unnamed;

/**
 * Holds either a wrapped Applier, shifting positions by offset at depth 0, or JSON text, which it
 * parses from offset onward; the constructor used decides which.
 */
public final class JsonParser implements Applier, DurationBasedSpec {

    /**
     * Nesting count in the Applier and JSON roles. In the spec role it is the delay returned by
     * getDelayMillis.
     */
    public int depth;

    /**
     * Holds a TweenTimeline, an Applier or the JSON source String. Each method casts it to the
     * type its role needs, so calling a method from another role throws ClassCastException.
     */
    public final Object delegate;

    /**
     * Index shift in the Applier role, duration in the spec role, and the position of the next
     * unread character in the JSON role.
     */
    public int offset;

    /**
     * Wraps a new TweenTimeline, so getValueAt and getVelocityAt can cast delegate to it.
     */
    public JsonParser(int i, int i2, Easing applyBlock) {
        // The first argument is passed to the timeline and is also the duration reported by
        // getDurationMillis. The second argument is the reported delay.
        offset = i;
        depth = i2;
        delegate = new TweenTimeline(i, i2, applyBlock);
    }

    // The offset only applies at the top level, before any down() call.
    @Override
    public void insertTopDown(int i, Object obj) {
        int i2;
        // Example: with offset 3 at depth 0, insertTopDown(2, node) reaches the delegate as index
        // 5. After one down() the same call passes 2 unchanged.
        if (depth == 0) {
            i2 = offset;
        } else {
            i2 = 0;
        }
        ((Applier) delegate).insertTopDown(i + i2, obj);
    }

    @Override
    public void down(Object node) {
        // Each down must be matched by an up, so that depth returns to 0 and the top-level shift
        // takes effect again.
        depth = depth + 1;
        ((Applier) delegate).down(node);
    }

    @Override
    public void clear() {
        ((Applier) delegate).clear();
    }

    /**
     * Same rule as insertTopDown: the index is shifted only at depth 0.
     */
    @Override
    public void insertBottomUp(int index, Object instance) {
        int i;
        if (depth == 0) {
            i = offset;
        } else {
            i = 0;
        }
        ((Applier) delegate).insertBottomUp(index + i, instance);
    }

    @Override
    public void move(int i, int i2, int i3) {
        int i2Final;
        int i3Final;
        int i4;
        if (depth == 0) {
            i4 = offset;
        } else {
            i4 = 0;
        }
        // Both the source and destination indices are shifted, but the count i3 is passed through.
        // With offset 3, move(0, 4, 2) becomes move(3, 7, 2).
        i2Final = i + i4;
        i3Final = i2 + i4;
        ((Applier) delegate).move(i2Final, i3Final, i3);
    }

    @Override
    public Object getCurrent() {
        return ((Applier) delegate).getCurrent();
    }

    @Override
    public void remove(int i, int i2) {
        // Only the start index is shifted; the number of items to remove is forwarded unchanged.
        int i3;
        if (depth == 0) {
            i3 = offset;
        } else {
            i3 = 0;
        }
        ((Applier) delegate).remove(i + i3, i2);
    }

    @Override
    public int getDelayMillis() {
        return depth;
    }

    /**
     * Casts delegate to TweenTimeline, so this works only on an instance built by the first constructor; any
     * other delegate throws ClassCastException.
     */
    @Override
    public VectorBase getValueAt(long j, VectorBase block, VectorBase one, VectorBase two) {
        return ((TweenTimeline) delegate).getValueAt(j, block, one, two);
    }

    @Override
    public void apply(Function2 function2, Object obj) {
        ((Applier) delegate).apply(function2, obj);
    }

    @Override
    public int getDurationMillis() {
        return offset;
    }

    @Override
    public VectorBase getVelocityAt(long j, VectorBase block, VectorBase one, VectorBase two) {
        return ((TweenTimeline) delegate).getVelocityAt(j, block, one, two);
    }

    @Override
    public void up() {
        // A call made while depth is 0 or below is reported through Assertions.fail with the
        // OffsetApplier message.
        if (depth <= 0) {
            Assertions.fail("OffsetApplier up called with no corresponding down");
        }
        depth = depth - 1;
        ((Applier) delegate).up();
    }

    /**
     * Matches the whole word at offset and advances by its length. On a mismatch offset stays
     * where it is and the error reports it. The literal's value is returned by parseValue, not
     * here.
     */
    public void expectLiteral(String expected, Boolean value) throws JsonParseException {
        int length;
        String text = (String) delegate;
        int start = offset;
        if (!text.startsWith(expected, start)) {
            throw new JsonParseException(HashUtils.concat("unexpected text at ", offset));
        }
        length = expected.length();
        offset = length + offset;
    }

    /**
     * Depth is raised before the limit check, so the 65th nested container throws. After the
     * reader returns normally, depth is lowered again so that sibling values start from the same
     * level.
     */
    public Object parseNested(SocketSupplier reader) throws JsonParseException {
        int i;
        i = depth + 1;
        depth = i;
        // Guards against deeply nested input.
        if (i > 64) {
            throw new JsonParseException("nested too deep");
        } else {
            Object value = reader.invoke();
            depth = depth - 1;
            return value;
        }
    }

    /**
     * Reads and consumes one character. At the end of the text, peekChar throws before offset
     * moves.
     */
    public char adjust() throws JsonParseException {
        char c;
        c = peekChar();
        offset = offset + 1;
        return c;
    }

    public char peekChar() throws JsonParseException {
        if (offset >= ((String) delegate).length()) {
            throw new JsonParseException("unexpected end");
        } else {
            return ((String) delegate).charAt(offset);
        }
    }

    /**
     * Skips only space, tab, carriage return and line feed, and stops at the end of the text
     * without throwing.
     */
    public void skipWhitespace() {
        while (offset < ((String) delegate).length() && StringUtils.contains(" \t\r\n", ((String) delegate).charAt(offset))) {
            offset = offset + 1;
        }
    }

    /**
     * Expects offset on the opening quote and leaves it just past the closing quote. Text that
     * ends before the closing quote fails with "unexpected end" from adjust.
     */
    public String parseString() throws JsonParseException {
        // Skip the opening quote.
        offset = offset + 1;
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = adjust();
            if (c == '"') {
                return sb.toString();
            } else if (c != '\\') {
                sb.append(c);
            } else {
                char escaped = adjust();
                switch (escaped) {
                    case '"', '/', '\\' -> sb.append(escaped);
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'n' -> sb.append('\n');
                    case 'r' -> sb.append('\r');
                    case 't' -> sb.append('\t');
                    case 'u' -> {
                        if (offset + 4 > ((String) delegate).length()) {
                            throw new JsonParseException("short unicode escape");
                        } else {
                            String substringHex = ((String) delegate).substring(offset, offset + 4);
                            Integer code = StringUtils.toIntOrNull(substringHex, 16);
                            if (code == null) {
                                throw new JsonParseException(HashUtils.concat("bad unicode escape at ", offset));
                            } else {
                                int charCode = code.intValue();
                                // Each escape appends one char, so a surrogate pair written as two
                                // consecutive escapes is rebuilt in order.
                                sb.append((char) charCode);
                                offset = offset + 4;
                            }
                        }
                    }
                    // offset - 1 points back at the unknown escape letter, because adjust has
                    // already stepped past it.
                    default -> throw new JsonParseException(HashUtils.concat("bad escape at ", offset - 1));
                }
            }
        }
    }

    /**
     * Skips leading whitespace, then dispatches on the first character only. The chosen reader
     * consumes the value and leaves offset just after it; trailing whitespace is left for the
     * caller.
     */
    public Object parseValue() throws JsonParseException {
        char c;
        Boolean value;
        Boolean value1;
        int start;
        Double number = null;
        Long longNum;
        skipWhitespace();
        if (offset >= ((String) delegate).length()) {
            throw new JsonParseException("unexpected end");
        } else {
            c = ((String) delegate).charAt(offset);
            switch (c) {
                case '\"':
                    return parseString();
                case '[':
                    // Arrays use ContainerReader kind 1 and objects use kind 0. Both go through
                    // parseNested, so the depth limit covers them.
                    return parseNested(new ContainerReader(this, 1));
                case 'f':
                    value = Boolean.FALSE;
                    // Only the first letter picks the literal, and expectLiteral then checks the
                    // whole word, so text such as "fx" fails there.
                    expectLiteral("false", value);
                    return value;
                case 'n':
                    value1 = null;
                    expectLiteral("null", value1);
                    return value1;
                case 't':
                    value = Boolean.TRUE;
                    expectLiteral("true", value);
                    return value;
                case '{':
                    return parseNested(new ContainerReader(this, 0));
                default:
                    if (c == '-' || Character.isDigit(c)) {
                        {
                            start = offset;
                            // Collects the longest run of sign, digit, dot and exponent characters
                            // without checking their order. For "12]" the run is "12" and offset
                            // stops at the bracket.
                            while (offset < ((String) delegate).length() && StringUtils.contains("+-0123456789.eE", ((String) delegate).charAt(offset))) {
                                offset = offset + 1;
                            }
                            String substringNumber = ((String) delegate).substring(start, offset);
                            // A run accepted by StringUtils.toLongOrNull comes back as a Long. Any other run must
                            // pass StringUtils.isDouble and Double.parseDouble, or the error reports the start of
                            // the run.
                            longNum = StringUtils.toLongOrNull(substringNumber);
                            if (longNum != null) {
                                return longNum;
                            } else {
                                try {
                                    if (StringUtils.isDouble(substringNumber)) {
                                        number = Double.parseDouble(substringNumber);
                                    }
                                } catch (NumberFormatException exception) {
                                    number = null;
                                }
                                if (number == null) {
                                    throw new JsonParseException(HashUtils.concat("bad number at ", start));
                                } else {
                                    return number;
                                }
                            }
                        }
                    }
                    // Reached for any other first character, such as '}' or a letter other than f,
                    // n and t. The message gives the character and its offset.
                    throw new JsonParseException("unexpected '" + c + "' at " + offset);
            }
        }
    }

    /** The next JSON value (parseValue). */
    public Object nextValue() throws JsonParseException {
        return parseValue();
    }

    /**
     * Applier role: depth starts at 0, so the offset shift is active until the first down().
     */
    public JsonParser(Applier applier, int i) {
        offset = i;
        delegate = applier;
    }

    public JsonParser(String str) {
        // JSON role: offset and depth start at 0, so reading begins at the first character.
        delegate = str;
    }
}
