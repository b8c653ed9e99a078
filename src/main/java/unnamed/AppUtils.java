/*
 * Gathers helpers that share only static constants. The DNS helpers build queries with buildHeader
 * and encodeDnsName, and read replies through a DnsReader in parseDnsMessage and findOptRecord.
 * The profile helpers read compressed profile frames into DexProfileEntry arrays through
 * readProfileFile, parseProfileEntries and readDeltaIndexes. The metadata readers then update
 * those same entries in place, and writeProfileBytes and serializeProfile write them back per
 * version, with rewriteProfilePath building each dex key. The composable functions open a restart
 * group, compute change bits from their arguments, then either skip or emit, and register a
 * restart lambda; most banners end in StatusCard. The rest walk layout-node and slot-group trees,
 * run coroutines to completion and chain modifiers.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.widget.EdgeEffect;

import dev.selrotec.owl.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.IDN;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

public abstract class AppUtils {
    public static StoreHolder cachedStore;
    public static final FloatHolder negativeOne = new FloatHolder(-1.0f);
    public static final FloatHolder positiveOne  = new FloatHolder( 1.0f);
    public static final float[] lookupTable = new float[91];
    public static final ComposableLambda staticContent = new ComposableLambda(-1571120048, new StaticContent(), false);
    public static final ComposableLambda indexedContent = new ComposableLambda(-1455401925, new IndexedContent(0), false);
    public static final RuleRow ruleLambda = new RuleRow();
    /**
     * ScaffoldContent's defaults branch resolves containerShape, iconColor, headlineColor and
     * supportingTextColor through the Scope2 argument, so the resulting shape and three tints
     * follow whatever theme that argument supplies.
     */
    public static final ColorRole actionLabelColor = ColorRole.Primary;
    public static final TypeRole actionLabelType = TypeRole.LabelLarge;
    public static final ShapeKey containerShape = ShapeKey.CornerExtraLarge;
    public static final ColorRole headlineColor = ColorRole.OnSurface;
    public static final TypeRole headlineType = TypeRole.HeadlineSmall;
    public static final ColorRole supportingTextColor = ColorRole.OnSurfaceVariant;
    public static final TypeRole supportingTextType = TypeRole.BodyMedium;
    public static final ColorRole iconColor = ColorRole.Secondary;
    public static final FlagState inactiveFlag = new FlagState(false);
    public static final int[] slotOrder = new int[]{13, 15, 14};
    public static final byte[] profileMagic = new byte[]{112, 114, 111, 0};
    public static final byte[] metadataMagic = new byte[]{112, 114, 109, 0};
    /**
     * One shared empty instance, with size 0 and zero-length key and value arrays.
     */
    public static final LongKeyedMap emptyLongMap = new LongKeyedMap(0, new long[0], new Object[0]);
    /**
     * Each converter pairs two mapping lambdas chosen by index. floatConverter is the one
     * floatAnimationState hands to AnimationStateHolder, and sizeAndDataPairA below refers to the
     * same instance.
     */
    public static final ValueConverter floatConverter = new ValueConverter(new MappingLambda(24), new MappingLambdaAlt(11));
    public static final ValueConverter secondConverter = new ValueConverter(new MappingLambda(25), new MappingLambda(26));
    public static final ValueConverter thirdConverter = new ValueConverter(new MappingLambda(27), new MappingLambda(28));
    public static final ValueConverter fourthConverter = new ValueConverter(new MappingLambda(29), new MappingLambdaAlt(0));
    public static final ValueConverter fifthConverter = new ValueConverter(new MappingLambdaAlt(1), new MappingLambdaAlt(2));
    public static final ValueConverter sixthConverter = new ValueConverter(new MappingLambdaAlt(3), new MappingLambdaAlt(4));
    public static final ValueConverter seventhConverter = new ValueConverter(new MappingLambdaAlt(5), new MappingLambdaAlt(6));
    public static final ValueConverter eighthConverter = new ValueConverter(new MappingLambdaAlt(7), new MappingLambdaAlt(8));
    public static final ValueConverter ninthConverter = new ValueConverter(new MappingLambdaAlt(9), new MappingLambdaAlt(10));

    /** Row-vector × matrix: computes row {@code i} of A · M. */
    public static final float multiplyRow(float[] a, int i, float[] m, int j) {
        // The result is a single entry: row i, column j of A·M, with both arrays read as four-wide
        // rows. Row i of a starts at i*4, and column j of m sits at j, 4+j, 8+j and 12+j. For i =
        // 1 and j = 2 it sums a[4]*m[2] + a[5]*m[6] + a[6]*m[10] + a[7]*m[14].
        int r = i * 4;
        return a[r]     * m[j] + a[r + 1] * m[4 + j] + a[r + 2] * m[8 + j] + a[r + 3] * m[12 + j];
    }

    public static byte[] encodeDnsName(String domain) throws IOException {
        String wire;
        try {
            // Trailing dots are stripped first, so "example.com." and "example.com" encode the
            // same. IDN.toASCII converts non-ASCII labels and throws IllegalArgumentException on
            // input it rejects. The catch turns that into a DnsException that quotes at most 80
            // characters of the input.
            wire = IDN.toASCII(StringExtensions.trimEnd(domain, '.'), IDN.ALLOW_UNASSIGNED);
        } catch (RuntimeException e) {
            throw new DnsException("not a valid name: ".concat(StringExtensions.take(domain, 80)));
        }
        // The capacity wire.length() + 2 is the exact encoded size: each dot becomes a length
        // byte, plus one length byte for the first label and the closing zero. For "a.bc" (4
        // characters) the output is 1,'a',2,'b','c',0, which is six bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(wire.length() + 2);
        // A name that is empty after trimming skips the label loop and encodes as the single
        // terminating zero byte.
        if (wire.length() > 0) {
            for (String label : (List<String>) StringExtensions.split(wire, new char[]{'.'}, 6)) {
                // Empty labels, such as the one in "a..b", and labels over 63 bytes are rejected,
                // because each length is written as one byte bounded by the DNS label limit of 63.
                if (label.length() == 0 || label.length() > 63) {
                    throw new DnsException("bad label in name: ".concat(domain));
                }
                out.write(label.length());
                out.write(label.getBytes(Charsets.US_ASCII));
            }
        }
        out.write(0);
        // The 255 limit counts every length byte and the terminator, so it applies to the wire
        // form rather than to the text.
        if (out.size() > 255) throw new DnsException("name too long: ".concat(domain));
        return out.toByteArray();
    }

    /**
     * Returns null when the input is shorter than the 12-byte header or the reader raises a
     * DnsException. It also returns null when no OPT record appears. Otherwise it returns the list
     * that readOptions builds from the first such record.
     */
    public static ArrayList findOptRecord(byte[] message) {
        if (message.length < 12) return null;
        DnsReader in = new DnsReader(message);
        try {
            // Skips the ID and flags. The next four fields are the question, answer, authority and
            // additional counts. Answer and authority are summed because only records past both
            // can count as the OPT record.
            in.skip(4);
            int questions = in.readUShort();
            int answers = in.readUShort() + in.readUShort();
            int records = in.readUShort();
            for (int i = 0; i < questions; i++) {
                in.readName();
                // Each question is a name followed by a two-byte type and a two-byte class, and
                // neither is needed here.
                in.skip(4);
            }
            ArrayList opt = null;
            for (int i = 0; i < answers + records; i++) {
                in.readName();
                int type = in.readUShort();
                // Skips the two-byte class and the four-byte TTL to reach the data length.
                in.skip(6);
                int size = in.readUShort();
                // Type 41 is the OPT pseudo-record. It only counts once i has passed the answer
                // and authority records, and only the first one is decoded. Every other record's
                // data is skipped by its length, which keeps the reader aligned on the next
                // record.
                if (type == 41 && i >= answers && opt == null) {
                    opt = in.readOptions(size);
                } else {
                    in.skip(size);
                }
            }
            return opt;
        } catch (DnsException e) {
            return null;
        }
    }

    /**
     * Searches the sibling groups from i up to end, depth-first, for a marked group that meets
     * three tests: key 206, object key compositionReference, and a first slot holding a
     * ContextHolder bound to the given composition. Returns that group's index, or null when no
     * group matches.
     */
    public static final Integer findWrappedNodeIndex(SlotReader tree, CompositionHandle composition, int i, int end) {
        int[] groups = tree.groups;
        while (i < end) {
            // Each group takes five ints in groups, and field 3 holds its size, so i plus that
            // size is the next sibling. A group at 4 spanning 3 groups puts the next sibling at 7.
            int next = groups[i * 5 + 3] + i;
            if (tree.hasMark(i) && tree.groupKey(i) == 206 && Equality.areEqual(tree.objectKeyOf(groups, i), GroupKeys.compositionReference)) {
                Object slot = tree.slotAt(i, 0);
                ContextHolder holder = slot instanceof ContextHolder ? (ContextHolder) slot : null;
                AppContext value = holder != null ? holder.context : null;
                AppContext context = value;
                if (context != null && context.composition == composition) return i;
            }
            // Descends only when containsMarkedChild(i) holds, searching from i+1 up to the next
            // sibling's start. A hit inside ends the whole search.
            if (tree.containsMarkedChild(i)) {
                Number found = findWrappedNodeIndex(tree, composition, i + 1, next);
                if (found != null) return found.intValue();
            }
            i = next;
        }
        return null;
    }

    /**
     * Each call wraps the executor in a new adapter, so two calls on the same executor give
     * distinct dispatcher objects.
     */
    public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        return new CoroutineExecutorAdapter(executor);
    }

    /**
     * Builds a dex file's profile key. The separator is ":" for the oldest and legacy profile
     * versions and "!" for every other version. With path "base.apk" and s "classes2.dex" the
     * result is "base.apk!classes2.dex", or "base.apk:classes2.dex" for those two versions.
     */
    public static String rewriteProfilePath(String path, String s, byte[] bytes) {
        byte[] legacyVersion = SharedDefs.legacyProfileVersion;
        byte[] oldestVersion = SharedDefs.oldestProfileVersion;
        String sep = (Arrays.equals(bytes, oldestVersion) || Arrays.equals(bytes, legacyVersion)) ? ":" : "!";
        // With an empty path, s comes back with any existing separator swapped for the chosen one.
        if (path.length() <= 0) {
            if ("!".equals(sep)) return s.replace(":", "!");
            if (":".equals(sep)) return s.replace("!", ":");
        } else {
            // The primary dex is keyed by the path alone. A bare name ending in ".apk" falls
            // through and is returned unchanged. A name that already carries a separator only has
            // that separator normalised.
            if (s.equals("classes.dex")) return path;
            if (!s.contains("!") && !s.contains(":")) {
                if (!s.endsWith(".apk")) {
                    return Formatter.concat(path, sep, s);
                }
            } else {
                if ("!".equals(sep)) return s.replace(":", "!");
                if (":".equals(sep)) return s.replace("!", ":");
            }
        }
        return s;
    }

    /** Shared last-index helper. */
    public static int lastIndexOf(List lst) { return lst.size() - 1; }
    public static final Scope addPointerModifier(Scope modifier, Dispatcher handler) { return modifier.then(new PointerHandler(handler)); }

    public static final Scope asModifier(Scope spec) {
        return new SpecElement(spec);
    }

    /**
     * Bits of i select defaults. Bit 1 sets a to 1, bit 2 sets b to 1, bit 4 sets c to 1, bit 32
     * sets d to 0, and bit 2048 swaps in the default shape. With i = 3, only a and b fall back to
     * 1. The pivot is the centre, the boolean slot is false and both colour slots get Black.
     */
    public static Scope graphicsLayerScaled(Scope modifier, float a, float b, float c, float d, Shape shape, int i) {
        float d2 = (i & 1) != 0 ? 1.0F : a;
        float d3 = (i & 2) != 0 ? 1.0F : b;
        float d4 = (i & 4) != 0 ? 1.0F : c;
        float d5 = (i & 32) != 0 ? 0.0F : d;
        long origin = PivotDefaults.center;
        Shape resolvedShape = (i & 2048) != 0 ? ComposeDefaults.defaultShape : shape;
        long l = PackedEquality.Black;
        return modifier.then(new LayerTransformElement(d2, d3, d4, d5, 0.0F, origin, resolvedShape, false, l, l));
    }

    /**
     * Uses the same default scheme on fewer slots. Bit 4 sets d to 1, bit 256 sets f to 0 and bit
     * 2048 picks the default shape; the boolean passed on is true unless bit 4096 is set. The
     * first two slots are fixed at 1 and the fourth at 0.
     */
    public static Scope graphicsLayerRotated(Scope modifier, float d, float f, Shape shape, int i) {
        float d2 = (i & 4) != 0 ? 1.0F : d;
        float d3 = (i & 256) != 0 ? 0.0F : f;
        long origin = PivotDefaults.center;
        Shape resolvedShape = (i & 2048) != 0 ? ComposeDefaults.defaultShape : shape;
        boolean z = (i & 4096) == 0;
        long l = PackedEquality.Black;
        return modifier.then(new LayerTransformElement(1.0F, 1.0F, d2, 0.0F, d3, origin, resolvedShape, z, l, l));
    }

    /**
     * A FailureHandler found in the context takes the exception and the method stops there. Only
     * when there is no handler does the exception go to ExceptionHandling.handleUncaught.
     */
    public static final void handleCoroutineException(TaskContext context, Throwable exception) {
        try {
            FailureHandler handler = (FailureHandler) context.get(FailureHandler.KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            if (exception != handlerFailure) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                ExceptionHandling.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            ExceptionHandling.handleUncaught(context, exception);
            return;
        }
        ExceptionHandling.handleUncaught(context, exception);
    }

    public static final Scope addBackHandler(Scope modifier, SocketSupplier callback) {
        return modifier.then(new BackHandlerModifier(callback));
    }


    public static List singletonListOf(Object element) { return Collections.singletonList(element); }
    public static List singletonList(Object element) { return singletonListOf(element); }
    public static ArrayList listOfNotNull(Object... items) { return nonNullArrayList(items); }
    public static List listOfAll(Object... elements) { return listOf(elements); }
    /** Float's VectorConverter. */
    public static final ValueConverter sizeAndDataPairA = floatConverter;
    /** NetworkRequest.Builder's default capabilities: NOT_RESTRICTED, TRUSTED, NOT_VPN. */
    public static final int[] defaultCapabilities = {13, 14, 15};

    /** Pushes the head nodes of node's layout children on stack, last child first, so they pop in order. */
    public static void addChildren(ObjectList stack, NodeBase node) {
        // Each child contributes its head node rather than itself. A node without children leaves
        // the stack as it was.
        List<LayoutNode> children = node.layoutNode.children;
        for (int i = children.size() - 1; i >= 0; i--) stack.append(children.get(i).head());
    }

    /**
     * A null stack is treated like an empty one. Otherwise the last element, the one pushed most
     * recently, is removed and returned.
     */
    public static NodeBase popOrNull(ObjectList stack) {
        return stack == null || stack.size == 0 ? null : (NodeBase) stack.removeAt(stack.size - 1);
    }

    /** The coordinator of node; a node not attached to a layout has none. */
    public static NodeWrapper requireCoordinates(NodeBase node) {
        if (node.coordinator == null) Assertions.fail("Required coordinator is null");
        return node.coordinator;
    }
    /**
     * Skips null items and returns a new mutable ArrayList. An empty or all-null argument gives an
     * empty list.
     */
    public static ArrayList nonNullArrayList(Object... items) { ArrayList a = new ArrayList(); for (Object o : items) { if (o != null) a.add(o); } return a; }
    public static List listOf(Object... elements) { return listOfArray(elements); }
    /**
     * An empty argument yields the shared EmptyList.INSTANCE. Otherwise Arrays.asList returns a
     * fixed-size view backed by the argument array: set writes through to that array, and add or
     * remove throw UnsupportedOperationException.
     */
    public static List listOfArray(Object... elements) { return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE; }
    public static ArrayList newArrayListOf(Object... elements) {
        // Unlike listOfArray, every call returns a new, resizable ArrayList holding a copy of the
        // elements.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }
    public static ArrayList newArrayListOfVarargs(Object... elements) {
        // Same result as newArrayListOf.
        return (ArrayList) (elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements)));
    }
    /** Replaces an empty or single-element list with the shared empty list or a singleton list. */
    public static final List simplifyList(List l) {
        // A list with two or more elements is returned as the same instance, not copied.
        int i = l.size();
        return i != 0 ? (i != 1 ? l : singletonListOf(l.get(0))) : EmptyList.INSTANCE;
    }

    public static DnsHeader parseMessage(byte[] message) throws DnsException {
        return parseDnsMessage(message);
    }

    /**
     * Parses a DNS response: header flags, the question section and the
     * answer records (A, CNAME, TXT and AAAA data are decoded).
     */
    public static DnsHeader parseDnsMessage(byte[] message) throws DnsException {
        if (message.length < 12) throw new DnsException("message shorter than a DNS header");
        DnsReader in = new DnsReader(message);
        int id = in.readUShort();
        int flags = in.readUShort();
        int qdcount = in.readUShort(), ancount = in.readUShort();
        in.skip(4);                             // nscount + arcount are not read

        // The counts are two-byte header values, so at most 65535 questions or answers are
        // presized here.
        ArrayList questions = new ArrayList(qdcount);
        for (int i = 0; i < qdcount; i++) {
            String name = in.readName();
            int type = in.readUShort();
            in.skip(2);                         // class
            questions.add(new DnsQuestion(name, type));
        }

        ArrayList answers = new ArrayList(ancount);
        for (int i = 0; i < ancount; i++) {
            String name = in.readName();
            int type = in.readUShort();
            in.skip(2);                         // class
            // The TTL is two two-byte reads joined into an unsigned 32-bit value held in a long.
            // Halves 0x0001 and 0x0002 give 65538.
            long ttl = ((long) in.readUShort() << 16) | in.readUShort();
            int rdlength = in.readUShort();
            // The record data spans start up to end. The bound check runs before any decoding, so
            // no decoder starts on data that reaches past the message.
            int start = in.position, end = start + rdlength;
            byte[] rdMessage = (byte[]) in.data;
            if (end > rdMessage.length) throw new DnsException("record data runs past the message");
            DnsRdata data;
            // Type 1 (A) is decoded as a 4-byte address and type 28 (AAAA) as a 16-byte one. Both
            // decoders receive the record's start offset and its length.
            if (type == 1) {
                data = in.readAddress(start, rdlength, 4);
            } else if (type == 5) {
                // readNameAt returns the name together with the offset just past it. The CNAME
                // target must end exactly at end, so trailing bytes, or a name that runs on, raise
                // a DnsException.
                JsonField alias = in.readNameAt(start);
                String target = (String) alias.first;
                if (((Number) alias.second).intValue() != end) throw new DnsException("alias does not fill its record");
                data = new AliasRdata(target);
            } else if (type == 16) {
                ArrayList strings = new ArrayList();
                int length;
                // TXT data is a run of length-prefixed strings. Each step reads one length byte,
                // decodes that many bytes as UTF-8, and advances by length + 1. Data
                // [3,'a','b','c',1,'x'] gives "abc" and "x"; zero-length data gives an empty list.
                for (int pos = start; pos < end; pos += length) {
                    length = rdMessage[pos] & 0xff;
                    int textStart = pos + 1;
                    if (textStart + length > end) throw new DnsException("text record string runs past its record");
                    strings.add(new String(rdMessage, textStart, length, Charsets.UTF_8));
                    length++;
                }
                data = new TextRdata(strings);
            } else {
                // Every other type keeps only its data length.
                data = type != 28 ? new UnknownRdata(rdlength) : in.readAddress(start, rdlength, 16);
            }
            // Resetting the position to end makes the next record start right after this one,
            // however far the decoder above moved the reader.
            in.position = end;                  // continue after this record's data
            answers.add(new DnsRecord(name, type, ttl, data));
        }

        // The header bits follow the DNS layout: 0x8000 is QR (a response) and the low four bits
        // are RCODE. 0x0200 is TC, 0x0080 is RA and 0x0020 is AD.
        return new DnsHeader(id, (flags & 0x8000) != 0, flags & 0x0F, (flags & 0x0200) != 0,
                (flags & 0x0080) != 0, (flags & 0x0020) != 0, questions, answers);
    }

    /**
     * Same as popOrNull, but for an ElementList: removes and returns the last element, or returns
     * null for a null or empty list.
     */
    public static final NodeBase topLevelSubject(ElementList stack) { if (stack != null) { int i = stack.size; if (i != 0) return (NodeBase) stack.removeAt(i - 1); } return null; }

    /**
     * Values are stored as two-byte deltas from the previous value, starting at 0, so deltas 3, 2,
     * 5 decode to 3, 5, 10. With n = 0, nothing is read.
     */
    public static int[] readDeltaIndexes(ByteArrayInputStream input, int n) throws IOException {
        int[] a = new int[n];
        int o = 0;
        for (int i = 0; i < n; i++) { o += (int) CoreHelpers.readUInt(input, 2); a[i] = o; }
        return a;
    }
    /** Reads a profile metadata file; null signals rejection. */
    public static DexProfileEntry[] readProfileMetaV2(FileInputStream profileStream, byte[] versionBytes, byte[] hash, DexProfileEntry[] dexEntries) throws IOException {
        // Version one is refused outright when hash equals blockProfileVersion, so that pairing
        // never gets decoded.
        if (Arrays.equals(versionBytes, SharedDefs.metadataVersionOne)) {
            if (Arrays.equals(SharedDefs.blockProfileVersion, hash)) {
                Assertions.warn("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
                return null;
            }
            if (Arrays.equals(versionBytes, SharedDefs.metadataVersionOne)) {
                // A version one frame starts with a one-byte dex count, then the uncompressed size
                // and the compressed length, four bytes each. readCompressed receives the
                // compressed length first and the expected uncompressed size second.
                int dexCount = (int) CoreHelpers.readUInt(profileStream, 1);
                long uncompressedSize = CoreHelpers.readUInt(profileStream, 4);
                byte[] frameBytes = CoreHelpers.readCompressed(profileStream, (int) CoreHelpers.readUInt(profileStream, 4), (int) uncompressedSize);
                // read() returns -1 at the end of the stream. The file is therefore accepted when
                // nothing follows the frame, and refused when a following byte is above zero.
                if (profileStream.read() > 0) {
                    Assertions.warn("Content found after the end of file");
                    return null;
                }
                try (ByteArrayInputStream frameStream = new ByteArrayInputStream(frameBytes)) {
                    return readMetaVersionOne(frameStream, dexCount, dexEntries);
                }
            }
            Assertions.warn("Unsupported meta version");
            return null;
        }
        if (Arrays.equals(versionBytes, SharedDefs.metadataVersionTwo)) {
            // Version two differs only in its two-byte dex count and in passing hash on to
            // readMetaVersionTwo.
            int dexCount = (int) CoreHelpers.readUInt(profileStream, 2);
            long uncompressedSize = CoreHelpers.readUInt(profileStream, 4);
            byte[] frameBytes = CoreHelpers.readCompressed(profileStream, (int) CoreHelpers.readUInt(profileStream, 4), (int) uncompressedSize);
            if (profileStream.read() > 0) {
                Assertions.warn("Content found after the end of file");
                return null;
            }
            try (ByteArrayInputStream frameStream = new ByteArrayInputStream(frameBytes)) {
                return readMetaVersionTwo(frameStream, hash, dexCount, dexEntries);
            }
        }
        Assertions.warn("Unsupported meta version");
        return null;
    }

    /** Replays metadata-v1 entries into the module's dex table. */
    public static DexProfileEntry[] readMetaVersionOne(ByteArrayInputStream input, int dexCount, DexProfileEntry[] dexEntries) throws IOException {
        // An empty frame returns an empty array rather than null, so callers see zero entries
        // rather than a rejection.
        if (input.available() == 0) return new DexProfileEntry[0];
        // The metadata must list exactly as many dex files as there are baseline entries. Any
        // other count returns null.
        if (dexCount == dexEntries.length) {
            String[] names = new String[dexCount];
            int[] deltaCounts = new int[dexCount];
            // In this format all names and counts come first, so this pass reads every header
            // before any index list.
            for (int d = 0; d < dexCount; d++) {
                int nameLength = (int) CoreHelpers.readUInt(input, 2);
                deltaCounts[d]  = (int) CoreHelpers.readUInt(input, 2);
                names[d] = new String(CoreHelpers.readBytes(input, nameLength), StandardCharsets.UTF_8);
            }
            for (int d = 0; d < dexCount; d++) {
                DexProfileEntry dex = dexEntries[d];
                // Matching is by position: entry d must carry the d-th name, or the whole read
                // returns null. Entries are filled in place, so when null is returned, earlier
                // entries may already hold their new classes.
                if (!((String) dex.dexName).equals(names[d])) {
                    Assertions.warn("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                dex.classSetSize = deltaCounts[d];
                dex.classes = readDeltaIndexes(input, deltaCounts[d]);
            }
            return dexEntries;
        }
        Assertions.warn("Mismatched number of dex files found in metadata");
        return null;
    }

    /** Replays metadata-v2 entries, matching profile keys to dex names. */
    public static DexProfileEntry[] readMetaVersionTwo(ByteArrayInputStream input, byte[] dexHashBytes, int dexCount, DexProfileEntry[] dexEntries) throws IOException {
        if (input.available() == 0) return new DexProfileEntry[0];
        if (dexCount == dexEntries.length) {
            for (int d = 0; d < dexCount; d++) {
                // The first two-byte field of each record is read only to skip it.
                CoreHelpers.readUInt(input, 2);
                int nameLength = (int) CoreHelpers.readUInt(input, 2);
                String name = new String(CoreHelpers.readBytes(input, nameLength), StandardCharsets.UTF_8);
                long typeIdCount = CoreHelpers.readUInt(input, 4);
                int deltaCount = (int) CoreHelpers.readUInt(input, 2);
                DexProfileEntry dex = null;
                if (dexEntries.length > 0) {
                    // A key is matched on the part after its first "!", or after ":" when there is
                    // no "!". For example, "base.apk!classes2.dex" looks up "classes2.dex". When
                    // the separator is at index 0 or absent, the key is used whole.
                    int separatorIndex = name.indexOf("!");
                    if (separatorIndex < 0) separatorIndex = name.indexOf(":");
                    String dexName = separatorIndex > 0 ? name.substring(separatorIndex + 1) : name;
                    // Takes the first entry with that dex name. If no entry matches, the whole
                    // read returns null.
                    for (DexProfileEntry entry : dexEntries) {
                        if (((String) entry.dexName).equals(dexName)) {
                            dex = entry;
                            break;
                        }
                    }
                }
                if (dex == null) {
                    Assertions.warn("Missing profile key: " + name);
                    return null;
                }
                dex.typeIdCount = typeIdCount;
                // The index list is read in every case so the stream stays aligned, but it is only
                // stored when dexHashBytes equals oldestProfileVersion. typeIdCount is stored
                // regardless.
                int[] indexes = readDeltaIndexes(input, deltaCount);
                if (Arrays.equals(dexHashBytes, SharedDefs.oldestProfileVersion)) {
                    dex.classSetSize = deltaCount;
                    dex.classes = indexes;
                }
            }
            return dexEntries;
        }
        Assertions.warn("Mismatched number of dex files found in metadata");
        return null;
    }
    /** Decodes a compressed profile file frame. */
    public static DexProfileEntry[] readProfileFile(FileInputStream profileStream, byte[] versionBytes, String moduleName) throws IOException {
        // Only compressedProfileVersion is read here. Its frame (one-byte count, four-byte
        // uncompressed size, four-byte compressed length) matches what writeProfileBytes emits for
        // that version.
        if (Arrays.equals(versionBytes, SharedDefs.compressedProfileVersion)) {
            int dexCount = (int) CoreHelpers.readUInt(profileStream, 1);
            long uncompressedSize = CoreHelpers.readUInt(profileStream, 4);
            byte[] frameBytes = CoreHelpers.readCompressed(profileStream, (int) CoreHelpers.readUInt(profileStream, 4), (int) uncompressedSize);
            if (profileStream.read() > 0) {
                Assertions.warn("Content found after the end of file");
                return null;
            }
            try (ByteArrayInputStream frameStream = new ByteArrayInputStream(frameBytes)) {
                return parseProfileEntries(frameStream, moduleName, dexCount);
            }
        } else {
            Assertions.warn("Unsupported version");
            return null;
        }
    }

    /**
     * Reads dexCount entry headers, then for each entry its hot method
     * region, class indexes and method flag bitmap.
     */
    public static DexProfileEntry[] parseProfileEntries(ByteArrayInputStream input, String moduleName, int dexCount) throws IOException {
        if (input.available() == 0) return new DexProfileEntry[0];
        // First pass: each header is the name length, class count, hot region byte size, checksum
        // and method count, followed by the name. All headers come before any entry data.
        DexProfileEntry[] entries = new DexProfileEntry[dexCount];
        for (int i = 0; i < dexCount; i++) {
            int nameLength = (int) CoreHelpers.readUInt(input, 2);
            int classCount = (int) CoreHelpers.readUInt(input, 2);
            long hotRegionSize = CoreHelpers.readUInt(input, 4);
            long checksum = CoreHelpers.readUInt(input, 4);
            long methodIdCount = CoreHelpers.readUInt(input, 4);
            entries[i] = new DexProfileEntry(moduleName,
                new String(CoreHelpers.readBytes(input, nameLength), StandardCharsets.UTF_8),
                checksum, classCount, (int) hotRegionSize, (int) methodIdCount, new int[classCount], new TreeMap());
        }

        for (int i = 0; i < dexCount; i++) {
            DexProfileEntry line = entries[i];
            // hotMethodRegionSize gives the number of bytes this entry's hot methods take.
            // remainingAtLineStart is therefore the available() value at which that region ends.
            int start = input.available(), dexBase = line.hotMethodRegionSize, vl = line.methodCount;
            TreeMap lineProfiles = (TreeMap) line.methods;
            int remainingAtLineStart = start - dexBase;
            int key = 0;
            while (input.available() > remainingAtLineStart) {
                // Method indexes are deltas from the previous index within this entry. Each hot
                // method is recorded with flag 1.
                key += (int) CoreHelpers.readUInt(input, 2);
                lineProfiles.put(key, 1);
                // Each hot method is followed by a two-byte count of inline cache records. Each
                // record has a two-byte field and a one-byte k; unless k is 6 or 7, k groups
                // follow, each a one-byte field plus a counted list of two-byte values. All of it
                // is read only to be skipped.
                for (int i7 = (int) CoreHelpers.readUInt(input, 2); i7 > 0; i7--) {
                    CoreHelpers.readUInt(input, 2);
                    int k = (int) CoreHelpers.readUInt(input, 1);
                    if (k != 6 && k != 7) {
                        for (; k > 0; k--) {
                            CoreHelpers.readUInt(input, 1);
                            for (int abi = (int) CoreHelpers.readUInt(input, 1); abi > 0; abi--) {
                                CoreHelpers.readUInt(input, 2);
                            }
                        }
                    }
                }
            }
            // Ending anywhere other than the region's end means the sizes disagree with the data,
            // so the whole parse returns null.
            if (input.available() != remainingAtLineStart) {
                Assertions.warn("Read too much data during profile line parse");
                return null;
            }
            line.classes = readDeltaIndexes(input, line.classSetSize);
            // The bitmap holds two bits per method, rounded up to whole bytes. With vl = 10, (20 +
            // 7) & -8 = 24 bits, which is 3 bytes. Bit m marks flag 2 and bit m + vl marks flag 4.
            byte[] array = CoreHelpers.readBytes(input, (vl * 2 + 7 & -8) / 8);
            BitSet apply = BitSet.valueOf(array);

            for (int i8 = 0; i8 < vl; i8++) {
                int s = apply.get(i8) ? 2 : 0;
                if (apply.get(i8 + vl)) s |= 4;
                if (s != 0) {
                    // Flags are ORed into any existing value, so a hot method (flag 1) with its
                    // first-half bit set ends up as 3.
                    Integer xor = (Integer) lineProfiles.get(i8);
                    if (xor == null) xor = 0;
                    lineProfiles.put(i8, s | xor.intValue());
                }
            }
        }
        return entries;
    }

    /**
     * A fresh factory is remembered on first composition, or when changedInt(0) reports a change.
     * rememberSaveableValue then builds or restores the state through RememberedAppState.saver,
     * with no keys.
     */
    public static final RememberedAppState rememberAppState(Scope2 mc) {
        Object[] keys = new Object[0];
        boolean changed = mc.changedInt(0);
        Object factory = mc.rememberedValue();
        if (changed || factory == ComposerSentinels.empty) {
            factory = new FqPair(14);
            mc.updateRememberedValue(factory);
        }
        return (RememberedAppState) GeneralUtils.rememberSaveableValue(
            Arrays.copyOf(keys, 0), RememberedAppState.saver, (SocketSupplier) factory, mc, 384);
    }

    /**
     * Fills in defaults for the scaffold and hands everything on to DialogRenderer.render. Bits 8
     * and 32 of i2 mark secondaryAction and headerSlot as defaulted. For a defaulted slot, its
     * change bits are set outright. Otherwise they come from changedInstance, unless i already
     * carries them.
     */
    public static final void ScaffoldContent(SocketSupplier onDismiss, ComposableBlock content, Scope modifier, ComposableBlock secondaryAction,
            ComposableBlock headerSlot, ComposableBlock bodySlot, Shape shape, long containerColor, long iconTint, long titleTint,
            long textTint, ScaffoldState state, Scope2 mc, int i, int i2) {
        mc.startRestartGroup(94478519);
        // Bit 4 marks onDismiss as changed and bit 2 as unchanged. ORing with i keeps any bits the
        // caller supplied.
        int base = (mc.changedInstance(onDismiss) ? 4 : 2) | i;
        int p = base | 384;
        int secondaryDefault = i2 & 8;
        ComposableBlock secondary;
        if (secondaryDefault != 0) {
            p = base | 3456;
            secondary = secondaryAction;
        } else if ((i & 3072) == 0) {
            secondary = secondaryAction;
            p |= mc.changedInstance(secondaryAction) ? 2048 : 1024;
        } else {
            secondary = secondaryAction;
        }
        int p2 = p | 24576;
        int headerDefault = i2 & 32;
        ComposableBlock header;
        if (headerDefault != 0) {
            p2 = 221184 | p;
            header = headerSlot;
        } else if ((196608 & i) == 0) {
            header = headerSlot;
            p2 |= mc.changedInstance(headerSlot) ? 131072 : 65536;
        } else {
            header = headerSlot;
        }
        int flags = p2 | 4194304 | (mc.changedLong(containerColor) ? 67108864 : 33554432) | 268435456;
        Shape resolvedShape;
        ScaffoldState resolvedState;
        Scope resolvedModifier;
        // The body is skipped when flags shows every tracked parameter unchanged and bit 1 clear,
        // which is when (306783379 & flags) equals 306783378; the two constants differ only in bit
        // 1.
        if (mc.shouldExecute(flags & 1, (306783379 & flags) != 306783378)) {
            mc.startDefaults();
            int changed;
            // When bit 1 of i is set and the defaults are still valid, the passed values are kept.
            // Otherwise defaulted slots become null, and the shape and three tints are read from
            // the theme roles. The modifier and state are then replaced by the empty modifier and
            // a new ScaffoldState.
            if ((i & 1) != 0 && !mc.getDefaultsInvalid()) {
                mc.skipToGroupEnd();
                changed = flags & 0x8e3fffff;
                resolvedModifier = modifier;
                resolvedShape = shape;
                resolvedState = state;
            } else {
                if (secondaryDefault != 0) secondary = null;
                if (headerDefault != 0) header = null;
                resolvedShape = ShapeKeys.resolve(containerShape, mc);
                iconTint = ColorRoles.resolve(iconColor, mc);
                titleTint = ColorRoles.resolve(headlineColor, mc);
                textTint = ColorRoles.resolve(supportingTextColor, mc);
                resolvedState = new ScaffoldState();
                resolvedModifier = Scope.Companion;
                changed = flags & 0x8e3fffff;
            }
            mc.endDefaults();
            // changed & 2147483646 clears bit 0 before the flags go to the renderer.
            DialogRenderer.render(onDismiss, content, resolvedModifier, secondary, header, bodySlot, resolvedShape, containerColor,
                    iconTint, titleTint, textTint, resolvedState, mc, changed & 2147483646, 3456);
        } else {
            mc.skipToGroupEnd();
            resolvedShape = shape;
            resolvedState = state;
            resolvedModifier = modifier;
        }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values, so a later recomposition replays
            // this call with them plus the original i and i2.
            scope.updateBlock = new AlertRestartLambda(onDismiss, content, resolvedModifier, secondary, header, bodySlot, resolvedShape,
                    containerColor, iconTint, titleTint, textTint, resolvedState, i, i2, 1);
        }
    }

    /**
     * requireNodeCoordinator throws when the node is not attached. A deactivated layout node
     * schedules nothing.
     */
    public static final void invalidateCoordinates(NodeBase handle) {
        LayoutNode layoutNode = requireNodeCoordinator(handle);
        if (layoutNode.deactivated) { return; }
        NodeObserver observer = layoutNode.owner.observer;
        // The task is queued under the layout node's semanticsId. Without an observer, the call
        // does nothing.
        if (observer != null) { observer.host.queue.schedule(layoutNode.semanticsId, new ObserverTask(observer, layoutNode)); }
    }

    public static AnimationStateHolder floatAnimationState(float velocity, int defaults) {
        // Bit 2 of defaults replaces velocity with 0. The state starts at 0 with the float
        // converter, and both long slots get Long.MIN_VALUE.
        float resolvedVelocity = (defaults & 2) != 0 ? 0.0F : velocity;
        Float initialValue = 0.0F;
        SingleVector vector = new SingleVector(resolvedVelocity);
        ValueConverter converter = AppUtils.floatConverter;
        return new AnimationStateHolder(converter, initialValue, vector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static final NodeWrapper findCoordinatorForNode(NodeBase handle, int i) {
        // Usually returns the node's coordinator. When that coordinator's tail is this very node
        // and NodeKinds.includesSelf(i) holds, the wrapped coordinator is returned instead.
        NodeWrapper r = ((NodeBase) handle).node.coordinator;
        if (r.tail() != handle || !NodeKinds.includesSelf(i)) return r;
        return r.wrapped;
    }

    public static final void BlockOfferCard(boolean z, OfferAction action, LaunchAction launcher, Scope2 mc, int i) {
        mc.startRestartGroup(376681390);
        // Each parameter takes two bits: z uses 4/2, action 32/16 and launcher 256/128. 146 is 2 +
        // 16 + 128, all three unchanged. So (p & 147) != 146 is false only when nothing changed
        // and bit 1 is clear, which lets the body be skipped.
        int p = (mc.changedBoolean(z) ? 4 : 2) | i | (mc.changedInstance(action) ? 32 : 16) | (mc.changedInstance(launcher) ? 256 : 128);
        if (mc.shouldExecute(p & 1, (p & 147) != 146)) {
            long good = Palette.good;
            ComposableBlock body = UiHelpers.composableLambda(-805005440, new DialogContentLambda(z, action, launcher, 1), mc);
            StatusCard(IconKind.SHIELD, good, "block-offer", body, mc, 3462);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) scope.updateBlock = new BlockOfferRestart(z, action, launcher, i);
    }

    public static final NodeWrapper requireLayoutCoordinates(NodeBase handle) {
        // The node must be attached before its coordinator is looked up. The coordinator found for
        // kind 2 must then have an attached tail.
        if (!((NodeBase) handle).node.attached) Assertions.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        NodeWrapper outermostTypedCoordinator = findCoordinatorForNode(handle, 2);
        if (!outermostTypedCoordinator.tail().attached) Checks.fail("LayoutCoordinates is not attached.");
        return outermostTypedCoordinator;
    }

    public static final void ChangeStatusBadge(ChangeStatus status, Scope2 mc, int i) {
        mc.startRestartGroup(-1958704094);
        int p = (mc.changed(status) ? 4 : 2) | i;
        boolean lying = false;
        if (mc.shouldExecute(p & 1, (p & 3) != 2)) {
            // Only NOW_LYING picks the alert colour; every other state uses the good colour.
            if (status.state == CleanStatus.NOW_LYING) lying = true;
            long color = lying ? Palette.alert : Palette.good;
            ComposableBlock body = UiHelpers.composableLambda(-2020048368, new ChangeBadgeContent(lying, status), mc);
            StatusCard(IconKind.CLOCK, color, "change", body, mc, 3462);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) scope.updateBlock = new IndexedRestart(i, 15, status);
    }
    public static final LayoutNode requireNodeCoordinator(NodeBase handle) {
        NodeWrapper coordinator = ((NodeBase) handle).node.coordinator;
        if (coordinator == null) { throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?"); }
        return coordinator.layoutNode;
    }

    public static final void ChangeNowSheet(ChangeSheetModel changeSheet, boolean z, boolean z2, SocketSupplier eb, SocketSupplier eb2, Scope2 mc, int i) {
        mc.startRestartGroup(1857824721);
        // The five parameters use bit pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. 9362 is
        // the sum of the five unchanged bits.
        int p = (mc.changed(changeSheet) ? 4 : 2) | i | (mc.changedBoolean(z) ? 32 : 16) | (mc.changedBoolean(z2) ? 256 : 128) | (mc.changedInstance(eb) ? 2048 : 1024)
            | (mc.changedInstance(eb2) ? 16384 : 8192);
        if (mc.shouldExecute(p & 1, (p & 9363) != 9362)) {
            // p >> 12 & 0xe moves eb2's pair (8192/16384) down to 2/4, the first parameter slot of
            // Sheets.show. 0xdb0 is ORed in for the other slots.
            Sheets.show(eb2, "change-now-sheet", UiHelpers.composableLambda(147993637, new DialogContentLambda(z2, eb, eb2, 0), mc),
                    UiHelpers.composableLambda(-1300013210, new ChangeSheetBody(changeSheet, z2, z), mc), mc, p >> 12 & 0xe | 0xdb0, 0);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) scope.updateBlock = new ChangeNowRestart(changeSheet, z, z2, eb, eb2, i);
    }

    public static final ComposeHostView requireOwner(NodeBase handle) {
        // Throws when the coordinator is missing (through requireNodeCoordinator) or when its
        // layout node has no owner.
        ComposeHostView s = requireNodeCoordinator(handle).owner; if (s == null) { throw new IllegalStateException("This node does not have an owner."); }
        return s;
    }
    public static final void CountBadge(int i, SocketSupplier eb, String s, Scope2 mc, int i2) {
        mc.startRestartGroup(-1354704094);
        int p = (mc.changedInt(i) ? 4 : 2) | i2 | (mc.changedInstance(eb) ? 32 : 16);
        if (mc.shouldExecute(p & 1, (p & 147) != 146)) {
            // p >> 3 & 0xe moves eb's pair (16/32) down to 2/4, the first slot of iconButton. The
            // button is a 48-unit square tagged with s and shows CountIcon(i).
            ComposeDefaults.iconButton(eb, UiHelpers.testTag(SizeModifiers.size(Scope.Companion, 48.0f), s), false, null, null, null,
                    UiHelpers.composableLambda(1052441541, new CountIcon(i), mc), mc, p >> 3 & 0xe | 0x30000000);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) { scope.updateBlock = new LambdaAdapter(i, i2, 4, eb, s); }
    }

    /**
     * Runs block to completion on the calling thread. Without a dispatcher in context, the
     * thread's event loop from ThreadLocalEventLoop is added to the context. With a dispatcher,
     * the thread's current loop, possibly null, is only handed to the task. In both cases
     * Dispatchers.Default is added when the combined context still has no dispatcher.
     */
    public static final Object runBlockingInternal(TaskContext context, Function2 block) {
        Thread thread = Thread.currentThread();
        ContextKey dispatcherKey = CoroutineDispatcher.KEY;
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(dispatcherKey);
        EmptyContext empty = EmptyContext.INSTANCE;
        EventLoop threadLoop;
        TaskContext combined;
        if (dispatcher == null) {
            threadLoop = ThreadLocalEventLoop.getEventLoop();
            combined = empty.plus(context.plus(threadLoop));
            CoroutineDispatcher standard = Dispatchers.Default;
            if (combined != standard && combined.get(dispatcherKey) == null) {
                combined = combined.plus(standard);
            }
        } else {
            threadLoop = ThreadLocalEventLoop.loopRef.get();
            combined = empty.plus(context);
            CoroutineDispatcher standard = Dispatchers.Default;
            if (combined != standard && combined.get(dispatcherKey) == null) {
                combined = combined.plus(standard);
            }
        }
        BlockingTask task = new BlockingTask(combined, thread, threadLoop);
        task.start(StartMode.DEFAULT, task, block);
        EventLoop taskLoop = task.eventLoop;
        // The use count marks the event loop as in use while the task runs. The finally block
        // undoes it even when an interrupt throws.
        if (taskLoop != null) { taskLoop.incrementUseCount(false); }
        completion: {
            try {
                // Each pass runs one queued event, which returns how long to park. Without a loop,
                // the thread parks with Long.MAX_VALUE until something unparks it. The loop exits
                // as soon as the task state is no longer pending.
                while (!Thread.interrupted()) {
                    long parkNanos = taskLoop != null ? taskLoop.processNextEvent() : Long.MAX_VALUE;
                    if (!(task.state() instanceof PendingState)) break completion;
                    LockSupport.parkNanos(task, parkNanos);
                }
                // Thread.interrupted() clears the flag it tests. An interrupt cancels the task
                // with a new InterruptedException and rethrows that exception unchecked.
                InterruptedException interrupted = new InterruptedException();
                task.cancelWith(interrupted);
                throw sneakyThrow(interrupted);
            } finally {
                if (taskLoop != null) { taskLoop.decrementUseCount(false); }
            }
        }
        // A completed state is unboxed. A FailedState rethrows its cause; any other value is
        // returned.
        Object result = JobSupport.unboxState(task.state());
        FailedState failure = result instanceof FailedState ? (FailedState) result : null;
        if (failure != null) throw sneakyThrow(failure.cause);
        return result;
    }
    public static final void DnsChangeBanner(DnsChangeUi change, NetworkKind state, Scope2 mc, int i) {
        mc.startRestartGroup(1741969869);
        // There are two parameters: change uses 4/2 and the state ordinal uses 32/16. 18 is 2 +
        // 16, both unchanged.
        int p = (mc.changed(change) ? 4 : 2) | i | (mc.changedInt(state.ordinal()) ? 32 : 16);
        if (mc.shouldExecute(p & 1, (p & 19) != 18)) {
            int ordinal = state.ordinal();
            int messageRes;
            // Ordinals 0, 1 and 2 select the dns_change_home, dns_change_wifi and
            // dns_change_network strings. Any other ordinal goes to Assertions.unreachable and
            // returns at once.
            if (ordinal == 0) {
                messageRes = R.string.dns_change_home;
            } else if (ordinal == 1) {
                messageRes = R.string.dns_change_wifi;
            } else if (ordinal == 2) {
                messageRes = R.string.dns_change_network;
            } else {
                Assertions.unreachable();
                return;
            }
            long neutral = Palette.neutral;
            ComposableBlock body = UiHelpers.composableLambda(-1128998213, new DnsChangeContent(messageRes, 1, change), mc);
            StatusCard(IconKind.DNS, neutral, "dns-change", body, mc, 3462);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) scope.updateBlock = new IndexedLambda(i, 18, change, state);
    }

    public static final String supportSendLabel(SupportDetails details, Scope2 mc) {
        // With an orgName, the label formats support_send_org with it; without one, it falls back
        // to support_send. Each path opens its own keyed replace group, even an empty one, so the
        // two branches are told apart by key.
        String org = details.orgName;
        String k;
        if (org == null) {
            mc.startReplaceGroup(2057810388);
            mc.endGroup(false);
            k = null;
        } else {
            mc.startReplaceGroup(2057810389);
            k = UiText.format(R.string.support_send_org, new Object[]{org}, mc);
            mc.endGroup(false);
        }
        if (k == null) {
            return InlineHelpers.stringResourceGroup(mc, 897666781, R.string.support_send, mc, false);
        }
        mc.startReplaceGroup(897664611);
        mc.endGroup(false);
        return k;
    }
    public static final void MobileOfferCard(OfferAction action, Scope2 mc, int i) {
        mc.startRestartGroup(1285949959);
        int p = (mc.changedInstance(action) ? 4 : 2) | i;
        // (p & 3) != 2 is false only when action reported unchanged and bit 1 of i is clear.
        if (mc.shouldExecute(p & 1, (p & 3) != 2)) {
            long neutral = Palette.neutral;
            ComposableBlock body = UiHelpers.composableLambda(1224605685, new IndexedBody(5, action), mc);
            StatusCard(IconKind.QUESTION, neutral, "mobile-offer", body, mc, 3462);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) scope.updateBlock = new IndexedRestart(i, 16, action);
    }

    /** Packs the 4x4 values into a 3x3 matrix in place, applies it, then restores the first nine values. */
    public static final void transformMatrixValues(Matrix matrix, float[] values) {
        // All nine leading values are saved first because the packing overwrites indices 0 to 8 in
        // an order that would destroy inputs still needed; for example, values[1] = v4 overwrites
        // v1, which is read later.
        float v0 = values[0]; float v1 = values[1];
        float v2 = values[2]; float v3 = values[3];
        float v4 = values[4]; float v5 = values[5];
        float v6 = values[6]; float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12]; float v13 = values[13]; float v15 = values[15];

        // Reading values as a column-major 4x4, with row r and column c at c*4 + r, this writes
        // rows 0, 1 and 3 over columns 0, 1 and 3 in row order, dropping row and column 2. So
        // values[2] takes v12, the row 0, column 3 entry.
        values[0] = v0; values[1] = v4; values[2] = v12;
        values[3] = v1; values[4] = v5; values[5] = v13;
        values[6] = v3; values[7] = v7; values[8] = v15;
        // setValues reads only the first nine entries of the array.
        matrix.setValues(values);

        // Afterwards the caller's array holds its original contents again. Indices 9 to 15 are
        // never touched.
        values[0] = v0; values[1] = v1; values[2] = v2;
        values[3] = v3; values[4] = v4; values[5] = v5;
        values[6] = v6; values[7] = v7; values[8] = v8;
    }

    public static final void StatusCard(IconKind iconType, long color, String description, ComposableBlock content, Scope2 mc, int i) {
        mc.startRestartGroup(1002361730);
        // The icon pair (4/2) is computed only when the caller left bits 2 and 4 of i clear; color
        // always gets 32/16. The bits for description and content are taken from i as given.
        int p = ((i & 6) == 0 ? i | (mc.changedInt(iconType.ordinal()) ? 4 : 2) : i) | (mc.changedLong(color) ? 32 : 16);
        if (mc.shouldExecute(p & 1, (p & 1171) != 1170)) {
            FillModifier fill = SizeModifiers.fillMaxWidth;
            // (p & 112) == 32 means the colour reported a change, which rebuilds the remembered
            // drawer. Otherwise the drawer from an earlier pass is reused.
            boolean colorChanged = (p & 112) == 32;
            Object drawer = mc.rememberedValue();
            if (colorChanged || drawer == ComposerSentinels.empty) {
                drawer = new IndexedDrawer(3, color);
                mc.updateRememberedValue(drawer);
            }
            // The row fills the width, draws through the cached drawer, is padded 16, 4, 0 and 4,
            // and is tagged with description. Its children are spaced 12 apart.
            Scope rowModifier = UiHelpers.testTag(UiHelpers.padding(UiHelpers.drawWithCache(fill, (Dispatcher) drawer), 16.0f, 4.0f, 0.0f, 4.0f, 4), description);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment(0)), CommonKeys.cardAlignment, mc, 54);
            int hashCode = Long.hashCode(mc.compoundKeyHash);
            LocalMap locals = mc.currentLocalMap();
            Scope materialized = ComposeDefaults.materialize(mc, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // Node emission runs in this order: start the node, create it when inserting or reuse
            // the existing one, then set the measure policy, locals, key hash and modifier. The
            // same sequence repeats for the inner column below.
            mc.startNode();
            if (mc.inserting) {
                mc.createNode(constructor);
            } else {
                mc.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(setPolicy, mc, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            Updaters.set(setLocals, mc, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            Updaters.set(setHash, mc, hash);
            NodeSetter hashApplier = NodeSetters.applyKeyHash;
            ReportUtils.registerCallback(mc, hashApplier);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(setModifier, mc, materialized);
            // p & 126 passes bits 2 through 64, which are the icon and colour pairs.
            UiText.icon(iconType, color, null, 0.0f, mc, p & 126, 12);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, new SpacingAlignment(0)), mc, 6);
            int columnHash = Long.hashCode(mc.compoundKeyHash);
            LocalMap columnLocals = mc.currentLocalMap();
            Scope columnModifier = ModifierMaterializer.materialize(mc, Scope.Companion);
            mc.startNode();
            if (mc.inserting) {
                mc.createNode(constructor);
            } else {
                mc.useNode();
            }
            Updaters.set(setPolicy, mc, columnPolicy);
            Updaters.set(setLocals, mc, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, mc, setHash, mc, hashApplier);
            Updaters.set(setModifier, mc, columnModifier);
            // content runs inside the column. The two endGroup(true) calls close the column node
            // and then the row node, matching the two startNode calls.
            content.invoke(ColumnContent.INSTANCE, mc, 54);
            mc.endGroup(true);
            mc.endGroup(true);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) { scope.updateBlock = new StatusCardRestart(iconType, color, description, content, i); }
    }
    public static final void ScrollableContainer(Scope modifier, LocalKey boundState, ComposableLambda content, Scope2 mc, int i) {
        ComposableLambda defaults = SharedDefs.defaultContent;
        mc.startRestartGroup(-714464401);
        int p = i;
        // Each pair is computed only when the caller left it unset in i, so flags already known by
        // the caller are reused.
        if ((i & 6) == 0) p |= mc.changed(modifier) ? 4 : 2;
        if ((i & 48) == 0) p |= mc.changed(boundState) ? 32 : 16;
        if ((i & 384) == 0) p |= mc.changedInstance(defaults) ? 256 : 128;
        if ((i & 3072) == 0) p |= mc.changedInstance(content) ? 2048 : 1024;
        if (mc.shouldExecute(p & 1, (p & 1171) != 1170)) {
            // The state holder is created once, on first composition, with a null value.
            Object holder = mc.rememberedValue();
            if (holder == ComposerSentinels.empty) {
                CommonKeys policy = CommonKeys.mutationPolicy;
                MutableValue value = new MutableState(null, policy);
                mc.updateRememberedValue(value);
                holder = value;
            }
            StateValue state = (StateValue) holder;
            // p >> 6 & 0xe moves the defaults pair (128/256) down to 2/4 for rememberBoundState.
            BoundContent bound = rememberBoundState(defaults, mc, p >> 6 & 0xe);
            // The bound content is provided through boundState to everything the body lambda
            // composes.
            CompositionLocals.provideLocals(new ProvidedValue[]{boundState.provide(bound)}, UiHelpers.composableLambda(274270255, new BoundContentBody(modifier, state, content, bound), mc), mc, 56);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) { scope.updateBlock = new IndexedContentRestart(modifier, boundState, content, i, 1); }
    }
    public static final String displayNameOrDefault(String name, boolean plural, Scope2 mc, int i) {
        // Bit 2 of i marks plural as defaulted and forces it to false.
        if ((i & 2) != 0) plural = false;
        // A non-blank name is trimmed and formatted into text_named. A blank name falls back to
        // text_whoever when plural is set, and to text_this otherwise.
        if (!StringExtensions.isBlank(name)) {
            mc.startReplaceGroup(1774128743);
            String named = UiText.format(R.string.text_named, new Object[]{StringExtensions.trim(name).toString()}, mc);
            mc.endGroup(false);
            return named;
        }
        if (plural) return InlineHelpers.stringResourceGroup(mc, 1774130810, R.string.text_whoever, mc, false);
        return InlineHelpers.stringResourceGroup(mc, 1774132407, R.string.text_this, mc, false);
    }


    public static final void RecheckBanner(RecheckResult result, String prevName, Scope2 mc, int i) {
        // subject is read before the restart group opens. It takes no part in the change bits,
        // which only track result and prevName.
        String subject = result.subject;
        mc.startRestartGroup(478453537);
        int p = (mc.changed(result) ? 4 : 2) | i | (mc.changed(prevName) ? 32 : 16);
        if (mc.shouldExecute(p & 1, (p & 19) != 18)) {
            String who;
            // A null prevName is replaced by the recheck_them string. The empty replace group in
            // the other branch keeps both paths keyed.
            if (prevName == null) {
                who = InlineHelpers.stringResourceGroup(mc, 232350790, R.string.recheck_them, mc, false);
            } else {
                mc.startReplaceGroup(232350573);
                mc.endGroup(false);
                who = prevName;
            }
            Trio spec;
            // shieldOn takes precedence over the outcome. Otherwise FIXED uses the good colour and
            // CHECK and includes fixDetail, and REOPENED uses the alert colour and ALERT. UNSURE
            // and ELSEWHERE are neutral with QUESTION, and any other outcome falls to the
            // recheck_gone message.
            if (result.shieldOn) {
                mc.startReplaceGroup(232354142);
                PackedEquality bg = new PackedEquality(Palette.neutral);
                String message = UiText.format(R.string.recheck_shield_on, new Object[]{subject}, mc);
                spec = new Trio(bg, IconKind.SHIELD, message);
                mc.endGroup(false);
            } else {
                RecheckOutcome outcome = result.outcome;
                if (outcome == RecheckOutcome.FIXED) {
                    mc.startReplaceGroup(232358732);
                    PackedEquality bg = new PackedEquality(Palette.good);
                    String message = UiText.format(R.string.recheck_fixed, new Object[]{who, subject, result.fixDetail}, mc);
                    spec = new Trio(bg, IconKind.CHECK, message);
                    mc.endGroup(false);
                } else if (outcome == RecheckOutcome.REOPENED) {
                    mc.startReplaceGroup(232363841);
                    PackedEquality bg = new PackedEquality(Palette.alert);
                    String message = UiText.format(R.string.recheck_reopened, new Object[]{who, subject}, mc);
                    spec = new Trio(bg, IconKind.ALERT, message);
                    mc.endGroup(false);
                } else if (outcome == RecheckOutcome.UNSURE) {
                    mc.startReplaceGroup(232368547);
                    PackedEquality bg = new PackedEquality(Palette.neutral);
                    String message = UiText.format(R.string.recheck_unsure, new Object[]{who, subject}, mc);
                    spec = new Trio(bg, IconKind.QUESTION, message);
                    mc.endGroup(false);
                } else if (outcome == RecheckOutcome.ELSEWHERE) {
                    mc.startReplaceGroup(232373408);
                    PackedEquality bg = new PackedEquality(Palette.neutral);
                    String message = UiText.format(R.string.recheck_elsewhere, new Object[]{subject}, mc);
                    spec = new Trio(bg, IconKind.QUESTION, message);
                    mc.endGroup(false);
                } else {
                    mc.startReplaceGroup(232376987);
                    PackedEquality bg = new PackedEquality(Palette.neutral);
                    String message = UiText.format(R.string.recheck_gone, new Object[]{subject}, mc);
                    spec = new Trio(bg, IconKind.QUESTION, message);
                    mc.endGroup(false);
                }
            }
            // The Trio carries colour, icon and message out of the branch. The colour is boxed in
            // a PackedEquality and unwrapped here.
            long color = ((PackedEquality) spec.first).value;
            IconKind icon = (IconKind) spec.second;
            String message = (String) spec.third;
            StatusCard(icon, color, "recheck", UiHelpers.composableLambda(-208223885, new MessageText(message, 2), mc), mc, 3456);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) scope.updateBlock = new IndexedLambda(i, 19, result, prevName);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void SealBadge(SealMode seal, Scope2 mc, int i) {
        mc.startRestartGroup(1408223336);
        // A null seal reports -1 to changedInt and maps to -1, so no ordinal lookup runs on null.
        int p = (mc.changedInt(seal == null ? -1 : seal.ordinal()) ? 4 : 2) | i;
        if (mc.shouldExecute(p & 1, (p & 3) != 2)) {
            // The ordinal goes through a lookup array: 1 shows the sealed caption and 2 the
            // signed-only caption.
            int mapped = seal == null ? -1 : SealWhenMappings.$SwitchMap$unnamed$NetworkKind[seal.ordinal()];
            if (mapped == 1) {
                Captions.caption(UiText.text(R.string.seal_sealed, mc), UiHelpers.testTag(Scope.Companion, "seal-line"), mc, 48, 0);
            } else if (mapped == 2) {
                Captions.caption(UiText.text(R.string.seal_signed_only, mc), UiHelpers.testTag(Scope.Companion, "seal-line"), mc, 48, 0);
            } else {
                // A mapping of -1 (a null seal) or 3 shows nothing. This path closes the restart
                // group itself and returns, registering SealRestart with 0 instead of the 1 used
                // at the end.
                if (mapped != -1 && mapped != 3) {
                    Assertions.unreachable();
                    return;
                }
                RestartScope scope = mc.endRestartGroup();
                if (scope != null) scope.updateBlock = new SealRestart(seal, i, 0);
                return;
            }
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) scope.updateBlock = new SealRestart(seal, i, 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void StatCell(int i, int i2, int i3, Scope2 mc, int i4) {
        mc.startRestartGroup(-264820717);
        // Change bits are computed for i2 (32/16) and i3 (256/128); i4 supplies every other bit.
        int p = i4 | (mc.changedInt(i2) ? 32 : 16) | (mc.changedInt(i3) ? 256 : 128);
        if (mc.shouldExecute(p & 1, (p & 147) != 146)) {
            Object block = mc.rememberedValue();
            if (block == ComposerSentinels.empty) {
                block = new SemanticsBlock(13);
                mc.updateRememberedValue(block);
            }
            Scope base = Scope.Companion;
            Scope column = SemanticsModifiers.semantics(base, true, (Dispatcher) block);
            // A row spaced 14 holds the number i, in the good colour and statValue style, padded 3
            // on top. Beside it sits a column spaced 4 that holds the text for i2 and a caption
            // for i3.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment(0)), CommonKeys.statAlignment, mc, 6);
            int hashCode = Long.hashCode(mc.compoundKeyHash);
            LocalMap locals = mc.currentLocalMap();
            Scope materialized = ComposeDefaults.materialize(mc, column);
            NodeConstructor constructor = NodeSetters.constructor;
            mc.startNode();
            if (mc.inserting) {
                mc.createNode(constructor);
            } else {
                mc.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(setPolicy, mc, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            Updaters.set(setLocals, mc, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            Updaters.set(setHash, mc, hash);
            NodeSetter hashApplier = NodeSetters.applyKeyHash;
            ReportUtils.registerCallback(mc, hashApplier);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(setModifier, mc, materialized);
            TextViews.text(String.valueOf(i), UiHelpers.padding(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), Palette.good, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.statValue, mc, 48, 0, 131064);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment(0)), mc, 6);
            int columnHash = Long.hashCode(mc.compoundKeyHash);
            LocalMap columnLocals = mc.currentLocalMap();
            Scope columnModifier = ComposeDefaults.materialize(mc, base);
            mc.startNode();
            if (mc.inserting) {
                mc.createNode(constructor);
            } else {
                mc.useNode();
            }
            Updaters.set(setPolicy, mc, columnPolicy);
            Updaters.set(setLocals, mc, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, mc, setHash, mc, hashApplier);
            Updaters.set(setModifier, mc, columnModifier);
            TextViews.text(UiText.text(i2, mc), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) mc.consume(LocalTypeScale.key)).labelStyle, mc, 0, 0, 131070);
            Captions.caption(UiText.text(i3, mc), null, mc, 0, 2);
            mc.endGroup(true);
            mc.endGroup(true);
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) { scope.updateBlock = new StatCellRestart(i, i2, i3, i4); }
    }

    /**
     * Lists the chain of groups from i up to the root. Each entry carries the group key, the
     * object key or the empty sentinel, the source information, and obj. obj is num for the first
     * group, and after that the anchor of the group visited just before.
     */
    public static final ArrayList collectChildren(SlotReader tree, int i, Integer num) {
        Object obj = num;
        SourceCollector collector = new GroupSourceCollector(tree);
        int parent = tree.parent(i);
        GroupAnchor anchor = tree.anchorAt(i);

        // For i = 7 with parent 3 and root 0, the entries are (7, num), (3, anchor of 7) and (0,
        // anchor of 3). Once parent is negative, i takes that value and the loop ends.
        while (i >= 0) {
            Object key = tree.hasObjectKey(i) ? tree.objectKeyOf(tree.groups, i) : ComposerSentinels.empty;
            collector.add(tree.groupKey(i), key, tree.table.sourceInformation(i), obj);
            if (parent >= 0) {
                GroupAnchor parentAnchor = tree.anchorAt(parent);
                int grandParent = tree.parent(parent);
                GroupAnchor previous = anchor;
                anchor = parentAnchor;
                i = parent;
                parent = grandParent;
                obj = previous;
                continue;
            }
            i = parent;
            obj = anchor;
        }
        return (ArrayList) collector.items;
    }
    /**
     * Shows up to four independent pieces: a guide sheet, a contact dialog, a ticket sheet and a
     * follow-up dialog, each gated on its own field of check.
     */
    public static final void GuideSheetContent(SupportDetails check, SupportActions strings, SocketSupplier eb, Scope2 mc, int i) {
        mc.startRestartGroup(1930559510);
        int p = i | (mc.changed(check) ? 4 : 2) | (mc.changed(strings) ? 32 : 16) | (mc.changedInstance(eb) ? 256 : 128);
        if (mc.shouldExecute(p & 1, (p & 147) != 146)) {
            String guide = check.guide;
            // The guide sheet needs guideEnabled and a non-null guide. Each piece that is absent
            // still opens and closes an empty replace group under its own key.
            if (check.guideEnabled && guide != null) {
                mc.startReplaceGroup(-608507395);
                Sheets.show(strings.guideSheet, "guide-sheet", UiHelpers.composableLambda(734526855, new ScreenLambda(4, strings.screen, eb), mc),
                        UiHelpers.composableLambda(-1959274394, new DetailBody(check, guide, 1), mc), mc, 3504, 0);
                mc.endGroup(false);
            } else { mc.startReplaceGroup(-607693428); mc.endGroup(false); }
            String contact = check.contactInfo;
            if (contact == null) { mc.startReplaceGroup(-607636885); mc.endGroup(false); }
            else {
                mc.startReplaceGroup(-607636884);
                LaunchAction action = strings.contactAction;
                long color = Palette.dialogBackground;
                // 16020 as i2 has neither bit 8 nor bit 32 set, so ScaffoldContent keeps the
                // passed secondary and header slots.
                ScaffoldContent(action, UiHelpers.composableLambda(752309900, new ActionButtons(strings, 1), mc), null,
                        UiHelpers.composableLambda(-972298422, new ActionButtons(strings, 2), mc), ComposeDefaults.emptySlot,
                        UiHelpers.composableLambda(735756391, new IndexedLambda(16, contact, check), mc), null, color, 0L, 0L, 0L, null, mc, 1772592, 16020);
                mc.endGroup(false);
            }
            String ticket = check.ticketInfo;
            // The ticket sheet needs both ticketInfo and ticketKey to be non-null.
            if (ticket != null && check.ticketKey != null) {
                mc.startReplaceGroup(-606647178);
                Sheets.show(strings.ticketSheet, "ticket-sheet", UiHelpers.composableLambda(2139292976, new TicketHeader(strings, 1), mc),
                        UiHelpers.composableLambda(-1033395121, new DetailBody(check, ticket, 0), mc), mc, 3504, 0);
                mc.endGroup(false);
            } else { mc.startReplaceGroup(-605426708); mc.endGroup(false); }
            PairingStatus followUp = check.followUp;
            if (followUp != null) {
                mc.startReplaceGroup(-605342171);
                LaunchAction action2 = strings.followUpAction;
                long color2 = Palette.dialogBackground;
                // 16060 is 4 + 8 + 16 + 32 + 128 + 512 + 1024 + 2048 + 4096 + 8192, so bits 8 and
                // 32 are set. ScaffoldContent therefore treats the secondary and header slots as
                // defaulted and sets them to null.
                ScaffoldContent(action2, UiHelpers.composableLambda(231588331, new ActionButtons(strings, 0), mc), null, null, null,
                        UiHelpers.composableLambda(-1908794960, new IndexedLambda(17, followUp, check), mc), null, color2, 0L, 0L, 0L, null, mc, 1572912, 16060);
                mc.endGroup(false);
            } else { mc.startReplaceGroup(-604775956); mc.endGroup(false); }
        } else { mc.skipToGroupEnd(); }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) { scope.updateBlock = new IndexedTripleRestart(check, strings, eb, i, 3); }
    }

    /**
     * Writes dexFiles in the layout of the given profile version and returns true, or returns
     * false for a version it does not know. IOExceptions are rethrown unchecked.
     */
    public static boolean writeProfileBytes(ByteArrayOutputStream out, byte[] version, DexProfileEntry[] dexFiles) {
        try {
            // The block layout writes a table of blocks: one plain block of dex keys, then
            // compressed blocks of class indexes and of method data.
            if (Arrays.equals(version, SharedDefs.blockProfileVersion)) {
                List meta = new ArrayList(3);
                ArrayList temp = new ArrayList(3);

                // Block 1: dex keys with their checksums and id counts
                byte[] programKeys;
                try (ByteArrayOutputStream pk = new ByteArrayOutputStream()) {
                    CoreHelpers.writeUInt16(pk, dexFiles.length);
                    // total tracks the expected size on its own, starting at 2 for the count. A
                    // mismatch with the bytes actually written throws IllegalStateException.
                    int total = 2;
                    for (DexProfileEntry f : dexFiles) {
                        CoreHelpers.writeUInt(pk, f.dexChecksum, 4);
                        CoreHelpers.writeUInt(pk, f.typeIdCount, 4);
                        CoreHelpers.writeUInt(pk, f.methodCount, 4);
                        // Keys follow the block version's separator rule in rewriteProfilePath.
                        String path = rewriteProfilePath((String) f.apkName, (String) f.dexName, SharedDefs.blockProfileVersion);
                        total += 14; // three 4-byte fields and the 2-byte key length
                        int n = path.getBytes(StandardCharsets.UTF_8).length;
                        CoreHelpers.writeUInt16(pk, n);
                        total += n;
                        pk.write(path.getBytes(StandardCharsets.UTF_8));
                    }
                    programKeys = pk.toByteArray();
                    if (total != programKeys.length) throw new IllegalStateException("Expected size " + total + ", does not match actual size " + programKeys.length);
                }
                meta.add(new ProfileBlock(1, programKeys, false));

                // Block 3: class indexes
                byte[] hotIndexes;
                try (ByteArrayOutputStream h = new ByteArrayOutputStream()) {
                    int total = 0;
                    for (int i = 0; i < dexFiles.length; i++) {
                        DexProfileEntry f = dexFiles[i];
                        CoreHelpers.writeUInt16(h, i);
                        total += 4; // dex index and class count
                        CoreHelpers.writeUInt16(h, f.classSetSize);
                        // The size assumes classSetSize deltas, while the loop writes one delta
                        // per entry of classes. If the two counts differ, the check below throws.
                        total += f.classSetSize * 2;
                        int[] idxs = (int[]) f.classes;
                        // Class indexes are written as deltas from the previous one, starting at
                        // 0, so 3, 5, 10 becomes 3, 2, 5. This is the inverse of readDeltaIndexes.
                        for (int prev = 0, k = 0; k < idxs.length; prev = idxs[k++]) {
                            CoreHelpers.writeUInt16(h, idxs[k] - prev);
                        }
                    }
                    hotIndexes = h.toByteArray();
                    if (total != hotIndexes.length) throw new IllegalStateException("Expected size " + total + ", does not match actual size " + hotIndexes.length);
                }
                meta.add(new ProfileBlock(3, hotIndexes, true));

                // Block 4: method flag bitmaps and method indexes
                ProfileBlock bitmaps;
                try (ByteArrayOutputStream bm = new ByteArrayOutputStream()) {
                    int total = 0;
                    for (int i = 0; i < dexFiles.length; i++) {
                        DexProfileEntry f = dexFiles[i];
                        // flags is the union of every method's flags in this dex. It decides which
                        // bit sections writeFlagBitmap emits.
                        int flags = 0;
                        for (Map.Entry<Integer, Integer> e : ((TreeMap<Integer, Integer>) f.methods).entrySet()) {
                            flags |= e.getValue().intValue();
                        }
                        byte[] flagsBytes;
                        try (ByteArrayOutputStream fb = new ByteArrayOutputStream()) {
                            writeFlagBitmap(fb, flags, f);
                            flagsBytes = fb.toByteArray();
                        }
                        byte[] idxBytes;
                        try (ByteArrayOutputStream ib = new ByteArrayOutputStream()) {
                            writeMethodIndexes(ib, f);
                            idxBytes = ib.toByteArray();
                        }
                        CoreHelpers.writeUInt16(bm, i); // dex index
                        // body counts the two-byte flags field plus both byte arrays. The dex
                        // index and the four-byte length field add the other 6 bytes to total.
                        int body = flagsBytes.length + 2 + idxBytes.length;
                        total += 6;
                        CoreHelpers.writeUInt(bm, body, 4);
                        CoreHelpers.writeUInt16(bm, flags);
                        bm.write(flagsBytes);
                        bm.write(idxBytes);
                        total += body;
                    }
                    byte[] allBits = bm.toByteArray();
                    if (total != allBits.length) throw new IllegalStateException("Expected size " + total + ", does not match actual size " + allBits.length);
                    bitmaps = new ProfileBlock(4, allBits, true);
                }
                meta.add(bitmaps);

                // Block data starts after the 12-byte header area and one 16-byte table entry per block
                long dataOffset = 12L + meta.size() * 16;

                // With three blocks, the first block's data starts at 12 + 3 * 16 = 60. Each later
                // offset adds the stored length of the block before it.
                CoreHelpers.writeUInt(out, meta.size(), 4); // blocks

                // Each table entry holds the type code (block type minus one), the offset, the
                // stored length and the uncompressed length.
                for (int i = 0; i < meta.size(); i++) {
                    ProfileBlock b = (ProfileBlock) meta.get(i);
                    long type;
                    switch (b.type) {
                        case 1: type = 0L; break;
                        case 2: type = 1L; break;
                        case 3: type = 2L; break;
                        case 4: type = 3L; break;
                        case 5: type = 4L; break;
                        default: throw null;
                    }
                    CoreHelpers.writeUInt(out, type, 4);
                    CoreHelpers.writeUInt(out, dataOffset, 4);
                    int length;
                    // Compressed blocks are stored packed, and the offset advances by the packed
                    // size.
                    if (b.compressed) {
                        long uncompressed = b.data.length;
                        byte[] packed = CoreHelpers.compress(b.data);
                        temp.add(packed);
                        CoreHelpers.writeUInt(out, packed.length, 4); // on-disk
                        CoreHelpers.writeUInt(out, uncompressed, 4); // uncompressed
                        length = packed.length;
                    } else {
                        temp.add(b.data);
                        CoreHelpers.writeUInt(out, b.data.length, 4);
                        CoreHelpers.writeUInt(out, 0L, 4); // 0 uncompressed means not compressed
                        length = b.data.length;
                    }
                    dataOffset += (long) length;
                }
                // Block data follows the table in the same order, so the offsets computed above
                // point at it.
                for (int i = 0; i < temp.size(); i++) {
                    out.write((byte[]) temp.get(i));
                }

            } else if (Arrays.equals(version, SharedDefs.compressedProfileVersion)) {
                // The frame is the dex count (one byte), the uncompressed size, the compressed
                // length and then the compressed bytes. readProfileFile reads the same fields in
                // the same order.
                byte[] allData = serializeProfile(dexFiles, SharedDefs.compressedProfileVersion);
                CoreHelpers.writeUInt(out, dexFiles.length, 1);
                CoreHelpers.writeUInt(out, allData.length, 4);
                byte[] compressed = CoreHelpers.compress(allData);
                CoreHelpers.writeUInt(out, compressed.length, 4);
                out.write(compressed);
            } else if (Arrays.equals(version, SharedDefs.legacyProfileVersion)) {
                CoreHelpers.writeUInt(out, dexFiles.length, 1);

                for (DexProfileEntry e : dexFiles) {
                    int innerCount = ((TreeMap) e.methods).size();
                    // Each method takes 4 bytes below (its index, then a zero), hence the method
                    // count times 4.
                    int byteCount = innerCount * 4;
                    String filn = rewriteProfilePath((String) e.apkName, (String) e.dexName, SharedDefs.legacyProfileVersion);

                    CoreHelpers.writeUInt16(out, filn.getBytes(StandardCharsets.UTF_8).length);
                    CoreHelpers.writeUInt16(out, ((int[]) e.classes).length);
                    CoreHelpers.writeUInt(out, byteCount, 4);
                    CoreHelpers.writeUInt(out, e.dexChecksum, 4);
                    out.write(filn.getBytes(StandardCharsets.UTF_8));

                    // Method keys come out of the TreeMap in ascending order and are written as
                    // absolute values. Class indexes are absolute too, unlike the delta form of
                    // the newer layouts.
                    for (Integer k : (Set<Integer>) ((TreeMap) e.methods).keySet()) {
                        CoreHelpers.writeUInt16(out, k);
                        CoreHelpers.writeUInt16(out, 0);
                    }

                    for (int k : (int[]) e.classes) CoreHelpers.writeUInt16(out, k);
                }
            } else if (Arrays.equals(version, SharedDefs.interleavedProfileVersion)) {
                byte[] allData = serializeProfile(dexFiles, SharedDefs.interleavedProfileVersion);
                CoreHelpers.writeUInt(out, dexFiles.length, 1);
                CoreHelpers.writeUInt(out, allData.length, 4);
                byte[] compressed = CoreHelpers.compress(allData);
                CoreHelpers.writeUInt(out, compressed.length, 4);
                out.write(compressed);
            } else if (Arrays.equals(version, SharedDefs.oldestProfileVersion)) {
                // The oldest layout uses a two-byte dex count. Per dex it writes key length,
                // method count, class count, checksum and key, then method indexes and class
                // indexes, both absolute.
                CoreHelpers.writeUInt16(out, dexFiles.length);

                for (DexProfileEntry e : dexFiles) {
                    String filn = (String) e.apkName;
                    TreeMap methods = (TreeMap) e.methods;

                    filn = rewriteProfilePath(filn, (String) e.dexName, SharedDefs.oldestProfileVersion);
                    CoreHelpers.writeUInt16(out, filn.getBytes(StandardCharsets.UTF_8).length);
                    CoreHelpers.writeUInt16(out, methods.size());
                    CoreHelpers.writeUInt16(out, ((int[]) e.classes).length);
                    CoreHelpers.writeUInt(out, e.dexChecksum, 4);
                    out.write(filn.getBytes(StandardCharsets.UTF_8));

                    for (Integer k : (Set<Integer>) methods.keySet()) CoreHelpers.writeUInt16(out, k);

                    for (int k : (int[]) e.classes) CoreHelpers.writeUInt16(out, k);
                }
            } else return false;

            return true;
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    public static final void TextSheet(String info, String toDownload, TextChangeListener toEncrypt, SocketSupplier eb, SocketSupplier eb2, Scope2 mc, int i) {
        mc.startRestartGroup(-769593545);
        int p = i | (mc.changed(info) ? 4 : 2) | (mc.changed(toDownload) ? 32 : 16) | (mc.changedInstance(toEncrypt) ? 256 : 128) | (mc.changedInstance(eb) ? 2048 : 1024)
            | (mc.changedInstance(eb2) ? 16384 : 8192);
        if (mc.shouldExecute(p & 1, (p & 9363) != 9362)) {
            Object[] keys = new Object[0];
            boolean textChanged = (p & 112) == 32;
            Object initial = mc.rememberedValue();
            if (textChanged || initial == ComposerSentinels.empty) {
                initial = new InitialText(toDownload, 0);
                mc.updateRememberedValue(initial);
            }
            MutableValue text = (MutableValue) GeneralUtils.rememberSaveableInputs(keys, (SocketSupplier) initial, mc, 0);
            // p >> 12 & 0xe moves eb2's pair into the first slot of Sheets.show, as in
            // ChangeNowSheet.
            Sheets.show(eb2, "text-sheet", UiHelpers.composableLambda(-1703026589, new ComposableLambda(eb, eb2, text, 2), mc),
                    UiHelpers.composableLambda(-476780798, new ComposableLambda(text, toEncrypt, info), mc), mc, p >> 12 & 0xe | 0xdb0, 0);
        } else {
            mc.skipToGroupEnd();
        }
        RestartScope scope = mc.endRestartGroup();
        if (scope != null) { scope.updateBlock = new TextSheetRestart(info, toDownload, toEncrypt, eb, eb2, i); }
    }

    /**
     * Chains three elements in order. First come the vertical scroll effects, then a vertical
     * ScrollElement bound to state and its interaction source with true as its flag, then a
     * ScrollLayoutElement for state.
     */
    public static Scope addScrollIndicators(Scope modifier, ScrollState state) {
        InteractionSpec interactions = state.interactionSource;
        Scope column = Scope.Companion;
        modifier = modifier.then(column.then(ScrollEffects.vertical));
        modifier = modifier.then(new ScrollElement(state, Orientation.Vertical, interactions, true));
        modifier = modifier.then(new ScrollLayoutElement(state));

        return modifier;
    }

    public static float computeEdgeEffectDelta(EdgeEffect edgeEffect, float prevDeltaDistance, float distance, Density density) {
        float friction = FlingConstants.friction;
        // The coefficient is density times the constants 386.0878, 160 and 0.84. deceleration is
        // 0.35 times the absolute velocity.
        double physicalCoefficient = density.density() * 386.0878F * 160.0F * 0.84F;
        double deceleration = Math.abs(prevDeltaDistance) * 0.35F;
        double scaledFriction = FlingConstants.friction * physicalCoefficient;
        double log = Math.log(deceleration / scaledFriction);
        // computedDistance = exp(decelerationRate / decelerationOffset * ln(deceleration /
        // scaledFriction)) * scaledFriction, which is the projected distance for this velocity.
        float computedDistance = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationOffset * log) * scaledFriction);

        int sdkInt = Build.VERSION.SDK_INT;
        // From API 31 the limit is the edge effect's current distance times distance; below that
        // it is 0. When the projected distance fits within the limit, the edge effect absorbs the
        // velocity and the velocity is returned as consumed. Otherwise 0 is returned.
        if (computedDistance <= (sdkInt >= 31 ? EdgeEffects.distance(edgeEffect) : 0.0F) * distance) {
            int velocity = CoreHelpers.roundToInt(prevDeltaDistance);
            if (sdkInt >= 31) {
                edgeEffect.onAbsorb(velocity);
                return prevDeltaDistance;
            }
            // Below API 31, onAbsorb is only called on a finished effect, but the velocity counts
            // as consumed either way.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(velocity);
            }
            return prevDeltaDistance;
        }
        return 0.0F;
    }

    public static void writeEntryBitmap(ByteArrayOutputStream stream, DexProfileEntry e) throws IOException {
        // Data for each entry goes in this order: hot method indexes, then class deltas, then the
        // flag bitmap. This is the order parseProfileEntries reads back.
        writeMethodIndexes(stream, e);

        int prev = 0;
        int vl = e.methodCount;
        int[] h = (int[]) e.classes;
        int n = h.length;
        for (int i = 0; i < n; i++) {
            int cur = h[i];
            CoreHelpers.writeUInt16(stream, cur - prev);
            prev = cur;
        }

        // Two bits per method: flag 2 in the first half, flag 4 in the second
        byte[] bitmap = new byte[(vl * 2 + 7 & -8) / 8];
        // With vl = 10, method 3 with flags 6 sets bit 3 (byte 0 |= 0x08) and bit 13 (byte 1 |=
        // 0x20).
        for (Map.Entry<Integer, Integer> f : ((TreeMap<Integer, Integer>) e.methods).entrySet()) {
            int idx = f.getKey();
            int flags = f.getValue();

            if ((flags & 2) != 0) {
                bitmap[idx / 8] |= 1 << (idx % 8);
            }
            if ((flags & 4) != 0) {
                int three = idx + vl;
                bitmap[three / 8] |= 1 << (three % 8);
            }
        }

        stream.write(bitmap);
    }

    public static final void dispatchChildrenDown(ElementList stack, NodeBase node) {
        // Pushes each child's head from last to first, as addChildren does, so the first child is
        // popped first.
        java.util.List children = requireNodeCoordinator(node).children;
        int i = children.size() - 1;
        Object[] content = children.toArray();
        if (i < content.length) {
            for (; i >= 0; i--) {
                stack.add(((LayoutNode) content[i]).head());
            }
        }
    }

    /**
     * The fixed part is 2 + 2 + 4 + 4 + 4 = 16 bytes before the name, which is the 16 that
     * serializeProfile adds to each key length. The field order matches what parseProfileEntries
     * reads.
     */
    public static void writeEntryHeader(ByteArrayOutputStream stream, DexProfileEntry e, String filn) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        CoreHelpers.writeUInt16(stream, filn.getBytes(charset).length);
        CoreHelpers.writeUInt16(stream, e.classSetSize);
        CoreHelpers.writeUInt(stream, e.hotMethodRegionSize, 4);
        CoreHelpers.writeUInt(stream, e.dexChecksum, 4);
        CoreHelpers.writeUInt(stream, e.methodCount, 4);

        stream.write(filn.getBytes(charset));
    }
    public static final LayoutModifier findAncestorOfType(NodeBase node) {
        // Checks the node itself, then walks its delegate chain depth-first. A delegate that is a
        // DelegateHolderNode with bit 2 set is entered; any other moves on to its child. The first
        // LayoutModifier found is returned.
        if ((node.kindMask & 2) != 0) {
            if (node instanceof LayoutModifier) {
                return (LayoutModifier) node;
            }
            if (node instanceof DelegateHolderNode) {
                NodeBase delegate = ((DelegateHolderNode) node).firstDelegate;
                while (delegate != null) {
                    if (delegate instanceof LayoutModifier) {
                        return (LayoutModifier) delegate;
                    }
                    if (!(delegate instanceof DelegateHolderNode) || (delegate.kindMask & 2) == 0) {
                        delegate = delegate.child;
                    } else {
                        delegate = ((DelegateHolderNode) delegate).firstDelegate;
                    }
                }
            }
        }
        return null;
    }

    public static ArrayList newArrayListOfItems(Object... elements) {
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }

    public static void writeFlagBitmap(ByteArrayOutputStream stream, int flags, DexProfileEntry e) throws IOException {
        int vl = e.methodCount;
        // n counts the selected flags other than 1, since flags & -2 clears bit 0. Each counted
        // flag gets a section of vl bits, rounded up to whole bytes. flags = 7 and vl = 10 give n
        // = 2 and 20 bits in 3 bytes.
        int n = Integer.bitCount(flags & -2);

        byte[] flagData = new byte[(n * vl + 7 & -8) / 8];
        for (Map.Entry<Integer, Integer> f : ((TreeMap<Integer, Integer>) e.methods).entrySet()) {
            int idx = f.getKey();
            int eflags = f.getValue();

            int n2 = 0;
            // One bit section per selected flag other than 1
            for (int i = 1; i <= 4; i <<= 1) {
                // Sections are numbered in flag order over the selected flags among 2 and 4. With
                // flags 7 and vl = 10, method 4 carrying flag 4 sets bit 1 * 10 + 4 = 14.
                if (i != 1 && (flags & i) != 0) {
                    if ((eflags & i) == i) {
                        int bit = n2 * vl + idx;
                        flagData[bit / 8] |= 1 << (bit % 8);
                    }
                    n2++;
                }
            }
        }

        stream.write(flagData);
    }

    public static void writeMethodIndexes(ByteArrayOutputStream stream, DexProfileEntry e) throws IOException {
        // Only methods with flag 1 are written, each as a delta from the previously written index
        // followed by a zero. With the TreeMap that parseProfileEntries builds, keys arrive in
        // ascending order, so the deltas stay non-negative.
        int ref = 0;
        Map<Integer, Integer> methods = (Map<Integer, Integer>) e.methods;

        for (Map.Entry<Integer, Integer> f : methods.entrySet()) {
            int cur = f.getKey();
            int flags = f.getValue();

            if ((flags & 1) == 0) continue;

            CoreHelpers.writeUInt16(stream, cur - ref);
            // The zero fills the field that parseProfileEntries reads as the inline cache count,
            // so no cache records follow.
            CoreHelpers.writeUInt16(stream, 0);

            ref = cur;
        }
    }

    public static final BoundContent rememberBoundState(ComposableLambda graphicsScope, Scope2 mc, int i) {
        // The decision uses the pair of bits 2 and 4 in i. Pair value 4 means changed without a
        // check, 2 means unchanged without a check, and 0 calls mc.changed. A pattern whose xor
        // with 6 exceeds 4 also calls it; for i & 14 == 8, 8 ^ 6 = 14, so changed is called.
        boolean keyChanged = ((i & 14) ^ 6) > 4 && mc.changed(graphicsScope) || (i & 6) == 4;
        Object remembered = mc.rememberedValue();
        EmptyMarker empty = ComposerSentinels.empty;
        if (keyChanged || remembered == empty) {
            remembered = new BoundContent(graphicsScope);
            mc.updateRememberedValue(remembered);
        }
        BoundContent bound = (BoundContent) remembered;
        // The disposable effect is rebuilt whenever a new BoundContent replaces the old one, and
        // it is keyed on bound.
        boolean boundChanged = mc.changed(bound);
        Object effect = mc.rememberedValue();
        if (boundChanged || effect == empty) {
            effect = new IndexedEffect(4, bound);
            mc.updateRememberedValue(effect);
        }
        Effects.disposable(bound, (Dispatcher) effect, mc);
        return bound;
    }

    public static void writeUShort(ByteArrayOutputStream stream, int val) {
    // Writes the low 16 bits, high byte first. 0x1234 gives 0x12, 0x34, and 0x12345 gives 0x23,
    // 0x45.
    int val1 = val & 0xFFFF;
    int a = val1 >>> 8 & 0xFF;
    stream.write(a);

    int b = val1 & 0xFF;
    stream.write(b);
}

    public static ProgressState markFinishedAndReturn(ProgressState state) {
        // The state is made mutable first and then flagged read-only. A state of length 0 is
        // swapped for the shared EMPTY instance.
        state.ensureMutable();
        state.readOnly = true;
        if (state.length > 0) return state;
        return ProgressState.EMPTY;
    }

    public static byte[] buildHeader(int id, String domain, int type, int cls) throws IOException {
        // The capacity domain.length() + 18 covers 12 header bytes, the encoded name (its length
        // plus 2, as in encodeDnsName) and 4 bytes of type and class.
        ByteArrayOutputStream out = new ByteArrayOutputStream(domain.length() + 18);
        writeUShort(out, id & 0xFFFF);
        writeUShort(out, 288);      // flags: recursion desired, authentic data
        writeUShort(out, 1);        // exactly one question
        // The answer, authority and additional counts are all zero.
        writeUShort(out, 0);
        writeUShort(out, 0);
        writeUShort(out, 0);
        // A DnsException thrown by encodeDnsName passes up unchanged.
        out.write(encodeDnsName(domain));
        writeUShort(out, type);
        writeUShort(out, cls);
        return out.toByteArray();
    }
    public static final List itemsFrom(RangeReader reader, Integer start, int index, Integer end) {
        return reader.itemsFrom(start, index, end);
    }

    public static final List collectRangeItems(SlotEditor editor, Integer start, int startIndex, Integer end) {
        Object offset = start;
        // A closed or empty editor gives the shared empty list.
        if (!editor.closed && editor.size() != 0) {
            SourceCollector collector = new GroupSourceCollector(editor);
            int parent;
            // The parent comes from end when it is given, otherwise from the editor's current
            // parent, and otherwise from the group table for startIndex.
            if (end != null) {
                parent = end;
            } else {
                parent = editor.parent;
                if (parent < 0) {
                    parent = editor.parentOf(editor.groups, startIndex);
                }
            }
            // Without start, the offset is the editor's current slot minus the group's data index,
            // plus any offset recorded for startIndex in sourceMap.
            if (start == null) {
                int dataOffset = editor.currentSlot - editor.dataIndexOf(editor.groups, editor.addressOf(startIndex));
                IndexMap sourceMap = editor.sourceMap;
                GroupSourceInfo info;
                int extra;
                if (sourceMap != null && (info = (GroupSourceInfo) sourceMap.get(startIndex)) != null) {
                    extra = info.offset;
                } else {
                    extra = 0;
                }
                start = dataOffset + extra;
                offset = start;
            }
            int address = editor.addressOf(startIndex) * 5;
            int[] groups = editor.groups;
            int key;
            // When startIndex's address lies past the group table, the walk begins at its parent
            // instead.
            if (address < groups.length) {
                key = editor.keyAt(startIndex);
            } else {
                int grandParent = parent >= 0 ? editor.parentOf(groups, parent) : parent;
                key = editor.keyAt(parent);
                startIndex = parent;
                parent = grandParent;
            }
            while (startIndex >= 0) {
                int groupAddress = editor.addressOf(startIndex);
                // Bit 0x20000000 of the group's second field marks an object key; without it, the
                // empty sentinel is recorded. After each group, offset becomes that group's
                // anchor, as in collectChildren.
                collector.add(key, (editor.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? editor.objectKeyAt(startIndex) : ComposerSentinels.empty,
                        editor.sourceInfoAt(startIndex), offset);
                offset = editor.anchorAt(startIndex);
                if (parent >= 0) {
                    int next = editor.parentOf(editor.groups, parent);
                    key = editor.keyAt(parent);
                    startIndex = parent;
                    parent = next;
                    continue;
                }
                startIndex = parent;
            }
            return (ArrayList) collector.items;
        }
        return EmptyList.INSTANCE;
    }

    public static final float minScaleRatio(long srcSize, long dstSize) {
        // Each long packs two floats, one in the high 32 bits and one in the low 32 bits. The
        // result is the smaller of the two ratios dst/src. For example, src (200, 100) and dst
        // (100, 100) give min(0.5, 1.0) = 0.5.
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
             Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL)));
    }
    public static byte[] serializeProfile(DexProfileEntry[] dexFiles, byte[] version) throws IOException {
        int entrySize = 0;
        for (DexProfileEntry e : dexFiles) {
            // The expected size per entry is the 16-byte header plus the key, two bytes per class,
            // the hot region's bytes and the flag bitmap. hotMethodRegionSize must therefore equal
            // 4 bytes per flag-1 method, which is what writeMethodIndexes writes.
            int headerSize = rewriteProfilePath((String) e.apkName, (String) e.dexName, version).getBytes(StandardCharsets.UTF_8).length + 16;
            int sectionSize = e.classSetSize * 2 + headerSize + e.hotMethodRegionSize;
            entrySize += (e.methodCount * 2 + 7 & -8) / 8 + sectionSize;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(entrySize);

        // The interleaved version puts each header right before its own data. Other versions write
        // all headers first and then all data.
        if (Arrays.equals(version, SharedDefs.interleavedProfileVersion)) {
            for (DexProfileEntry e : dexFiles) {
                String path = rewriteProfilePath((String) e.apkName, (String) e.dexName, version);
                writeEntryHeader(stream, e, path);
                writeEntryBitmap(stream, e);
            }
        } else {
            for (DexProfileEntry e : dexFiles) {
                String path = rewriteProfilePath((String) e.apkName, (String) e.dexName, version);
                writeEntryHeader(stream, e, path);
            }
            for (DexProfileEntry e : dexFiles) {
                writeEntryBitmap(stream, e);
            }
        }

        // A mismatch with the precomputed size throws, instead of returning bytes whose layout
        // disagrees with the entry fields.
        if (stream.size() != entrySize) {
            throw new IllegalStateException("The bytes saved do not match expectation. actual=" + stream.size()
                    + " expected=" + entrySize);
        }
        return stream.toByteArray();
    }
    public static ProgressState newEmptyState() { return new ProgressState(10); }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates whether it is
        // checked or not. The declared return type lets callers write throw sneakyThrow(x); the
        // call never completes normally.
        throw (T) thrown;
    }

    /** StatusCard under the name the report panels use. */
    public static final void statusCard(IconKind iconType, long color, String description, ComposableBlock content, Scope2 mc, int i) {
        StatusCard(iconType, color, description, content, mc, i);
    }

    /** displayNameOrDefault under the name the text panel uses. */
    public static final String formatText(String name, boolean plural, Scope2 mc, int i) {
        return displayNameOrDefault(name, plural, mc, i);
    }

    /** DnsChangeBanner for a DNS change as the state holds it: when, and the servers now. */
    public static final void DnsChangeBanner(DnsChange change, NetworkKind state, Scope2 mc, int i) {
        // since is formatted as a relative day using the context consumed from
        // LocalKeys.LOCAL_CONTEXT. The servers are joined with ", ", so ["a", "b"] becomes "a, b".
        String day = NotificationHelper.formatRelativeDay((android.content.Context) mc.consume(LocalKeys.LOCAL_CONTEXT), change.since);
        DnsChangeBanner(new DnsChangeUi(day, String.join(", ", change.now)), state, mc, i);
    }
}
