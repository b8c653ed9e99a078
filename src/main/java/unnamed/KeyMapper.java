/*
 * Groups unrelated helpers: static builders for DNS-over-HTTPS resolver chains, a typeface loader,
 * day and network classifiers, and instance methods for four interfaces, several of which return
 * fixed values. The only instance state, mode, matters only in mapKeyEvent, which turns a key
 * event plus its modifier mask into an edit command. Mode 16 uses one self-contained table. Any
 * other mode tries its own chords first, then Backspace and Enter, then word and paragraph chords,
 * and finally defers to the shared common mapping.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.KeyEvent;

import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public final class KeyMapper implements HandleFactory, SendQueue, Converter, KeyFilter {
    /**
     * Set once from the constructor argument; mapKeyEvent compares it only against 16, and every
     * other value takes the default table.
     */
    public final int mode;

    public KeyMapper(int numRules) {
        this.mode = numRules;
    }

    /**
     * Wraps each URL in a POST DohResolver with no LatencyStats, optionally inside a ByteWorker
     * given 4000, and keeps URL order for the FailoverResolver. An empty URL list passes an empty
     * list through. It differs from createDnsChain only in the null pool.
     */
    public static final FailoverResolver createRequestChain(String providerName, List urls, Dispatcher transport, boolean withCircuitBreaker) {
        List resolvers = new ArrayList(urls.size());
        for (String str : (Iterable<String>) urls) {
            DohResolver dohResolver = new DohResolver(providerName, str, HttpMethod.POST, transport, null);
            resolvers.add(withCircuitBreaker ? new ByteWorker(dohResolver, 4000L) : dohResolver);
        }
        return new FailoverResolver(resolvers, providerName);
    }

    /**
     * Uses the Typeface.DEFAULT shortcut only for style 0, NORMAL weight and a null or empty
     * family. Otherwise it builds a base face from the family, or DEFAULT when the family is null,
     * and applies the numeric weight, with italic only when style is 1. The three-argument
     * Typeface.create overload needs API level 28.
     */
    public static Typeface loadTypeface(String defaultTypeface, FontWeight weight, int style) {
        Typeface typeface;
        if (style == 0 && Equality.areEqual(weight, FontWeight.NORMAL) && (defaultTypeface == null || defaultTypeface.length() == 0)) {
            typeface = Typeface.DEFAULT;
        } else {
            Typeface baseTypeface;
            if (defaultTypeface == null) {
                baseTypeface = Typeface.DEFAULT;
            } else {
                baseTypeface = Typeface.create(defaultTypeface, 0);
            }
            typeface = Typeface.create(baseTypeface, weight.weight, style == 1);
        }
        return typeface;
    }

    /**
     * Counts calendar days between the two instants' local dates in zoneId, not elapsed 24-hour
     * periods.
     */
    public static DayCategory classifyDay(Instant instant, Instant instant2, ZoneId zoneId) {
        instant.getClass();
        long until = ChronoUnit.DAYS.between(instant.atZone(zoneId).toLocalDate(), instant2.atZone(zoneId).toLocalDate());
        // Example: 23:50 and 00:10 the next day are 20 minutes apart but one date apart, so the
        // result is YESTERDAY. A zero or negative count, where the second instant falls on an
        // earlier date, gives TODAY, and 2 or more gives EARLIER.
        if (until <= 0) {
            return DayCategory.TODAY;
        }
        if (until == 1) {
            return DayCategory.YESTERDAY;
        }
        return DayCategory.EARLIER;
    }

    /**
     * isLocal wins over the transport; only an exact, case-sensitive "Wi-Fi" gives WIFI, and any
     * other text falls to OTHER.
     */
    public static NetworkType classifyNetwork(NetworkFacts facts, boolean isLocal) {
        facts.getClass();
        if (isLocal) {
            return NetworkType.HOME;
        }
        if (Equality.areEqual(facts.transport, "Wi-Fi")) {
            return NetworkType.WIFI;
        }
        return NetworkType.OTHER;
    }
    /**
     * Returns the Cloudflare, Quad9 and Google chains in that order. Only Quad9 uses
     * dispatcherProvider as its transport and gets ByteWorker wrapping; the other two share
     * bootstrapTransport.
     */
    public static ArrayList createDnsProviders(Dispatcher bootstrapTransport, DelegatingFunction dispatcherProvider, LatencyStats sharedPool, int skipProviderSet) {
        DnsTransport dnsTransport = null;
        // Bit 4 of skipProviderSet drops dispatcherProvider and bit 8 drops sharedPool for all
        // three chains. Example: 12 sets both bits, so the array is Cloudflare, null, Google, with
        // no pool.
        if ((skipProviderSet & 4) != 0) {
            dispatcherProvider = null;
        }
        if ((skipProviderSet & 8) != 0) {
            sharedPool = null;
        }
        // The middle entry is the null dnsTransport whenever dispatcherProvider is null, whether
        // it arrived null or was cleared by bit 4.
        return AppUtils.nonNullArrayList(new DnsTransport[]{createDnsChain(sharedPool, "Cloudflare", AppUtils.listOfArray(new String[]{"https://1.1.1.1/dns-query", "https://1.0.0.1/dns-query"}), bootstrapTransport, false), dispatcherProvider == null ? dnsTransport : createDnsChain(sharedPool, "Quad9", AppUtils.listOfArray(new String[]{"https://9.9.9.9/dns-query", "https://149.112.112.112/dns-query"}), dispatcherProvider, true), createDnsChain(sharedPool, "Google", AppUtils.listOfArray(new String[]{"https://8.8.8.8/dns-query", "https://8.8.4.4/dns-query"}), bootstrapTransport, false)});
    }

    /**
     * Same construction as createRequestChain, except that every DohResolver shares the given
     * LatencyStats, which may be null.
     */
    public static final FailoverResolver createDnsChain(LatencyStats sharedPool, String providerName, List urls, Dispatcher transport, boolean withCircuitBreaker) {
        List resolvers = new ArrayList(urls.size());
        for (String str : (Iterable<String>) urls) {
            DohResolver dohResolver = new DohResolver(providerName, str, HttpMethod.POST, transport, sharedPool);
            // Each URL gets its own ByteWorker, so the wrapping applies per endpoint, not once per
            // chain.
            Object dnsTransport = withCircuitBreaker ? new ByteWorker(dohResolver, 4000L) : dohResolver;
            resolvers.add(dnsTransport);
        }
        return new FailoverResolver(resolvers, providerName);
    }

    @Override
    public DatabaseHandle open(OpenRequest openRequest) {
        return new LazyOpenHelper(openRequest.context, openRequest.databaseName, openRequest.callback, openRequest.noBackup, openRequest.enableLogging);
    }

    @Override
    public boolean accepts(NodeBase nodeBase) {
        return false;
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public boolean isAvailable(NodeBase nodeBase) {
        return FileUtils.isEnabled(NodeWrapper.resolve(AppUtils.requireNodeCoordinator(nodeBase), false));
    }

    @Override
    public void enqueue(LayoutNode batch, long sequenceId, HitResultList data, int priority, boolean replyWanted) {
        // The semantics nodes under the position (float x << 32 | y) are added to data.
        batch.hitTest(PackedOffset.unpackX(sequenceId), PackedOffset.unpackY(sequenceId), 8, data.nodes);
    }

    /**
     * encode and decode are both identity, so any int round-trips unchanged.
     */
    @Override
    public int encode(int b) {
        return b;
    }

    @Override
    public boolean matches(HitResultList msg, LayoutNode batch) {
        return false;
    }

    @Override
    public int decode(int b) {
        return b;
    }

    @Override
    public boolean isFull(LayoutNode messageBatch) {
        // Children are hit-tested unless the node merges its descendants into one semantics node.
        return true;
    }

    public long combineFloatBits(long packedA, long packedB) {
        // Duplicates the raw float bits from AppUtils.minScaleRatio into both halves; for 0.5f
        // (bits 0x3F000000) the result is 0x3F0000003F000000. The low half is masked with
        // 0xFFFFFFFF because a negative float such as -1f (bits 0xBF800000) would otherwise
        // sign-extend and set all 32 high bits, overwriting the copy in the high half.
        float floatValue = AppUtils.minScaleRatio(packedA, packedB);
        // Same value packed into the high and low 32 bits.
        long packed = (((long) Float.floatToRawIntBits(floatValue)) << 32) | (((long) Float.floatToRawIntBits(floatValue)) & 4294967295L);
        int defaultScale = PackedValues.flag;
        return packed;
    }

    // Falls back to the shared common mapping when no shortcut here matches.
    public EditCommand mapKeyEvent(KeyEvent event) {
        // These four commands are preloaded because later branches reuse them. wordCommand keeps
        // SELECT_LINE_START when Home hits a mask-8 branch in either table, and enterCommand keeps
        // NEW_LINE when Enter passes the default table's modifier check.
        EditCommand wordCommand = EditCommand.SELECT_LINE_START;
        EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
        EditCommand enterCommand = EditCommand.NEW_LINE;
        EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
        // Mode 16 is a complete table that never reaches the shared mapping; every other mode
        // layers its own chords over that mapping.
        switch (this.mode) {
            case 16: {
                // In this table, mask 10 recognizes only Z, mask 2 handles letter and Insert
                // shortcuts, mask 8 extends the selection, and mask 0 moves, edits and handles the
                // dedicated clipboard keys. Any other mask returns null.
                int modifiers = ReportUtils.modifierMask(event);
                EditCommand redo = EditCommand.REDO;
                if (modifiers != 10) {
                    EditCommand copy = EditCommand.COPY;
                    EditCommand cut = EditCommand.CUT;
                    EditCommand paste = EditCommand.PASTE;
                    if (modifiers == 2) {
                        long key = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                        if (KeyCodes.same(key, KeyCodes.KEY_C) || KeyCodes.same(key, KeyCodes.INSERT) || KeyCodes.same(key, KeyCodes.NUMPAD_INSERT)) {
                            return copy;
                        }
                        // V falls out of this chain to the paste return at the bottom, as do
                        // Insert under mask 8 and the Paste key under mask 0.
                        if (!KeyCodes.same(key, KeyCodes.KEY_V)) {
                            if (KeyCodes.same(key, KeyCodes.KEY_X)) {
                                return cut;
                            }
                            if (KeyCodes.same(key, KeyCodes.KEY_A)) {
                                return EditCommand.SELECT_ALL;
                            }
                            if (KeyCodes.same(key, KeyCodes.KEY_Y)) {
                                return redo;
                            }
                            if (KeyCodes.same(key, KeyCodes.KEY_Z)) {
                                return EditCommand.UNDO;
                            }
                            return null;
                        }
                    } else if (modifiers == 8) {
                        long key = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                        if (KeyCodes.same(key, KeyCodes.LEFT) || KeyCodes.same(key, KeyCodes.NUMPAD_LEFT)) {
                            return EditCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.RIGHT) || KeyCodes.same(key, KeyCodes.NUMPAD_RIGHT)) {
                            return EditCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.UP) || KeyCodes.same(key, KeyCodes.NUMPAD_UP)) {
                            return EditCommand.SELECT_UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_DOWN)) {
                            return EditCommand.SELECT_DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_UP) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return EditCommand.SELECT_PAGE_UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return EditCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.HOME) || KeyCodes.same(key, KeyCodes.NUMPAD_HOME)) {
                            return wordCommand;
                        }
                        if (KeyCodes.same(key, KeyCodes.END) || KeyCodes.same(key, KeyCodes.NUMPAD_END)) {
                            return selectLineEnd;
                        }
                        // Under mask 8, Insert and numpad Insert are the only non-selection keys
                        // kept; they also reach the paste return, while any other key returns
                        // null.
                        if (!KeyCodes.same(key, KeyCodes.INSERT) && !KeyCodes.same(key, KeyCodes.NUMPAD_INSERT)) {
                            return null;
                        }
                    } else {
                        if (modifiers != 0) {
                            return null;
                        }
                        long key = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                        if (KeyCodes.same(key, KeyCodes.LEFT) || KeyCodes.same(key, KeyCodes.NUMPAD_LEFT)) {
                            return EditCommand.LEFT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.RIGHT) || KeyCodes.same(key, KeyCodes.NUMPAD_RIGHT)) {
                            return EditCommand.RIGHT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.UP) || KeyCodes.same(key, KeyCodes.NUMPAD_UP)) {
                            return EditCommand.UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_DOWN)) {
                            return EditCommand.DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.CENTER)) {
                            return EditCommand.CENTER;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_UP) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return EditCommand.PAGE_UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return EditCommand.PAGE_DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.HOME) || KeyCodes.same(key, KeyCodes.NUMPAD_HOME)) {
                            return EditCommand.LINE_START;
                        }
                        if (KeyCodes.same(key, KeyCodes.END) || KeyCodes.same(key, KeyCodes.NUMPAD_END)) {
                            return EditCommand.LINE_END;
                        }
                        if (KeyCodes.same(key, KeyCodes.ENTER) || KeyCodes.same(key, KeyCodes.NUMPAD_ENTER)) {
                            return enterCommand;
                        }
                        if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                            return deletePrevChar;
                        }
                        if (KeyCodes.same(key, KeyCodes.DELETE)) {
                            return EditCommand.DELETE_NEXT_CHAR;
                        }
                        if (!KeyCodes.same(key, KeyCodes.PASTE)) {
                            if (KeyCodes.same(key, KeyCodes.CUT)) {
                                return cut;
                            }
                            if (KeyCodes.same(key, KeyCodes.COPY)) {
                                return copy;
                            }
                            if (KeyCodes.same(key, KeyCodes.TAB)) {
                                return EditCommand.TAB;
                            }
                            return null;
                        }
                    }
                    return paste;
                }
                // Reached only with mask 10, where Z redoes, so both Y under mask 2 and Z under
                // mask 10 give REDO.
                if (!KeyCodes.same(KeyConverter.fromNativeKeyCode(event.getKeyCode()), KeyCodes.KEY_Z)) {
                    return null;
                }
                return redo;
            }
            // The default table first tries mask 9 and mask 1 arrow chords, which have no numpad
            // variants here; mask 1 also maps Backspace to deleting back to line start.
            default: {
                int modifiers = ReportUtils.modifierMask(event);
                EditCommand command;
                if (modifiers == 9) {
                    long key = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                    if (KeyCodes.same(key, KeyCodes.LEFT)) {
                        command = EditCommand.SELECT_LINE_LEFT;
                    } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                        command = EditCommand.SELECT_LINE_RIGHT;
                    } else if (KeyCodes.same(key, KeyCodes.UP)) {
                        command = EditCommand.SELECT_HOME;
                    } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                        command = EditCommand.SELECT_END;
                    } else {
                        command = null;
                    }
                } else if (modifiers == 1) {
                    long key = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                    if (KeyCodes.same(key, KeyCodes.LEFT)) {
                        command = EditCommand.LINE_LEFT;
                    } else if (KeyCodes.same(key, KeyCodes.RIGHT)) {
                        command = EditCommand.LINE_RIGHT;
                    } else if (KeyCodes.same(key, KeyCodes.UP)) {
                        command = EditCommand.HOME;
                    } else if (KeyCodes.same(key, KeyCodes.DOWN)) {
                        command = EditCommand.END;
                    } else if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                        command = EditCommand.DELETE_FROM_LINE_START;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // Each later stage reads the modifier mask and key again and runs only when every
                // earlier stage produced null.
                if (command == null) {
                    int deleteModifiers = ReportUtils.modifierMask(event);
                    long key = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                    if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                        // Backspace deletes one character with mask 0, 8 or 12 and one word with
                        // mask 2 or 10; other masks give null and move on to the word stage.
                        if (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 12) {
                            enterCommand = deletePrevChar;
                        } else if (deleteModifiers == 2 || deleteModifiers == 10) {
                            enterCommand = EditCommand.DELETE_PREV_WORD;
                        } else {
                            enterCommand = null;
                        }
                    } else if ((!KeyCodes.same(key, KeyCodes.ENTER) && !KeyCodes.same(key, KeyCodes.NUMPAD_ENTER))
                            || (deleteModifiers != 0 && deleteModifiers != 8 && deleteModifiers != 2 && deleteModifiers != 10)) {
                        enterCommand = null;
                    }
                    if (enterCommand != null) {
                        command = enterCommand;
                    } else {
                        int wordModifiers = ReportUtils.modifierMask(event);
                        // Mask 10 selects by word or paragraph and mask 2 moves by them. Mask 2
                        // also maps H to deleting one character back and Delete to deleting the
                        // next word.
                        if (wordModifiers == 10) {
                            long wordKey = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                            if (KeyCodes.same(wordKey, KeyCodes.LEFT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                wordCommand = EditCommand.SELECT_LEFT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.RIGHT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                wordCommand = EditCommand.SELECT_RIGHT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.UP) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_UP)) {
                                wordCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DOWN) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                wordCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordModifiers == 2) {
                            long wordKey = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                            if (KeyCodes.same(wordKey, KeyCodes.LEFT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                wordCommand = EditCommand.LEFT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.RIGHT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                wordCommand = EditCommand.RIGHT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.UP) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_UP)) {
                                wordCommand = EditCommand.PREV_PARAGRAPH;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DOWN) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                wordCommand = EditCommand.NEXT_PARAGRAPH;
                            } else if (KeyCodes.same(wordKey, KeyCodes.KEY_H)) {
                                wordCommand = deletePrevChar;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DELETE)) {
                                wordCommand = EditCommand.DELETE_NEXT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DESELECT_KEY)) {
                                wordCommand = EditCommand.DESELECT;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordModifiers == 8) {
                            long wordKey = KeyConverter.fromNativeKeyCode(event.getKeyCode());
                            // Home and numpad Home leave wordCommand at its initial
                            // SELECT_LINE_START instead of assigning it.
                            if (!KeyCodes.same(wordKey, KeyCodes.HOME) && !KeyCodes.same(wordKey, KeyCodes.NUMPAD_HOME)) {
                                if (KeyCodes.same(wordKey, KeyCodes.END) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_END)) {
                                    wordCommand = selectLineEnd;
                                } else {
                                    wordCommand = null;
                                }
                            }
                        } else if (wordModifiers == 1 && KeyCodes.same(KeyConverter.fromNativeKeyCode(event.getKeyCode()), KeyCodes.DELETE)) {
                            wordCommand = EditCommand.DELETE_TO_LINE_END;
                        } else {
                            wordCommand = null;
                        }
                        if (wordCommand == null) {
                            // The cast requires the shared common mapping to be a KeyMapper. It is
                            // called with the same event, so that mapper's own mode decides which
                            // table answers.
                            command = ((KeyMapper) KeyEventUtils.shared.commonMapping).mapKeyEvent(event);
                        } else {
                            command = wordCommand;
                        }
                    }
                }
                return command;
            }
        }
    }
}
