/*
 * Packs many small callbacks into one Dispatcher. The constructor stores a case number and two
 * captured objects, and invoke casts those objects and its argument to the types that case
 * expects. Cases cover handlers given a Throwable that re-emit events, remove requests or cancel
 * handler callbacks; drawing and layout lambdas; updates that map one PairingUpdate to another; a
 * font lookup backed by a shared typeface cache; and a per-frame spark simulation. Any caseId
 * without its own branch falls to the default, which draws a circular progress indicator. The
 * stored objects must match the chosen case, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SwitchedContinuation implements Dispatcher {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value runs
     * the default drawing branch.
     */
    public final int caseId;
    /**
     * Captured objects whose types depend on caseId. invoke casts them again on every call, and
     * they are final, so they are never reassigned.
     */
    public final Object first;
    public final Object second;

    public SwitchedContinuation(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch chosen by caseId with o as the lambda argument. Most branches return
     * UnitValue.INSTANCE. Cases 10 to 13 return a PairingUpdate, case 14 returns a String, cases 6
     * and 7 return a Boolean, cases 1 and 19 return a StepContinuation, and case 17 returns a
     * typeface result object.
     */
    @Override
    public final Object invoke(Object o) {
        switch (caseId) {
            // Handler given a Throwable that it does not inspect. Whatever the cause, it offers
            // the captured event to the buffer again through tryEmit.
            case 0: {
                 EventBuffer eventBuffer = (EventBuffer) this.first;
                 Event bufferEntry = (Event) this.second;
                 Throwable th = (Throwable) o;
                eventBuffer.tryEmit(bufferEntry);
                return UnitValue.INSTANCE;
            }
            // Connects a collector to the toggle group. A primary subscription is bound straight
            // to the delegate. Otherwise the secondary source is opened and bound to a new
            // observer entry, which is first added to the state holder's items. With neither
            // present, the case fails.
            case 1: {
                 SubscriptionTarget collectorVar = (SubscriptionTarget) this.first;
                 ToggleGroup this_flowWithLifecycle = (ToggleGroup) this.second;
                 Signal signal = (Signal) o;
                 Subscription sub = collectorVar.primary;
                if (sub != null) {
                    Subscription.bind(sub, this_flowWithLifecycle.delegate);
                } else {
                     Source dispatcher = collectorVar.secondary;
                    if (dispatcher == null) {
                        Assertions.fail("Unreachable");
                        return null;
                    }
                    ObserverBase observerBase = this_flowWithLifecycle.stateHolder;
                    ObserverHandle shrinkableRequest = new ObserverHandle(null, observerBase);
                     ObserverEntry callbackEntry = new ObserverEntry(observerBase, shrinkableRequest);
                    observerBase.items.add(callbackEntry);
                    Subscription.bind(dispatcher.open(), callbackEntry);
                }
                // Hands the same collector and group on in a StepContinuation with case 0,
                // whichever binding path was taken.
                return new StepContinuation(0, collectorVar, this_flowWithLifecycle);
            }
            case 2: {
                 CoroutineScope coroutineScope = (CoroutineScope) this.first;
                 MainController mainController = (MainController) this.second;
                 UiEvent event = (UiEvent) o;
                // Launches a ResultStep for the UI event in the captured scope and returns without
                // waiting for it.
                AsyncUtils.launch(coroutineScope, null, null, new ResultStep(event, mainController, null, 6), 3);
                return UnitValue.INSTANCE;
            }
            case 3: {
                 // Cases 3 and 4 differ only in where the painter comes from: here it is captured
                 // directly, and in case 4 it is read from a RasterResult. Both call begin on the
                 // draw scope before drawing a rectangle with the captured brush.
                 Object painter = (Object) this.first;
                 Brush brush = (Brush) this.second;
                 ContentDrawingScope drawScope = (ContentDrawingScope) o;
                drawScope.begin();
                DrawScope.drawRect$default(drawScope, painter, brush, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            }
            case 4: {
                 RasterResult painterKey = (RasterResult) this.first;
                 Brush brush2 = (Brush) this.second;
                 ContentDrawingScope drawScope2 = (ContentDrawingScope) o;
                drawScope2.begin();
                DrawScope.drawRect$default(drawScope2, painterKey.painter, brush2, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            }
            case 5: {
                 // Removes the captured request from the list held in the TaggedValue, whatever
                 // Throwable is passed.
                 TaggedValue requests = (TaggedValue) this.first;
                 Request request = (Request) this.second;
                 Throwable it = (Throwable) o;
                 ((ObjectList) requests.value).removeItem(request);
                return UnitValue.INSTANCE;
            }
            case 6: {
                 // Cases 6 and 7 OR each scope's match into a shared flag, so once any scope has
                 // matched, the flag stays true. The value returned is the negated flag. For
                 // example, scope A (no match) returns true, then scope B (match) returns false,
                 // and every later scope also gets false. Case 7 uses matchesToken instead of
                 // matches.
                 Key idKey = (Key) this.first;
                 BooleanHolder mutableBoolean = (BooleanHolder) this.second;
                 boolean zMatches = ((Scope) o).matches(idKey);
                mutableBoolean.value = mutableBoolean.value || zMatches;
                return Boolean.valueOf(!mutableBoolean.value);
            }
            case 7: {
                 Object idKey2 = this.first;
                 BooleanHolder mutableBoolean2 = (BooleanHolder) this.second;
                 boolean zMatches2 = ((Scope) o).matchesToken(idKey2);
                mutableBoolean2.value = mutableBoolean2.value || zMatches2;
                return Boolean.valueOf(!mutableBoolean2.value);
            }
            case 8: {
                 StateFlags sides = (StateFlags) this.first;
                 Brush brush3 = (Brush) this.second;
                 ContentDrawingScope drawScope3 = (ContentDrawingScope) o;
                drawScope3.begin();
                // Draws the border only when showLeft or showRight currently holds true; both are
                // read again on every call.
                if (((Boolean) sides.showLeft.getValue()).booleanValue() || ((Boolean) sides.showRight.getValue()).booleanValue()) {
                    DrawScope.drawBorder$default(drawScope3, brush3, 0L, 0L, 0.0F, null, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                 // Hands the argument to the bridge's target together with the captured binding;
                 // case 28 does the same.
                 Bridge bridge = (Bridge) this.first;
                 Binding binding = (Binding) this.second;
                 Object it2 = o;
                bridge.target.attach(it2, binding);
                return UnitValue.INSTANCE;
            }
            case 10: {
                 // Cases 10 to 13 each map an old PairingUpdate to a new one. copy$default
                 // replaces only the arguments its mask selects and keeps the rest from the old
                 // value. Here the third argument comes from ids.source.get() and the fourth is
                 // the captured string.
                 IdSource ids = (IdSource) this.first;
                 String str = (String) this.second;
                 PairingUpdate pairingUpdate = (PairingUpdate) o;
                return PairingUpdate.copy$default(pairingUpdate, null, null, ids.source.get(), str, null, false, null, null, null, false, null, null, 3955);
            }
            case 11: {
                 // Builds a fresh PairingUpdate with status PAIRED, a value from ids.source and
                 // the descriptor's name. Only the enabled flag is carried over from the old
                 // update.
                 IdSource ids = (IdSource) this.first;
                 PairingDescriptor pairingMine = (PairingDescriptor) this.second;
                 PairingUpdate pairingUpdate2 = (PairingUpdate) o;
                return new PairingUpdate(ids.source.get(), pairingMine.name, pairingUpdate2.enabled, PairingStatus.PAIRED, null, null, 3932);
            }
            case 12: {
                 // Sets the status to SENT and writes the captured ticket number into two argument
                 // positions, along with the string held in the cache holder's first slot.
                 String ticketNumber = (String) this.first;
                 CacheHolder sealed = (CacheHolder) this.second;
                 PairingUpdate pairingUpdate3 = (PairingUpdate) o;
                return PairingUpdate.copy$default(pairingUpdate3, null, null, null, null, null, false, ticketNumber, PairingStatus.SENT, null, false, ticketNumber, (String) sealed.first, 831);
            }
            case 13: {
                 // Maps the desk error kind onto a pairing status by ordinal, then fills in the
                 // saved desk address and organisation from prefs.
                 DigViewModel pairingClient = (DigViewModel) this.first;
                 DeskError pairingResult = (DeskError) this.second;
                 PairingUpdate deskStatus = (PairingUpdate) o;
                 DeskErrorKind failure = pairingResult.reason;
                 PairingStatus pairingStatus;
                // The ordinals follow DeskErrorKind's declaration order, so reordering that enum
                // changes which status each error gets. An ordinal above 7 reaches the unreachable
                // assertion.
                switch (failure.ordinal()) {
                    case 0:
                        pairingStatus = PairingStatus.UNREACHABLE;
                        break;
                    case 1:
                        pairingStatus = PairingStatus.WRONG_DESK;
                        break;
                    case 2:
                        pairingStatus = PairingStatus.CODE_REFUSED;
                        break;
                    case 3:
                        pairingStatus = PairingStatus.NOT_PAIRED;
                        break;
                    case 4:
                        pairingStatus = PairingStatus.TOO_BIG;
                        break;
                    case 5:
                        pairingStatus = PairingStatus.BUSY;
                        break;
                    case 6:
                        pairingStatus = PairingStatus.FULL;
                        break;
                    case 7:
                        pairingStatus = PairingStatus.UNEXPECTED;
                        break;
                    default:
                        Assertions.unreachable();
                        return null;
                }
                PeerEndpoint peerEndPoint = pairingClient.prefs.getDesk();
                // With no saved desk, the address becomes null instead of a host:port string.
                String peerAddr = peerEndPoint != null ? peerEndPoint.formatHostPort() : null;
                 SettingsStore deskStatus2 = pairingClient.prefs;
                return PairingUpdate.copy$default(deskStatus, peerAddr, deskStatus2.getDeskOrg(), null, null, null, false, null, pairingStatus, null, false, null, null, 3964);
            }
            case 14: {
                 // Builds the description of a layer from its label and the text for its current
                 // severity in the tracker. A layer with no entry in tracker.states reads as
                 // waiting.
                 LayerStatusTracker tracker = (LayerStatusTracker) this.first;
                 Context context = (Context) this.second;
                 Layer layer = (Layer) o;
                Severity severity = (Severity) tracker.states.get(layer);
                // A missing severity maps to -1 so it can share the switch. For a present
                // severity, the switch map turns its ordinal into 1 to 4, and any other result
                // hits the unreachable assertion.
                int stateIndex = severity == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$sl0[severity.ordinal()];
                 int stateTextRes;
                switch (stateIndex) {
                    case -1:
                        stateTextRes = R.string.layer_waiting;
                        break;
                    case 1:
                        stateTextRes = R.string.layer_ok;
                        break;
                    case 2:
                        stateTextRes = R.string.layer_warn;
                        break;
                    case 3:
                        stateTextRes = R.string.layer_bad;
                        break;
                    case 4:
                        stateTextRes = R.string.layer_unknown;
                        break;
                    default:
                        Assertions.unreachable();
                        return null;
                }
                // Formats layer_described with two arguments: the layer label and the localized
                // state text.
                String str2 = context.getString(R.string.layer_described, layer.label, context.getString(stateTextRes));
                return str2;
            }
            case 15: {
                 PlaceableItem placeable = (PlaceableItem) this.first;
                 GestureHost host = (GestureHost) this.second;
                 // The packed long holds width in its upper 32 bits and height in its lower 32,
                 // each as float bits. For width 300 and height 500, a horizontal host reads 300
                 // and a vertical one reads 500. The chosen extent is clamped and written into the
                 // placeable's offset state.
                 long packedSize = Dimensions.constrain(1.0F, ((MeasureConstraints) o).value);
                 Orientation orientation = host.orientation;
                 LayoutDefaults layoutDefault = LayoutDefaults.DEFAULT;
                 // Height for vertical layouts, width otherwise.
                 float extent = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? packedSize & 0xffffffffL : packedSize >> 32));
                 PositionState positionState = placeable.state;
                StateWriter.write(positionState.offset, positionState.clamp(extent));
                return UnitValue.INSTANCE;
            }
            case 16: {
                 // Same as case 0: the Throwable is not examined, and the captured event is
                 // offered again through tryEmit.
                 EventBuffer buffer = (EventBuffer) this.first;
                 Event event = (Event) this.second;
                 Throwable it3 = (Throwable) o;
                buffer.tryEmit(event);
                return UnitValue.INSTANCE;
            }
            case 17: {
                 // Resolves a typeface for the request. A font-list family goes through weight
                 // matching and the shared cache; other families are handled after that block. The
                 // Dispatcher argument is used only when an async load job is started.
                 TypefaceLoader asyncTypefaceCache = (TypefaceLoader) this.first;
                 TypefaceRequest cacheKey = (TypefaceRequest) this.second;
                 Dispatcher function1 = (Dispatcher) o;
                 Registry registry = asyncTypefaceCache.registry;
                 EmojiInitializer platformFontLoader = asyncTypefaceCache.initializer;
                 DelegatingFunction platformFallback = asyncTypefaceCache.fallback;
                 FontFamilyRef fontFamily = cacheKey.fontFamily;
                Object objInvoke;
                // Families that are not a font list leave objInvoke null, so the system branch
                // below handles them.
                if (!(fontFamily instanceof FontListSource)) {
                    objInvoke = null;
                } else {
                     List list = ((FontListSource) fontFamily).fonts;
                     FontWeight fontWeight = cacheKey.fontWeight;
                     int i = cacheKey.fontStyle;
                    // The first pass keeps entries whose weight equals the request, but only when
                    // the requested style is 0; with any other style this list ends up empty.
                    List matchingFontVariations = new ArrayList(list.size());
                    int size2 = list.size();
                    for (int i5 = 0; i5 < size2; i5++) {
                         Object obj3 = list.get(i5);
                         if (Equality.equal(((FontEntry) obj3).weight, fontWeight) && i == 0) {
                            matchingFontVariations.add(obj3);
                        }
                    }
                    // Runs when nothing matched exactly. The style filter keeps every entry when
                    // the style is 0 and otherwise leaves the list unchanged. One target weight is
                    // then chosen by the rules below, and every entry with that weight is kept.
                    if (matchingFontVariations.isEmpty()) {
                        List styleMatches = new ArrayList(list.size());
                        int size3 = list.size();
                        for (int i7 = 0; i7 < size3; i7++) {
                             Object obj4 = list.get(i7);
                            if (i == 0) {
                                styleMatches.add(obj4);
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            list = styleMatches;
                        }
                        int i8 = fontWeight.weight;
                        if (fontWeight.compareTo(FontWeight.REGULAR) < 0) {
                            // Light request: take the exact weight, else the closest lighter, else the closest heavier.
                             FontWeight bestWeight = null;
                             FontWeight fallbackWeight = null;
                            int size4 = list.size();
                            for (int i9 = 0; i9 < size4; i9++) {
                                 FontWeight candidateWeight2 = ((FontEntry) list.get(i9)).weight;
                                if (Equality.compare(candidateWeight2.weight, i8) < 0) {
                                    if (bestWeight == null || Equality.compare(candidateWeight2.weight, bestWeight.weight) > 0) {
                                        bestWeight = candidateWeight2;
                                    }
                                } else if (Equality.compare(candidateWeight2.weight, i8) <= 0) {
                                    // Reached only for an equal weight, because the first test
                                    // already took the lighter ones. Setting both variables and
                                    // breaking makes the exact weight win.
                                    bestWeight = candidateWeight2;
                                    fallbackWeight = bestWeight;
                                    break;
                                } else if (fallbackWeight == null || Equality.compare(candidateWeight2.weight, fallbackWeight.weight) < 0) {
                                    fallbackWeight = candidateWeight2;
                                }
                            }
                            // Example: a request of 300 on this branch, with entries of 200 and
                            // 400, keeps 200 as the lighter candidate and 400 as the fallback, and
                            // picks 200. With only 400 present, it picks 400.
                            if (bestWeight == null) {
                                bestWeight = fallbackWeight;
                            }
                             ArrayList arrayList = new ArrayList<>(list.size());
                            int size5 = list.size();
                            for (int i10 = 0; i10 < size5; i10++) {
                                 Object obj6 = list.get(i10);
                                if (Equality.equal(((FontEntry) obj6).weight, bestWeight)) {
                                    arrayList.add(obj6);
                                }
                            }
                            matchingFontVariations = arrayList;
                        } else if (fontWeight.compareTo(FontWeight.MEDIUM) > 0) {
                            // Heavy request: take the exact weight, else the closest heavier, else the closest lighter.
                            FontWeight candidateWeight4 = null;
                             FontWeight bestWeight2 = null;
                            int size6 = list.size();
                            for (int i11 = 0; i11 < size6; i11++) {
                                 FontWeight candidateWeight5 = ((FontEntry) list.get(i11)).weight;
                                if (Equality.compare(candidateWeight5.weight, i8) < 0) {
                                    if (candidateWeight4 == null || Equality.compare(candidateWeight5.weight, candidateWeight4.weight) > 0) {
                                        candidateWeight4 = candidateWeight5;
                                    }
                                } else if (Equality.compare(candidateWeight5.weight, i8) <= 0) {
                                    candidateWeight4 = candidateWeight5;
                                    bestWeight2 = candidateWeight4;
                                    break;
                                } else if (bestWeight2 == null || Equality.compare(candidateWeight5.weight, bestWeight2.weight) < 0) {
                                    bestWeight2 = candidateWeight5;
                                }
                            }
                            // Example: a request of 700 on this branch, with entries of 500 and
                            // 900, keeps 500 as lighter and 900 as heavier, and the heavier one
                            // wins. With only 500 present, 500 is used.
                            if (bestWeight2 != null) {
                                candidateWeight4 = bestWeight2;
                            }
                             ArrayList arrayList2 = new ArrayList<>(list.size());
                            int size7 = list.size();
                            for (int i14 = 0; i14 < size7; i14++) {
                                 Object obj8 = list.get(i14);
                                if (Equality.equal(((FontEntry) obj8).weight, candidateWeight4)) {
                                    arrayList2.add(obj8);
                                }
                            }
                            matchingFontVariations = arrayList2;
                        } else {
                            // Middle request: first look at weights up to the upper limit, then at the ones above it.
                            FontWeight bestWeight3 = FontWeight.MEDIUM;
                            FontWeight candidateWeight6 = null;
                             FontWeight bestWeight4 = null;
                            int size8 = list.size();
                            for (int i16 = 0; i16 < size8; i16++) {
                                 FontWeight candidateWeight7 = ((FontEntry) list.get(i16)).weight;
                                // The first scan ignores entries heavier than MEDIUM. Among the
                                // rest, an exact match wins, else the closest heavier weight up to
                                // MEDIUM, else the closest lighter one.
                                if (Equality.compare(candidateWeight7.weight, bestWeight3.weight) <= 0) {
                                    if (Equality.compare(candidateWeight7.weight, i8) < 0) {
                                        if (candidateWeight6 == null || Equality.compare(candidateWeight7.weight, candidateWeight6.weight) > 0) {
                                            candidateWeight6 = candidateWeight7;
                                        }
                                    } else if (Equality.compare(candidateWeight7.weight, i8) <= 0) {
                                        candidateWeight6 = candidateWeight7;
                                        bestWeight4 = candidateWeight6;
                                        break;
                                    } else if (bestWeight4 == null || Equality.compare(candidateWeight7.weight, bestWeight4.weight) < 0) {
                                        bestWeight4 = candidateWeight7;
                                    }
                                }
                            }
                            if (bestWeight4 != null) {
                                candidateWeight6 = bestWeight4;
                            }
                             ArrayList arrayList3 = new ArrayList<>(list.size());
                            int size9 = list.size();
                            for (int i17 = 0; i17 < size9; i17++) {
                                 Object obj10 = list.get(i17);
                                if (Equality.equal(((FontEntry) obj10).weight, candidateWeight6)) {
                                    arrayList3.add(obj10);
                                }
                            }
                            matchingFontVariations = arrayList3;
                            // This list is empty only when no entry at or below MEDIUM exists. The
                            // second scan then looks only at entries of MEDIUM and above, because
                            // candidateWeight8 is never null, and applies the same order: exact,
                            // then closest heavier, then closest lighter.
                            if (matchingFontVariations.isEmpty()) {
                                 FontWeight candidateWeight8 = FontWeight.MEDIUM;
                                FontWeight bestWeight6 = null;
                                 FontWeight bestWeight5 = null;
                                int size10 = list.size();
                                for (int i18 = 0; i18 < size10; i18++) {
                                     FontWeight candidateWeight9 = ((FontEntry) list.get(i18)).weight;
                                    if (candidateWeight8 == null || Equality.compare(candidateWeight9.weight, candidateWeight8.weight) >= 0) {
                                        if (Equality.compare(candidateWeight9.weight, i8) < 0) {
                                            if (bestWeight6 == null || Equality.compare(candidateWeight9.weight, bestWeight6.weight) > 0) {
                                                bestWeight6 = candidateWeight9;
                                            }
                                        } else if (Equality.compare(candidateWeight9.weight, i8) <= 0) {
                                            bestWeight6 = candidateWeight9;
                                            bestWeight5 = bestWeight6;
                                            break;
                                        } else if (bestWeight5 == null || Equality.compare(candidateWeight9.weight, bestWeight5.weight) < 0) {
                                            bestWeight5 = candidateWeight9;
                                        }
                                    }
                                }
                                if (bestWeight5 != null) {
                                    bestWeight6 = bestWeight5;
                                }
                                 ArrayList arrayList4 = new ArrayList<>(list.size());
                                int size11 = list.size();
                                for (int i19 = 0; i19 < size11; i19++) {
                                     Object obj12 = list.get(i19);
                                    if (Equality.equal(((FontEntry) obj12).weight, bestWeight6)) {
                                        arrayList4.add(obj12);
                                    }
                                }
                                matchingFontVariations = arrayList4;
                            }
                        }
                    }
                     // The cache is read and written under fontCache.lock, and lookups try lru
                     // before cache. A hit counts even when its stored value is null, so a font
                     // whose load gave null before is not loaded again.
                     SystemCache fontCache = registry.fontCache;
                     JsonField loadResult;
                    if (matchingFontVariations.size() > 0) {
                         // Only the first matching entry is loaded. With no match, the platform
                         // fallback supplies the value directly.
                         Object fontEntry = matchingFontVariations.get(0);
                         FontEntry deviceFont = (FontEntry) fontEntry;
                        Object obj2 = null;
                        boolean cached = false;
                        synchronized (fontCache.lock) {
                             CacheKey key = new CacheKey(deviceFont);
                             ImmediateResult fontCacheEntry = (ImmediateResult) fontCache.lru.get(key);
                            if (fontCacheEntry == null) {
                                fontCacheEntry = (ImmediateResult) fontCache.cache.get(key);
                            }
                            if (fontCacheEntry != null) {
                                obj2 = fontCacheEntry.value;
                                cached = true;
                            }
                        }
                        // On a miss, loading runs outside the lock, and if the platform loader
                        // throws, the fallback result is used. A null outcome is stored in cache
                        // and a non-null one in lru.
                        if (!cached) {
                            try {
                                obj2 = platformFontLoader.createTypeface(deviceFont);
                            } catch (Exception unused) {
                                obj2 = platformFallback.invoke((Object) cacheKey);
                            }
                            CacheKey key2 = new CacheKey(deviceFont);
                            synchronized (fontCache.lock) {
                                if (obj2 == null) {
                                    fontCache.cache.set(key2, new ImmediateResult(null, true));
                                } else {
                                    fontCache.lru.put(key2, new ImmediateResult(obj2, true));
                                }
                            }
                        }
                        // A null typeface, whether cached or freshly loaded, is replaced by the
                        // fallback for the whole request. Synthesis is then applied with the
                        // requested weight and style.
                        Object typefaceValue = obj2 == null ? platformFallback.invoke((Object) cacheKey) : obj2;
                         Object objResolve = ResultUtils.resolve(cacheKey.fontSynthesis, typefaceValue, deviceFont, cacheKey.fontWeight, cacheKey.fontStyle);
                        loadResult = new JsonField(null, objResolve);
                    } else {
                        loadResult = new JsonField(null, platformFallback.invoke((Object) cacheKey));
                    }
                     List async = (List) loadResult.first;
                     Object initial = loadResult.second;
                    // A null first slot means the value is ready, so it is wrapped in an
                    // ImmediateResult. A list there instead starts a FontLoadJob undispatched in
                    // the registry scope; the job receives the Dispatcher argument, and a
                    // PendingResult is returned.
                    if (async == null) {
                        objInvoke = new ImmediateResult(initial, true);
                    } else {
                         FontLoadJob fontCache2 = new FontLoadJob(async, initial, cacheKey, registry.fontCache, function1, platformFontLoader);
                        AsyncUtils.launch(registry.scope, null, StartMode.UNDISPATCHED, new LoadBlock(fontCache2, null, 4), 1);
                        objInvoke = new PendingResult(fontCache2, null);
                    }
                }
                // Reached only for families that are not a FontListSource. A null or system family
                // loads the default typeface, a named family loads sans-serif, and anything else
                // fails with the assertion.
                if (objInvoke == null) {
                    FontFamilyRef typefaceSource = cacheKey.fontFamily;
                    int i20 = cacheKey.fontStyle;
                     FontWeight fontWeight2 = cacheKey.fontWeight;
                    Typeface typeface;
                    if (typefaceSource == null || (typefaceSource instanceof SystemSource)) {
                        typeface = KeyMapper.loadTypeface(null, fontWeight2, i20);
                        objInvoke = new ImmediateResult(typeface, true);
                    } else if (typefaceSource instanceof NamedSource) {
                        typeface = KeyMapper.loadTypeface("sans-serif", fontWeight2, i20);
                        objInvoke = new ImmediateResult(typeface, true);
                    }
                    if (objInvoke == null) {
                        Assertions.fail("Could not load font");
                        return null;
                    }
                }
                return objInvoke;
            }
            case 18: {
                 DelayedRunner runner = (DelayedRunner) this.first;
                 ResultMessage callback = (ResultMessage) this.second;
                 Throwable it4 = (Throwable) o;
                // Cancels the runner's pending callback on its handler when this Throwable handler
                // runs, whatever the Throwable is.
                runner.handler.removeCallbacks(callback);
                return UnitValue.INSTANCE;
            }
            case 19: {
                 Gate gate = (Gate) this.first;
                 Listener launch = (Listener) this.second;
                 Signal signal2 = (Signal) o;
                // Registers the listener with the gate's registry and sets the gate flag to true,
                // then hands both on in a StepContinuation with case 1.
                gate.registry.register(launch);
                gate.flag.setValue(Boolean.TRUE);
                return new StepContinuation(1, gate, launch);
            }
            case 20: {
                 // Advances one animation frame from a frame time in nanoseconds. It computes the
                 // elapsed seconds, spawns sparks while the drag progress grows, moves or expires
                 // the existing sparks, and bumps dragAmount.
                 FrameState frames = (FrameState) this.first;
                 DragSession drag = (DragSession) this.second;
                 AnimatedValue state = drag.progress;
                 long jLongValue = ((Long) o).longValue();
                 long j = frames.lastFrameNanos;
                 float f = 0.0f;
                 // The first frame, with lastFrameNanos at 0, uses a step of 0, and gaps longer
                 // than 0.05 s are capped. For example, frames at 1000000000 and 1016000000 ns
                 // give 0.016 s, while a 200 ms pause gives 0.05.
                 if (!(j == 0)) {
                     float f2 = (jLongValue - j) / 1.0E9f;
                     float f3 = 0.05f;
                     if (f2 <= 0.05f) {
                         f3 = f2;
                     }
                    f = f3;
                }
                frames.lastFrameNanos = jLongValue;
                 List layers = Layer.LAYERS;
                // Progress is truncated to an index and clamped to the last layer, so 2.7 selects
                // index 2 and values past the end pick the last layer.
                int iIntValue = (int) ((Number) state.current()).floatValue();
                int iLastIndex = AppUtils.lastIndexOf(layers);
                 Layer layer2 = (Layer) layers.get(iIntValue > iLastIndex ? iLastIndex : iIntValue);
                 long paletteColour = Palette.colorOf(layer2);
                 // The spark colour moves 0.45 of the way from the layer colour toward the accent.
                 long color = PackedEquality.lerp(paletteColour, Palette.accent, 0.45f);
                LongValue mutableIntState = drag.dragAmount;
                 ArrayList indexedLinkedHashMap2 = drag.pendingEvents;
                 RandomSource randomSource = drag.pendingDrawCalls;
                // startOffset advances 2.6 per second and wraps below 1; for example, 0.9 + 2.6 ×
                // 0.05 = 1.03 becomes 0.03.
                drag.startOffset = (2.6f * f + drag.startOffset) % 1.0f;
                 float f5 = drag.endOffset;
                 // progress is how far the animated value moved since the previous frame;
                 // endOffset then stores the current value for the next comparison.
                 float progress = ((Number) state.current()).floatValue() - f5;
                drag.endOffset = ((Number) state.current()).floatValue();
                // Two sparks are added per frame only while the value increases and fewer than 90
                // exist, so the list can reach at most 91.
                if (progress > 0.0f && indexedLinkedHashMap2.size() < 90) {
                    for (int i21 = 0; i21 < 2; i21++) {
                        float direction;
                        // One random bit picks the direction that signs the first and third values
                        // passed to Spark.
                        if (randomSource.nextBits(1) != 0) {
                            direction = 1.0f;
                        } else {
                            direction = -1.0f;
                        }
                        indexedLinkedHashMap2.add(new Spark(randomSource.nextFloat2() * direction * 5.0f, -randomSource.nextFloat2() * 6.0f, (randomSource.nextFloat2() * 70.0f + 20.0f) * direction,
                                -(randomSource.nextFloat2() * 110.0f + 60.0f), randomSource.nextFloat2() * 0.4f + 0.45f, color, randomSource.nextFloat2() * 1.8f + 1.2f));
                    }
                }
                Iterator it5 = indexedLinkedHashMap2.iterator();
                while (it5.hasNext()) {
                     Object next = it5.next();
                    Spark spark2 = (Spark) next;
                    // Each spark loses f seconds of life and is removed once life reaches 0. A
                    // survivor first gains 420 × f on vy, then x and y move by their velocities
                    // times f.
                    spark2.life -= f;
                    if (spark2.life <= 0.0f) {
                        it5.remove();
                    } else {
                        spark2.vy += 420.0f * f;
                        spark2.x += spark2.vx * f;
                        spark2.y += spark2.vy * f;
                    }
                }
                // dragAmount counts frames; it is incremented once per call, after all other
                // updates.
                mutableIntState.set(mutableIntState.get() + 1L);
                return UnitValue.INSTANCE;
            }
            case 21: {
                 ScrollState scrollState = (ScrollState) this.first;
                 AnimatedValue animatable = (AnimatedValue) this.second;
                 LayerScope layer = (LayerScope) o;
                 // Scales the layer by the animated value and fades it with scroll: alpha is
                 // (scrollRange + height) / height, but never below 0.5.
                 float scrollRange = scrollState.node.scrollable.current();
                 float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                // A NaN value or a zero height skips every update, which also avoids dividing by
                // zero. For example, height 200 with scrollRange -50 gives alpha 0.75, while -150
                // would give 0.25 and is raised to 0.5.
                if (!Float.isNaN(scrollRange) && !Float.isNaN(height) && height != 0.0f) {
                     float zFloatValue = ((Number) animatable.current()).floatValue();
                    layer.setScaleX(LayerScope.pivotX(layer, zFloatValue));
                    layer.setScaleY(LayerScope.pivotY(layer, zFloatValue));
                    layer.setAlpha(RangeUtils.coerceAtLeast((scrollRange + height) / height, 0.5f));
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                 String label = (String) this.first;
                 SocketSupplier onClick = (SocketSupplier) this.second;
                 // Sets the primary semantics key to 1.0, applies the label through Tokens.apply,
                 // and adds an ON_CLICK action that delegates to the captured onClick.
                 SemanticsConfiguration semantics = (SemanticsConfiguration) o;
                 Object[] colors = Tokens.colors;
                 ColorToken colorToken = SemanticKeys.primary;
                Object color2 = Tokens.colors[11];
                semantics.set(colorToken, 1.0F);
                Tokens.apply(semantics, label);
                DelegatingAction owner = new DelegatingAction(0, onClick);
                semantics.set(SemanticsActions.ON_CLICK, new AccessibilityAction(null, owner));
                return UnitValue.INSTANCE;
            }
            case 23: {
                 Collector collector = (Collector) this.first;
                 SourceKey execution = (SourceKey) this.second;
                 // Records the argument together with the captured source key in the collector's
                 // entries.
                 collector.entries.add(new ValueWithSource(o, execution));
                return UnitValue.INSTANCE;
            }
            case 24: {
                 Set setOf = (Set) this.first;
                 Collector entry = (Collector) this.second;
                // For an argument in the captured set, copies its source keys from the collector
                // cache into the sink. A HashTable entry contributes every stored key, any other
                // entry is itself one key, and a missing entry adds nothing.
                if (setOf.contains(o)) {
                     FontCache multiKeyCache = entry.cache;
                     HashTable mutableSet = entry.sink;
                     Object obj14 = multiKeyCache.get(o);
                    if (obj14 != null) {
                        if (obj14 instanceof HashTable) {
                             HashTable mutableScatterSet2 = (HashTable) obj14;
                             Object[] objArr = mutableScatterSet2.elements;
                             long[] jArr = mutableScatterSet2.metadata;
                            // length is the index of the last control word to visit; an array of
                            // fewer than two words skips the loop.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i24 = 0;
                                // Walk the control words eight slots at a time, visiting only occupied slots.
                                while (true) {
                                    long j2 = jArr[i24];
                                    if (((~(j2 << 7)) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // i25 is 8 for every word before the last and 7 for the
                                        // word at index length, after which the loop ends. For
                                        // example, with 3 words, length is 1, so word 0 checks 8
                                        // slots and word 1 checks 7.
                                        int i25 = 8 - ((~(i24 - length)) >>> 31);
                                        for (int i26 = 0; i26 < i25; i26++) {
                                            // Each low byte below 128 marks an occupied slot,
                                            // whose element sits at word index × 8 + slot.
                                            if ((j2 & 255) < 128) {
                                                mutableSet.add((SourceKey) objArr[(i24 << 3) + i26]);
                                            }
                                            j2 >>= 8;
                                        }
                                        if (i25 != 8) {
                                            break;
                                        }
                                    }
                                    if (i24 == length) {
                                        break;
                                    }
                                    i24++;
                                }
                            }
                        } else {
                            mutableSet.add((SourceKey) obj14);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                 Cancellable job = (CancellableJob) this.first;
                 Observer observer = (Observer) this.second;
                 Result result = (Result) o;
                // Clears the job before passing the result to the observer, so the observer runs
                // with the job already cleared.
                job.clear(null);
                observer.onResult(result);
                return UnitValue.INSTANCE;
            }
            case 26: {
                 Transform transform = (Transform) this.first;
                 PlaceableItem placeable = (PlaceableItem) this.second;
                 Placement placement = (Placement) o;
                 // Places the child at the transform's offsets rounded to pixels. rtlAware selects
                 // placeRelativeFlipped; otherwise placeAtXY uses the offsets as given.
                 boolean rtlAware = transform.rtlAware;
                 float offsetX = transform.offsetX;
                if (rtlAware) {
                    Placement.placeRelativeFlipped(placement, placeable, placement.roundToPx(offsetX), placement.roundToPx(transform.offsetY));
                } else {
                    Placement.placeAtXY(placement, placeable, placement.roundToPx(offsetX), placement.roundToPx(transform.offsetY));
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                 TextChangeListener listener = (TextChangeListener) this.first;
                 MutableValue stored = (MutableValue) this.second;
                 String value = (String) o;
                // Keeps at most the first 24 characters, stores them and reports the stored value,
                // so a 30-character input reaches the listener as its first 24 characters.
                stored.setValue(StringUtils.take(value, 24));
                listener.onChanged((String) stored.getValue());
                return UnitValue.INSTANCE;
            }
            case 28: {
                 // Same as case 9: attaches the argument to the bridge's target with the captured
                 // binding.
                 Bridge bridge = (Bridge) this.first;
                 Binding selfBinding = (Binding) this.second;
                 Object it6 = o;
                bridge.target.attach(it6, selfBinding);
                return UnitValue.INSTANCE;
            }
            default: {
                 // Draws a 2 dp ring at half the icon size and, when progress is above 0 dp, a
                 // filled disc whose radius is the progress minus half the stroke, both in the
                 // colour source's colour.
                 ValueSource2 color = (ValueSource2) this.first;
                 ValueSource2 progress = (ValueSource2) this.second;
                 DrawScope drawScope4 = (DrawScope) o;
                 float fPx = drawScope4.dpToPx(2.0f);
                long trackColor = ((PackedEquality) color.getValue()).value;
                 // Subtracting halfStroke keeps the stroke inside the radius. For example, at
                 // density 1 with a 24 dp icon, fPx is 2, halfStroke is 1, and the ring's centre
                 // line sits at radius 11.
                 float radius = drawScope4.dpToPx(FileUtils.iconSize / 2.0f);
                 float halfStroke = fPx / 2.0f;
                DrawScope.drawCircle(drawScope4, trackColor, radius - halfStroke, 0L, new StrokeStyle(fPx, 0.0f, 0, 0, 30), 108);
                if (Dimension.compare(((Dimension) progress.getValue()).value, 0.0f) > 0) {
                    DrawScope.drawCircle(drawScope4, ((PackedEquality) color.getValue()).value, drawScope4.dpToPx(((Dimension) progress.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
