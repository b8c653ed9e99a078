/*
 * Supplies one of many default values, chosen by the integer $id: a random int, bundled resource
 * files parsed into a SiteFilter or AddressRanges, theme and composition defaults, fresh mutable
 * states, reflective SQLite method handles and a millisecond clock reading. Each call to invoke
 * runs only the case for $id, and cases that build objects build them anew on every call, so a
 * caller that needs one shared object must keep the result. Any throwable from a case leaves
 * through rethrow unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DefaultValueProvider implements SocketSupplier {
    /**
     * Selects the case in invoke; an id with no case, such as a negative value or anything above
     * 27, falls to the default branch and returns Unit.
     */
    public final int $id;

    public DefaultValueProvider(int i) {
        this.$id = i;
    }

    /**
     * The scope argument is not kept; only the id matters.
     */
    public DefaultValueProvider(ProviderScope scope, int i) {
        this.$id = i;
    }

    /**
     * Switches on $id: cases 6, 9 and 26 return null, case 8 and the default return Unit, and
     * cases 10 and 24 always throw.
     */
    @Override
    public final Object invoke() {
        try {
            int i = this.$id;
            Screen screen = Screen.MAIN;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0: {
                    RandomBitSource randomBitSource = BitSource.defaultSource;
                    // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up
                    // to Integer.MAX_VALUE; a draw of 0 returns 65536, and nothing below that is
                    // possible.
                    return Integer.valueOf(BitSource.defaultSource.getRandom().nextInt(2147418112) + 65536);
                }
                case 1: {
                    String str = "ncsc-apt28-2026-04.json";
                    Object obj2 = null;
                    // Loads the bundled advisory JSON from a fixed classpath folder; a null stream
                    // means the file is not packaged and goes to the else branch.
                    InputStream inputStreamResourceAsStream = CheckRepository.class.getResourceAsStream("/dev/sampledev/owl/core/".concat(str));
                    if (inputStreamResourceAsStream != null) {
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStreamResourceAsStream, Charsets.UTF_8);
                        BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader, 8192);
                        String text;
                        // The whole file is read into one string; if reading throws, the reader is
                        // closed through closeFinally with that throwable and the original error
                        // propagates, otherwise it is closed right after.
                        try {
                            text = TextFiles.readText(bufferedReader2);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(bufferedReader2, th);
                            }
                        }
                        bufferedReader2.close();
                        JsonParser jsonParser = new JsonParser(text);
                        Object objParseValue = jsonParser.parseValue();
                        jsonParser.skipWhitespace();
                        // After the first value and any trailing whitespace the parser must sit at
                        // the end of the text, e.g. an object followed by a stray brace fails here
                        // with the offset of that brace.
                        if (jsonParser.offset != text.length()) {
                            throw new JsonParseException(Formatter.concat("trailing text at ", jsonParser.offset));
                        }
                        // The top level must be a JSON object; an array or a scalar is rejected.
                        Map map = objParseValue instanceof Map ? (Map) objParseValue : null;
                        if (map == null) {
                            throw new JsonParseException("the advisory file is not an object");
                        }
                        String strJ = CollectionToArrays.getString(map, "published");
                        // published must pass SiteFilter.DATE_FORMAT, otherwise the whole advisory
                        // is rejected instead of being kept with a bad date.
                        if (!SiteFilter.DATE_FORMAT.isValid(strJ)) {
                            throw new JsonParseException("the advisory date is not a date");
                        }
                        // Server strings are read with a limit argument of 5000; entries
                        // DnsAddressParser cannot parse are dropped without failing the file.
                        ArrayList arrayListK = CollectionToArrays.getStringList(map, "servers", 5000);
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it = arrayListK.iterator();
                        while (it.hasNext()) {
                            InetAddress inetAddressParseInetAddress2 = DnsAddressParser.parseInetAddress((String) it.next());
                            if (inetAddressParseInetAddress2 != null) {
                                arrayList4.add(inetAddressParseInetAddress2);
                            }
                        }
                        AddressCategory addressTable = NetworkAddresses.PUBLIC_RESOLVERS;
                        // Each address goes through getAddressWithoutScope before the set is
                        // built, so servers that become equal after this step collapse into one
                        // entry.
                        ArrayList arrayList5 = new ArrayList(CollectionFactory.sizeHint(arrayList4));
                        Iterator it2 = arrayList4.iterator();
                        while (it2.hasNext()) {
                            arrayList5.add(NetworkAddresses.getAddressWithoutScope((InetAddress) it2.next()));
                        }
                        Set setY02 = CollectionUtils.toSet(arrayList5);
                        // Model names (limit argument 500) are cut to 253 characters with an
                        // ellipsis, then blank ones are removed, keeping the original order.
                        ArrayList arrayListK2 = CollectionToArrays.getStringList(map, "models", 500);
                        ArrayList arrayList6 = new ArrayList(CollectionFactory.sizeHint(arrayListK2));
                        Iterator it3 = arrayListK2.iterator();
                        while (it3.hasNext()) {
                            arrayList6.add(TextStyleHolder.truncateWithEllipsis((String) it3.next(), 253));
                        }
                        ArrayList arrayList7 = new ArrayList();
                        Iterator it4 = arrayList6.iterator();
                        while (it4.hasNext()) {
                            Object next = it4.next();
                            if (!StringUtils.isBlank((String) next)) {
                                arrayList7.add(next);
                            }
                        }
                        // title, retrieved and page are taken as strings with no further check,
                        // unlike published.
                        obj2 = new SiteFilter(CollectionToArrays.getString(map, "title"), strJ, CollectionToArrays.getString(map, "retrieved"), CollectionToArrays.getString(map, "page"), setY02, arrayList7);
                    } else {
                        // If Assertions.fail returns, obj2 stays null and this case yields null.
                        Assertions.fail(str.concat(" is missing from the build"));
                    }
                    return obj2;
                }
                case 2: {
                    StaticLocal local = TopBarLocals.LOCAL;
                    return TopBarContent.INSTANCE;
                }
                case 3: {
                    LocalKey local = ThemeLocals.LOCAL;
                    return ThemeValues.DEFAULT;
                }
                case 4: {
                    LocalKey local = ThemeLocals.LOCAL;
                    return TextStyleHolder.DEFAULT_STYLE;
                }
                case 5:
                    // Builds a new brush on every call from a fixed packed colour.
                    return new ColorBrush(CheckRepository.argbColor(1308617531));
                case 6:
                    return null;
                case 7:
                    // Every colour is passed positionally, so this order must match ColorSet's
                    // constructor parameters exactly.
                    return new ColorSet(LightPalette.primary, LightPalette.onPrimary, LightPalette.primaryContainer, LightPalette.onPrimaryContainer, LightPalette.inversePrimary, LightPalette.secondary, LightPalette.onSecondary, LightPalette.secondaryContainer, LightPalette.onSecondaryContainer, LightPalette.tertiary, LightPalette.onTertiary, LightPalette.tertiaryContainer, LightPalette.onTertiaryContainer, LightPalette.background, LightPalette.onBackground, LightPalette.surface, LightPalette.onSurface, LightPalette.surfaceVariant, LightPalette.onSurfaceVariant, LightPalette.primary, LightPalette.inverseSurface, LightPalette.inverseOnSurface, LightPalette.error, LightPalette.onError, LightPalette.errorContainer, LightPalette.onErrorContainer, LightPalette.outline, LightPalette.outlineVariant, LightPalette.scrim, LightPalette.surfaceBright, LightPalette.surfaceDim, LightPalette.surfaceContainer, LightPalette.surfaceContainerHigh, LightPalette.surfaceContainerHighest, LightPalette.surfaceContainerLow, LightPalette.surfaceContainerLowest, LightPalette.primaryFixed, LightPalette.primaryFixedDim, LightPalette.onPrimaryFixed, LightPalette.onPrimaryFixedVariant, LightPalette.secondaryFixed, LightPalette.secondaryFixedDim, LightPalette.onSecondaryFixed, LightPalette.onSecondaryFixedVariant, LightPalette.tertiaryFixed, LightPalette.tertiaryFixedDim, LightPalette.onTertiaryFixed, LightPalette.onTertiaryFixedVariant);
                case 8:
                    return unit;
                case 9:
                    return null;
                case 10:
                    // Reports first and then throws, so this case never returns a value.
                    RuntimeErrors.report("Unexpected call to default provider");
                    throw new UnreachableError();
                case 11:
                    return Float.valueOf(1.0f);
                case 12:
                    // Cases 12 and 15 each return a fresh state starting at Screen.MAIN, and 13,
                    // 16 and 23 start at false; every call yields an independent state, so two
                    // callers never share one.
                    return States.mutable(screen);
                case 13:
                    return States.mutable(Boolean.FALSE);
                case 14:
                    return States.mutable(AlertKind.HIJACK);
                case 15:
                    return States.mutable(screen);
                case 16:
                    return States.mutable(Boolean.FALSE);
                case 17:
                    return Boolean.TRUE;
                case 18:
                    return new IntCell(0);
                case 19: {
                    Object obj3;
                    try {
                        // Looks up SQLiteDatabase's non-public getThreadSession and makes it
                        // accessible; any failure, such as the method being absent on the running
                        // platform, yields null instead of throwing.
                        Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                        declaredMethod.setAccessible(true);
                        obj3 = declaredMethod;
                    } catch (Throwable th) {
                        obj3 = null;
                    }
                    return obj3;
                }
                case 20: {
                    Object obj3 = null;
                    try {
                        // Takes the handle from SqliteReflection.threadSessionMethod and asks its
                        // return type for beginTransaction(int, SQLiteTransactionListener, int,
                        // CancellationSignal); a null handle, a null return type or a failed
                        // lookup each give null.
                        Method method = (Method) SqliteReflection.threadSessionMethod.getValue();
                        if (method != null) {
                            Class<?> returnType = method.getReturnType();
                            if (returnType != null) {
                                Class cls = Integer.TYPE;
                                obj3 = returnType.getDeclaredMethod("beginTransaction", cls, SQLiteTransactionListener.class, cls, CancellationSignal.class);
                            }
                        }
                    } catch (Throwable th2) {
                        obj3 = null;
                    }
                    return obj3;
                }
                case 21:
                    // nanoTime divided by 1,000,000 gives whole milliseconds of a monotonic clock,
                    // e.g. 5,000,000,000 ns gives 5000; only differences between readings are
                    // meaningful.
                    return Long.valueOf(System.nanoTime() / 1000000);
                case 22: {
                    String str2 = "google-public-dns-ranges.txt";
                    Object obj = null;
                    // Loads the bundled address-range list from the same classpath folder, reading
                    // and closing it as in case 1.
                    InputStream inputStreamResourceAsStream2 = CheckRepository.class.getResourceAsStream("/dev/sampledev/owl/core/".concat(str2));
                    if (inputStreamResourceAsStream2 != null) {
                        InputStreamReader inputStreamReader2 = new InputStreamReader(inputStreamResourceAsStream2, Charsets.UTF_8);
                        BufferedReader bufferedReader3 = new BufferedReader(inputStreamReader2, 8192);
                        String strV;
                        try {
                            strV = TextFiles.readText(bufferedReader3);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(bufferedReader3, th);
                            }
                        }
                        bufferedReader3.close();
                        TextSequence textLines = new TextSequence(strV);
                        MappedSequence mappedSequence = new MappedSequence(textLines, new LineFunctions(9), 2);
                        // Lines are mapped and filtered by LineFunctions 9 and 10, and only the
                        // first 5000 that remain are used.
                        Iterable lines = CollectionUtils.take(SequenceUtils.toList(new FilteredSequence(mappedSequence, true, new LineFunctions(10))), 5000);
                        ArrayList arrayList8 = new ArrayList();
                        for (String line : (Iterable<String>) lines) {
                            List known = DnsAddressParser.schemePrefixes;
                            // The part before '/' is parsed as the address, or the whole line when
                            // there is no slash; the part after it must be a base-10 prefix
                            // length, so a line without a slash has an empty suffix and is
                            // dropped.
                            InetAddress inetAddressParseInetAddress3 = DnsAddressParser.parseInetAddress(StringUtils.substringBefore(line, '/', line));
                            JsonField range = null;
                            if (inetAddressParseInetAddress3 != null) {
                                byte[] address = inetAddressParseInetAddress3.getAddress();
                                if (address != null) {
                                    Integer numV = StringUtils.toIntOrNull(StringUtils.substringAfter(line, '/', ""), 10);
                                    if (numV != null) {
                                        int iIntValue = numV.intValue();
                                        if (1 <= iIntValue && iIntValue <= address.length * 8) {
                                            // JsonField pairs the raw address bytes with the
                                            // prefix length.
                                            range = new JsonField(address, numV);
                                        }
                                    }
                                }
                            }
                            if (range != null) {
                                arrayList8.add(range);
                            }
                        }
                        obj = new AddressRanges(arrayList8);
                    } else {
                        // As in case 1, a missing file yields null if Assertions.fail returns.
                        Assertions.fail(str2.concat(" is missing from the build"));
                    }
                    return obj;
                }
                case 23:
                    return States.mutable(Boolean.FALSE);
                case 24:
                    // This default always throws, signalling that no host default provider was
                    // supplied.
                    throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
                case 25: {
                    LocalKey local = ModifierUtils.defaultProvider;
                    return ContentDefaults.DEFAULT;
                }
                case 26:
                    return null;
                case 27:
                    return new Dimension(48.0f);
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave invoke here without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
