/*
 * Static helpers shared across the app, grouped loosely: filling a text style's unset fields with
 * defaults, composable functions that choose how icon content is shown from which composition
 * locals are present, binary searches over sorted longs and over paragraph or line lists, parsing
 * of system properties, a key=value stats body and an RDAP JSON reply, building network findings,
 * and mapping a content Uri into memory to find an emoji metadata table in a font. There is no
 * mutable shared state; each method works only on its arguments and on constants from other
 * classes. packFloatPair's layout, with x in the high 32 bits and y in the low 32 bits, is what
 * transformToBoundingRect, drawBorderShape and updateSelectionHandle pack and unpack. Checked
 * failures from file and font reading leave through rethrowUnchecked, so callers see them without
 * a throws clause.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated.
 */
public abstract class GeneralUtils {

    public static final float DEFAULT_RATIO = 0.38f;

    /**
     * Returns a copy of raw in which every null or "unspecified" span and paragraph field is
     * replaced by a default, and in which paragraph direction codes 0 and 3 are resolved against
     * layoutDirection. The extras object is passed through as it is. If layoutDirection has an
     * ordinal other than 0 or 1 while the direction needs resolving, Assertions.unreachable is
     * called and null is returned.
     */
    public static final TypeStyle resolveTextStyle(TypeStyle raw, LayoutDirection layoutDirection) {
        Object defaultStyle = TypeStyle.defaultValue;
        SpanStyle args = raw.spanStyle;

        Brush defaultBrush = TextDefaults.defaultBrush;
        Brush color = args.color;
        // The NoBrush sentinel means "no color set", so it is swapped for the default brush rather
        // than kept.
        if (color.equals(NoBrush.instance)) {
            color = defaultBrush;
        }
        StyleDefaultEntry[] entries = StyleDefaults.entries;
        // Unspecified packed values carry no unit bits
        long fontSize = (args.fontSize & 0xff00000000L) == 0L ? TextDefaults.defaultFontSize : args.fontSize;
        FontStyle fontStyle = args.fontStyle != null ? args.fontStyle : FontStyle.NORMAL;
        int weight = args.fontWeight != null ? args.fontWeight.weight : FontWeight.NORMAL.weight;
        FontWeight fontWeight = new FontWeight(weight);
        // With no fontFlags given, all 16 low bits are set, so every flag is on.
        int flags = 65535;
        if (args.fontFlags != null) {
            flags = args.fontFlags.value;
        }
        FontSynthesis fontFlags = new FontSynthesis(flags);
        TextDecoration textDecoration = args.textDecoration != null ? args.textDecoration : TextDecoration.NONE;
        FontFamilyRef fontFamily = args.fontFamily;
        // Letter spacing uses the same unit-bits test as font size: a zero unit field falls back
        // to the default.
        long letterSpacing = (args.letterSpacing & 0xff00000000L) == 0L ? TextDefaults.defaultLetterSpacing : args.letterSpacing;

        float value = 0.0f;
        if (args.baselineShift != null) { value = args.baselineShift.value; }
        // Both a missing shift and a NaN shift end up as 0, so the BaselineShift built below
        // always holds a number.
        if (Float.isNaN(value)) { value = 0.0f; }

        BaselineShift baselineShift = new BaselineShift(value);
        TextGeometricTransform geometricTransform = args.geometricTransform != null ? args.geometricTransform : TextGeometricTransform.IDENTITY;
        LocaleList localeList = args.localeList;
        // A null locale list is filled from LocaleProvider's current locales.
        if (localeList == null) {
            LocaleList emptyLocales = LocaleList.EMPTY;
            localeList = LocaleProvider.instance.current();
        }
        // A background of 16 is taken as unset and replaced by the default background.
        long background = args.background != 16 ? args.background : TextDefaults.defaultBackground;
        TextAlign textAlign = args.textAlign != null ? args.textAlign : TextAlign.DEFAULT;
        TextDirection textDirection = args.textDirection != null ? args.textDirection : TextDirection.DEFAULT;
        TextIndent textIndent = args.textIndent;
        PlatformTextStyle platformStyle = args.platformStyle != null ? args.platformStyle : ShadowDefaults.NONE;

        SpanStyle resolvedSpan = new SpanStyle(color, fontSize, fontStyle, fontWeight, fontFlags, textDecoration, fontFamily, letterSpacing, baselineShift, geometricTransform, localeList, background, textAlign, textDirection, textIndent, platformStyle);

        ParagraphStyle paragraph = raw.paragraphStyle;
        int unspecified = ParagraphDefaults.unspecified;
        int alignment = paragraph.alignment;
        // An alignment of 0 is taken as unset and becomes 5.
        if (alignment == 0) { alignment = 5; }
        int direction = paragraph.direction;
        // Direction codes 3 and 0 depend on layout direction. With ordinal 0, 3 becomes 4 and 0
        // becomes 1; with ordinal 1, 3 becomes 5 and 0 becomes 2. Any other code is kept
        // unchanged.
        if (direction == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) { direction = 4; }
            else if (ordinal == 1) { direction = 5; }
            else { Assertions.unreachable(); return null; }
        } else if (direction == 0) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) { direction = 1; }
            else if (ordinal == 1) { direction = 2; }
            else { Assertions.unreachable(); return null; }
        }
        long text = paragraph.lineHeight;
        // Line height gets the same unit-bits test as the span sizes.
        if ((text & 0xff00000000L) == 0L) { text = ParagraphDefaults.defaultLineHeight; }
        LineHeightStyle lineHeightStyle = paragraph.lineHeightStyle != null ? paragraph.lineHeightStyle : LineHeightStyle.DEFAULT;
        TextIndentValue indentValue = paragraph.indentValue;
        ParagraphPlatform platform = paragraph.platform;
        // A hyphens value of 0 counts as unset; a lineBreak of 0 likewise becomes 1 on the next
        // line.
        int hyphen = paragraph.hyphens != 0 ? paragraph.hyphens : HyphenDefaults.defaultValue;
        int lineBreak = paragraph.lineBreak != 0 ? paragraph.lineBreak : 1;
        TextMotion motion = paragraph.motion != null ? paragraph.motion : TextMotion.DEFAULT;

        ParagraphStyle resolvedParagraph = new ParagraphStyle(alignment, direction, text, lineHeightStyle, indentValue, platform, hyphen, lineBreak, motion);
        TextStyleExtras extras = raw.extras;

        return new TypeStyle(resolvedSpan, resolvedParagraph, extras);
    }

    /**
     * Wraps block in a SupportCoroutine and returns whatever AppUtils.runBlockingInternal yields
     * for it with an empty context. Because Thread.interrupted() reads and discards the flag, an
     * interrupt already pending on this thread is dropped and not seen by the block.
     */
    public static final Object runBlockingWithInterruptCheck(SuspendBlock block) {
        // Clears the interrupt flag before blocking
        Thread.interrupted();
        SupportCoroutine coroutine = new SupportCoroutine(block, null, 4);
        return AppUtils.runBlockingInternal(EmptyContext.INSTANCE, coroutine);
    }

    /**
     * Returns capture group 1 of the first AddressSearch.pattern match, trimmed, when that is
     * non-empty. In every other case the input is returned unchanged: no match, no group, or a
     * group that trims to "" (such as "   ").
     */
    public static String extractTrimmedGroup(String input) {
        MatchResult match = DomainPredicate.find(AddressSearch.pattern, input);
        if (match != null) {
            String group = (String) match.groups().get(1);
            if (group != null) {
                String trimmed = StringUtils.trim(group).toString();
                String str = trimmed.length() > 0 ? trimmed : null;
                if (str != null) {
                    return str;
                }
            }
        }
        return input;
    }

    /**
     * Reads a long property bounded by the inclusive range min..max. A SecurityException counts
     * the same as an unset property and yields defaultValue, which is not range-checked. Text that
     * does not parse as a long, or a value outside the range, throws IllegalStateException. With
     * min 1 and max 10, "0" and "abc" both throw, while an unset property returns the default even
     * if it lies outside 1..10.
     */
    public static final long getLongSystemProperty(String name, long defaultValue, long min, long max) {
        int index = Constants.INDEX;
        String v = null;
        try {
            v = System.getProperty(name);
        } catch (SecurityException e) {
        }
        if (v == null) return defaultValue;

        Long p = StringUtils.toLongOrNull(v);
        if (p == null) throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + v + "'").toString());

        long longValue = p;
        if (min <= longValue && longValue <= max) return longValue;

        throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + longValue + "'").toString());
    }

    /**
     * Bit 8 of flags lifts the upper bound from 2097150 to Integer.MAX_VALUE; the lower bound is
     * always 1. Because both bounds and the int default fit in an int, the narrowing cast cannot
     * wrap.
     */
    public static int getIntSystemProperty(int defaultValue, int flags, String name) {
        long max = (8 & flags) != 0 ? 2147483647L : 2097150L;
        return (int) getLongSystemProperty(name, defaultValue, 1L, max);
    }

    /**
     * A 200-character label comes back as its first 127 characters; labels of up to 127 are
     * returned as the same object.
     */
    public static String truncateTo127(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /**
     * Rejects a non-positive count first, then a reversed pair. For example, (0, 5) fails the
     * first check and (3, 2) fails the second.
     */
    public static final void requireValidLineRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            Preconditions.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines <= maxLines) return;
        Preconditions.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
    }

    /**
     * Only the top-left and bottom-right corners are mapped through the handle's transform, and
     * the result is the rectangle those two mapped points span. Each packed long is split back
     * into its high 32 bits (x) and low 32 bits (y).
     */
    public static final Rect transformToBoundingRect(LayoutHandle density) {
        Rect toRect = IndexClamp.toRect(density, true);
        long topLeft = density.transformPoint(toRect.topLeft());
        long bottomRight = density.transformPoint(packFloatPair(toRect.right, toRect.bottom));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (bottomRight >> 32));
        float bottom = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        return new Rect(left, top, right, bottom);
    }

    /**
     * Acts as a yield. If the intercepted continuation is a DispatchedContinuation, it is set to
     * resume with Unit in mode 1, handed to its dispatcher, and COROUTINE_SUSPENDED is returned so
     * the caller suspends. Any other continuation gets Unit straight back, and no suspension
     * happens.
     */
    public static final Object suspendAndResume(ContinuationImpl continuation) {
        TaskContext context = continuation.getContext();
        TextRangeFactory.checkContext(context);
        Continuation intercepted = OwlUtils.intercept(continuation);
        DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object resumeResult = unit;
        if (dispatched != null) {
            CoroutineDispatcher coroutineDispatcher = dispatched.dispatcher;
            if (coroutineDispatcher.isDispatchNeeded(context)) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                coroutineDispatcher.dispatch(context, dispatched);
            } else {
                // Even when the dispatcher reports that no dispatch is needed, the continuation is
                // still dispatched, with a YieldMarker added to the context, so it is queued
                // rather than resumed inline.
                TaskContext yieldContext = context.plus(new YieldMarker(YieldMarker.KEY));
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                coroutineDispatcher.dispatch(yieldContext, dispatched);
            }
            resumeResult = suspended;
        }
        // At this point resumeResult can only be Unit or the suspended marker, and both branches
        // return that same value.
        if (resumeResult == suspended) {
            return resumeResult;
        }
        return unit;
    }

    /**
     * Composable that supplies both icon locals before showing the content. Bits in the mask 6
     * carry scope's change state and bits in 0x30 carry the content's; when the caller left them
     * as 0, they are computed here (4 or 32 for changed, 2 or 16 for unchanged). The body is
     * skipped only when (mask & 0x13) == 18, meaning both are known unchanged (2 | 16) and bit 1
     * is clear.
     */
    public static final void ShowWithProvidedIcons(Scope scope, ComposableBlock composableContent, Scope2 composer, int changed) {
        composer.startRestartGroup(790527681);
        int changedBitMask = changed;
        if ((changed & 6) == 0) {
            changedBitMask |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changedBitMask |= composer.changedInstance(composableContent) ? 32 : 16;
        }
        if (composer.shouldExecute(changedBitMask & 1, (changedBitMask & 0x13) != 18)) {

            // The ReceiptConfig.cache marker means nothing is stored yet, so the null-holding
            // state and then the lambda wrapping it are each created once, on the first
            // composition. Later passes get the same objects back from the same two reads, in the
            // same order.
            Object outerBoxRef = composer.rememberedValue();
            EmptyMarker marker = ReceiptConfig.cache;
            if (outerBoxRef == marker) {
                TextStyleHolder policy = TextStyleHolder.defaultPolicy;
                MutableValue outerBox = new MutableState(null, policy);
                composer.updateRememberedValue(outerBox);
                outerBoxRef = outerBox;
            }
            MutableHolder outerBox = (MutableHolder) outerBoxRef;

            Object innerBoxRef = composer.rememberedValue();
            if (innerBoxRef == marker) {
                innerBoxRef = new StateLambda(outerBox, 10);
                composer.updateRememberedValue(innerBoxRef);
            }

            // The secondary local receives a remembered callback built from the lambda, and the
            // primary local receives the bound state. The content then runs inside a keyed
            // composable lambda under both values.
            ProvidedValue[] providers = new ProvidedValue[2];
            SocketSupplier argsOrCollector = (SocketSupplier) innerBoxRef;
            SecondaryConfig secondaryConfig = SecondaryContent.config;
            BoundContent boundState = AppUtils.rememberBoundState(BuildersKt.defaultSpec, composer, 6);
            RememberedCallback provideArgs = CompositionLocals.rememberProvided(argsOrCollector, composer, 2);

            providers[0] = Presets.secondary.provide(provideArgs);
            providers[1] = Presets.primary.provide(boundState);

            CompositionLocals.provideLocals(providers, CloseUtils.composableLambda(1070596993, new LambdaBlock(scope, outerBox, composableContent, boundState, argsOrCollector), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call may need to run again. The stored
        // ScopeBlock keeps the original changed bits so that a re-run starts from the caller's
        // state.
        RestartScope invalidate = composer.endRestartGroup();
        if (invalidate != null) {
            invalidate.updateBlock = new ScopeBlock(scope, composableContent, changed, 4);
        }
    }

    /**
     * Chooses one of four paths from which icon locals are already provided. With both, a layout
     * node is emitted inline around the content; with only the primary or only the secondary, the
     * matching renderer is used; with neither, ShowWithProvidedIcons is called to supply them.
     * Each path sits in its own replaceable group with a distinct key, so switching paths replaces
     * the group contents instead of reusing another path's slots.
     */
    public static final void ChooseIconVariant(Scope scope, ComposableBlock composableContent, Scope2 composer, int changed) {
        composer.startRestartGroup(155925518);
        int changedBitMask = changed;
        if ((changed & 6) == 0) {
            changedBitMask |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changedBitMask |= composer.changedInstance(composableContent) ? 32 : 16;
        }
        if (composer.shouldExecute(changedBitMask & 1, (changedBitMask & 0x13) != 18)) {
            boolean isPrimary = composer.consume(Presets.primary) != null;
            boolean isSecondary = composer.consume(Presets.secondary) != null;

            if (isPrimary && isSecondary) {
                composer.startReplaceableGroup(-1977187922);

                IntrinsicMeasurePolicy measurePolicy = Box.measurePolicy(TextStyleHolder.TOP_START, true);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                Applier applier = composer.applier();
                Scope boxScope = UiComposables.rememberModifierWrap(composer, scope);

                // getClass only forces a null check on the constructor before it is used below.
                NodeSetters.constructor.getClass();
                NodeConstructor factory = NodeSetters.constructor;
                composer.startNode();

                // On an inserting pass a new node is created from the factory; otherwise the node
                // already in place is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // Each setter is applied through setValueIfChanged, so an unchanged value leaves
                // the node untouched on recomposition.
                ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                ReportUtils.setValueIfChanged(NodeSetters.setDensity, composer, applier);
                ReportUtils.setValueIfChanged(NodeSetters.setLayoutDirection, composer, keyHash);
                ReportUtils.registerCallback(composer, NodeSetters.setViewConfiguration);
                ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, boxScope);

                // Shifting right by 3 moves the content's change bits from 0x30 down to 0x6, the
                // slot of a first parameter. For example, a mask of 0x20 (content changed) becomes
                // 0x4.
                composableContent.invoke(composer, 0xE & (changedBitMask >> 3));

                // These two end calls close what this branch opened: the node and the replaceable
                // group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else if (isPrimary) {
                composer.startReplaceableGroup(-1976997706);
                // Masking with 0x7E forwards both parameters' change bits (bits 1 to 6) and drops
                // bit 0.
                CompositionLocals.renderPrimary(scope, composableContent, composer, changedBitMask & 0x7E);
                composer.endReplaceableGroup(false);
            } else if (isSecondary) {
                composer.startReplaceableGroup(-1976846922);
                SecondaryContent.renderSecondary(scope, composableContent, composer, changedBitMask & 0x7E);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1976716505);
                ShowWithProvidedIcons(scope, composableContent, composer, changedBitMask & 0x7E);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope invalidate = composer.endRestartGroup();
        if (invalidate != null) {
            invalidate.updateBlock = new ScopeBlock(scope, composableContent, changed, 3);
        }
    }

    /**
     * Raw bits keep NaN payloads as they are. y is masked so that a negative y's sign extension
     * cannot fill the high half: x = 1.0f (0x3F800000) and y = -0.0f (0x80000000) give
     * 0x3F80000080000000.
     */
    public static final long packFloatPair(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);
        return (xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    /**
     * Nothing is added when the range is collapsed, the protocol is empty, or the resolver finds
     * no activities. Otherwise the entries are bracketed by two dividers, one entry per activity
     * in resolver order, each carrying its list index and display label. The activities are looked
     * up from the context alone; flag, protocol and mask only go into each entry's LabelHolder.
     */
    public static final void addResolvedActivities(ActivityCollector collector, Context context, boolean flag, String protocol, long mask) {
        if (TextRange.isCollapsed(mask) || protocol.length() == 0) return;

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = (List<ResolveInfo>) CollectionToArrays.activityResolver.resolve(context);
        if (activities.isEmpty()) return;

        ActivityBuilder activityBuilder = collector.builder;
        activityBuilder.add(ActivityMarker.divider);
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = activities.get(i);
            IndexHolder indexHolder = new IndexHolder(i);
            String label = resolveInfo.loadLabel(packageManager).toString();
            LabelHolder labelHolder = new LabelHolder(context, resolveInfo, flag, protocol, mask);
            activityBuilder.add(new ActivityEntry(indexHolder, label, 0, labelHolder));
        }
        activityBuilder.add(ActivityMarker.divider);
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent
    public static final int binarySearch(long[] values, long key) {
        // values must be sorted ascending. With {10, 20, 30} and key 25: mid 1 (20) sets low to 2,
        // mid 2 (30) sets high to 1, and the loop ends with low 2, so the result is -3. An empty
        // array yields -1, and when there are duplicates any one matching index may be returned.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high passes
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
                continue;
            }
            if (key >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }

    /**
     * Returns the alignment line's position in this node's coordinates, or Integer.MIN_VALUE when
     * it has none. A value already in the measure result wins, and a stored null there also gives
     * MIN_VALUE. Otherwise the child computes it, children are placed, and the child's offset is
     * added: its y (low 32 bits) for a horizontal line, its x (high 32 bits) for any other.
     */
    public static final int getAlignmentPosition(NodeWrapper layoutNode, AlignmentLine line) {
        NodeWrapper wrapper = layoutNode.getChild();
        if (wrapper == null) {
            Checks.fail("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }

        if (layoutNode.getMeasureResult().getAlignmentLines().containsKey(line)) {
            Integer position = (Integer) layoutNode.getMeasureResult().getAlignmentLines().get(line);
            if (position != null) return position;
        } else {
            int position = wrapper.calculateAlignment(line);
            if (position != Integer.MIN_VALUE) {
                // The two flags are set only for the duration of placeChildren, and the child's
                // position is read afterwards so that it reflects the placement just done.
                wrapper.placingForAlignment = true;
                layoutNode.measuringForAlignment = true;
                layoutNode.placeChildren();
                wrapper.placingForAlignment = false;
                layoutNode.measuringForAlignment = false;
                return position + (int) (line instanceof HorizontalAlignmentLine ? (wrapper.getPosition() & 0xFFFFFFFFL) : (wrapper.getPosition() >> 32));
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Any value below 1, including 0 and negatives, fails; for example, 0 gives "Expected positive
     * parallelism level, but got 0".
     */
    public static final void requirePositiveParallelism(int i) {
        if (i >= 1) return;
        Requirements.fail(Formatter.concat("Expected positive parallelism level, but got ", i));
    }

    /**
     * Draws the outline in color, handling three kinds. A plain rect goes to drawRect with alpha
     * 1.0 and mode 3. A rounded outline is drawn from its path when it has one, otherwise as a
     * round rect. A path outline goes to drawPath. Any other kind reaches Assertions.unreachable.
     */
    public static void drawBorderShape(DrawContext drawContext, ShapeOutline shape, long color) {
        if (shape instanceof RectOutline) {
            Rect rect = ((RectOutline) shape).rect;
            long topLeft = packFloatPair(rect.left, rect.top);
            long size = packFloatPair(rect.right - rect.left, rect.bottom - rect.top);
            drawContext.drawRect(color, topLeft, size, 1.0f, 3);
            return;
        }
        boolean isRounded = shape instanceof WrappedRequestKey;
        ShadowDefaults defaults = ShadowDefaults.NONE;
        if (isRounded) {
            WrappedRequestKey value = (WrappedRequestKey) shape;
            PathHandle path = value.session;
            if (path != null) {
                drawContext.drawPath(path, color, defaults);
                return;
            }
            RoundRect rect = value.request;
            float top = rect.top;
            float left = rect.left;
            // The x component (high 32 bits) of the top-left radius is used for both axes and for
            // every corner.
            float radius = Float.intBitsToFloat((int) (rect.topLeftRadius >> 32));
            long topLeft = packFloatPair(left, top);
            long size = packFloatPair(rect.right - left, rect.bottom - top);
            long cornerRadius = packFloatPair(radius, radius);
            drawContext.drawRoundRect(color, topLeft, size, cornerRadius, defaults);
            return;
        }
        if (shape instanceof PathOutline) {
            drawContext.drawPath(((PathOutline) shape).path, color, defaults);
            return;
        }
        Assertions.unreachable();
    }

    /**
     * Finds the paragraph with startIndex <= currentIndex < endIndex in a non-empty list sorted by
     * offset. With paragraphs [0,5), [5,12) and [12,20) and index 7, the first mid is 1, which
     * holds 7, so 1 is returned. An index past the last paragraph's end fails before the search
     * begins.
     */
    public static final int findParagraphIndexForOffset(int currentIndex, List list) {
        int lastIndex = ((ParagraphInfo) CollectionSizes.last(list)).endIndex;
        if (currentIndex > ((ParagraphInfo) CollectionSizes.last(list)).endIndex) {
            RangeChecks.fail("Index " + currentIndex + " should be less or equal than last line's end " + lastIndex);
        }
        int lastIndexInList = list.size() - 1;
        int low = 0;
        int found;

        while (true) {
            if (low > lastIndexInList) {
                found = -(low + 1);
                break;
            }
            found = (low + lastIndexInList) >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(found);
            int cmp = paragraph.startIndex > currentIndex ? 1 : (paragraph.endIndex <= currentIndex ? -1 : 0);
            if (cmp < 0) {
                low = found + 1;
            } else if (cmp > 0) {
                lastIndexInList = found - 1;
            } else {
                break;
            }
        }

        // A negative result means no paragraph contains the index, for example one that falls in a
        // gap between paragraphs. The failure message lists every paragraph to help trace the
        // layout.
        if (found < 0 || found >= list.size()) {
            Requirements.fail(Formatter.builderOf("Found paragraph index ", found, " should be in range [0, ").append(list.size())
                    .append(").\nDebug info: index=").append(currentIndex).append(", paragraphs=[")
                    .append(CollectionUtils.joinToString(list, null, new ParagraphFormatter(14), 31)).append(']').toString());
        }
        return found;
    }

    /**
     * Same containment search, but on line indices [startLineIndex, endLineIndex), with no
     * precondition. An absent value gives -(insertion point + 1): with [0,3) and [3,7), i = 7
     * gives -3.
     */
    public static final int findParagraphByOffset(int i, List list) {
        int lastIndexInList = list.size() - 1;
        int low = 0;

        while (low <= lastIndexInList) {
            int mid = (low + lastIndexInList) >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int cmp = paragraph.startLineIndex > i ? 1 : (paragraph.endLineIndex <= i ? -1 : 0);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                lastIndexInList = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final int findLineByPosition(ArrayList lines, float y) {
        if (y <= 0.0f) return 0;
        if (y >= ((ParagraphInfo) CollectionSizes.last(lines)).bottom) return lines.size() - 1;

        int lastIndex = lines.size() - 1;
        int low = 0;

        while (low <= lastIndex) {
            int mid = (low + lastIndex) >>> 1;
            ParagraphInfo line = (ParagraphInfo) lines.get(mid);
            int cmp = line.top > y ? 1 : (line.bottom <= y ? -1 : 0);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                lastIndex = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Starts at the paragraph holding the range's min and stops at the first one starting at or
     * after its max, so max is exclusive. Empty paragraphs are skipped. For range [5,12) over
     * [0,6), [6,6), [6,14) and [14,20), the action runs on paragraphs 0 and 2.
     */
    public static final void forEachLineInRange(ArrayList lines, long range, Dispatcher action) {
        int start = findParagraphIndexForOffset(TextRange.getMin(range), lines);
        int size = lines.size();

        for (int i = start; i < size; i++) {
            ParagraphInfo line = (ParagraphInfo) lines.get(i);
            if (line.startIndex >= TextRange.getMax(range)) break;
            if (line.startIndex != line.endIndex) {
                action.invoke(line);
            }
        }
    }

    /**
     * The value is joined by string concatenation, so null reads as "null cannot be saved…".
     */
    public static final String buildNotSaveableMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Maps a primitive class to its wrapper (int to Integer, void to Void); any other class is
     * returned unchanged.
     */
    public static final Class getBoxedClass(KClassHolder clazz) {
        Class jvmClass = clazz.jClass;
        if (jvmClass.isPrimitive()) {
            switch (jvmClass.getName()) {
                case "boolean": return Boolean.class;
                case "byte": return Byte.class;
                case "char": return Character.class;
                case "short": return Short.class;
                case "int": return Integer.class;
                case "float": return Float.class;
                case "long": return Long.class;
                case "double": return Double.class;
                case "void": return Void.class;
            }
        }
        return jvmClass;
    }

    /**
     * Maps a single-bit flag from 1 to 512 onto its bit position 0 to 9 (64 gives 6). Any other
     * value, such as 0 or 3, goes to Assertions.fail.
     */
    public static int bitIndexOf(int flag) {
        if (flag == 1) return 0;
        if (flag == 2) return 1;
        if (flag == 4) return 2;
        if (flag == 8) return 3;
        if (flag == 16) return 4;
        if (flag == 32) return 5;
        if (flag == 64) return 6;
        if (flag == 128) return 7;
        if (flag == 256) return 8;
        if (flag == 512) return 9;
        Assertions.fail(Formatter.concat("type needs to be >= FIRST and <= LAST, type=", flag));
        return 0;
    }

    /**
     * Builds the "on-path" internet-layer finding with the given severity, explanation,
     * suggestions and signals. Only when isForeignTls is true does it carry the TLS-intercepted
     * signal in its familiar set and the adversary-in-the-middle technique in its recommendations;
     * otherwise both are empty. The remaining fields are fixed nulls, false and 2944.
     */
    public static final Finding createInterceptionIssue(ArrayList signals, Severity severity, Phrase explanation, List suggestions, boolean isForeignTls) {
        Set familiarSignals;
        List recommendations;

        if (isForeignTls) {
            familiarSignals = TermsFactory.setOf(BlockType.TLS_INTERCEPTED);
        } else {
            familiarSignals = DefaultSets.EMPTY;
        }
        if (isForeignTls) {
            recommendations = AppUtils.listOf(AttackTechnique.ADVERSARY_IN_THE_MIDDLE);
        } else {
            recommendations = EmptyList.INSTANCE;
        }

        return new Finding(
            "on-path",
            Layer.INTERNET,
            "Connections to the real addresses",
            severity,
            explanation,
            suggestions,
            signals,
            null,
            false,
            null,
            familiarSignals,
            null,
            recommendations,
            2944
        );
    }

    /**
     * A plain pass-through, so both names build the same finding.
     */
    public static Finding createFindingWithDefaults(ArrayList signals, Phrase explanation, List suggestions, int attack) {
        return createDefaultInterceptionIssue(signals, explanation, suggestions, attack);
    }

    /**
     * Bit 8 of attack drops the suggestions (attack 8 clears them, 7 keeps them). Severity is
     * always OK and isForeignTls always false, so the result never carries the TLS signal or
     * recommendations.
     */
    public static Finding createDefaultInterceptionIssue(ArrayList signals, Phrase explanation, List suggestions, int attack) {
        if ((attack & 8) != 0) {
            suggestions = EmptyList.INSTANCE;
        }
        return createInterceptionIssue(signals, Severity.OK, explanation, suggestions, false);
    }

    /**
     * Maps the whole Uri content read-only into memory. It returns null when the resolver gives no
     * descriptor or an IOException occurs while opening or mapping. Every other Throwable is
     * rethrown unchecked. The descriptor and stream are closed before returning, and the mapping
     * stays usable because a FileChannel mapping does not depend on the channel that made it.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try {
            ContentResolver resolver = context.getContentResolver();
            try {
                ParcelFileDescriptor fileDescriptorHolder = resolver.openFileDescriptor(uri, "r", null);
                if (fileDescriptorHolder == null) {
                    if (fileDescriptorHolder != null) {
                        fileDescriptorHolder.close();
                    }
                    return null;
                }
                MappedByteBuffer fileBuffer;
                try {
                    FileInputStream fileInputStream = new FileInputStream(fileDescriptorHolder.getFileDescriptor());
                    try {
                        FileChannel channel = fileInputStream.getChannel();
                        fileBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                    } catch (Throwable e) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                        throw e;
                    }
                    fileInputStream.close();
                } catch (Throwable e) {
                    try {
                        fileDescriptorHolder.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                    throw e;
                }
                fileDescriptorHolder.close();
                return fileBuffer;
            } catch (IOException e) {
                return null;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Only while enabled, works out the cursor rectangle at the selection's max end, after mapping
     * that offset through converter. The rectangle is moved to the density's mapped position, and
     * it is stored only if focus is the manager's active session. With text "abc" and offset 3,
     * the rectangle of offset 2 is used. An offset of 0 reaches the middle branch only when the
     * text is empty.
     */
    public static void updateSelectionHandle(TextFieldValue state, TextLayoutState layoutState, LayoutResult layout, Density density, TextInputSession focus, boolean enabled, Converter converter) {
        if (!enabled) return;
        int offset = converter.decode(TextRange.getMax(state.selection));
        String sampleText = LayoutConstants.sampleText;
        Rect rect;
        if (offset < layout.paragraph.getText().length()) {
            rect = layout.getCursorRect(offset);
        } else if (offset == 0) {
            long measured = LayoutConstants.measureSize(layoutState.style, layoutState.density, layoutState.fontLoader);
            // The empty-text cursor is 1 unit wide, with its height taken from the low 32 bits of
            // the measured sample text size, read as an int.
            rect = new Rect(0.0f, 0.0f, 1.0f, (int) (measured & 0xFFFFFFFFL));
        } else {
            rect = layout.getCursorRect(offset - 1);
        }
        long pos = density.mapPosition(packFloatPair(rect.left, rect.top));
        long topLeft = packFloatPair(Float.intBitsToFloat((int) (pos >> 32)), Float.intBitsToFloat((int) (pos & 0xFFFFFFFFL)));
        // Only the top-left corner is mapped; width and height stay as they were in layout
        // coordinates.
        long size = packFloatPair(rect.right - rect.left, rect.bottom - rect.top);
        Rect newRect = TermsFactory.rectOf(topLeft, size);

        if (Equality.areEqual((TextInputSession) focus.manager.activeState.get(), focus)) {
            focus.rectState.update(newRect);
        }
    }

    /**
     * Splits the body into lines and each line at its first '=' into key and value, so
     * "network=a=b" has the value "a=b". The first "week" value must match weekPattern, or null is
     * returned. The first "lookups" value is used only when it is a non-negative long; "-5" or "x"
     * leave it at 0. Networks keep only pattern matches; refusals keep only values that normalize
     * to non-null.
     */
    public static ShieldReceipt parseStatsResponse(String body) {
        List lines = SequenceUtils.toList(Sequences.map(new TextSequence(body), line -> Arrays.asList(((String) line).split("=", 2))));

        String weekString = (String) CollectionSizes.firstOrNull(filterByKeyAndCollectValues("week", lines));
        if (weekString == null) return null;
        if (!ShieldReceipt.weekPattern.matches(weekString)) weekString = null;
        if (weekString == null) return null;

        String lookupsString = (String) CollectionSizes.firstOrNull(filterByKeyAndCollectValues("lookups", lines));
        long lookups = 0L;
        if (lookupsString != null) {
            Long parsed = StringUtils.toLongOrNull(lookupsString);
            if (parsed != null && parsed >= 0) lookups = parsed;
        }

        ArrayList networksRaw = filterByKeyAndCollectValues("network", lines);
        DomainPredicate domainPattern = ShieldReceipt.networkPattern;
        ArrayList networks = new ArrayList();
        for (Object net : networksRaw) {
            if (domainPattern.matches((CharSequence) net)) {
                networks.add(net);
            }
        }
        // take runs before toSet, so duplicates count toward the 64 limit and the set can end up
        // smaller; the refusals below work the same way with 200.
        Set networksSet = CollectionSizes.toSet(CollectionSizes.take(networks, 64));

        ArrayList refusalsRaw = filterByKeyAndCollectValues("refused", lines);
        HostNormalizer normalizer = HostNormalizer.INSTANCE;
        ArrayList refusals = new ArrayList();
        for (Object refusal : refusalsRaw) {
            String normalized = HostNormalizer.normalize((String) refusal);
            if (normalized != null) {
                refusals.add(normalized);
            }
        }
        Set refusalsSet = CollectionSizes.toSet(CollectionSizes.take(refusals, 200));

        return new ShieldReceipt(weekString, lookups, networksSet, refusalsSet);
    }

    /**
     * Reads a label, name, handle and country from an RDAP JSON reply. The whole text must be one
     * JSON value, apart from trailing whitespace, and that value must be an object, or
     * JsonParseException is thrown. Roles are tried in RolesHolder.roles order, and the first that
     * yields an "fn" vCard value supplies the label. For example, the components
     * [["version",{},"text","4.0"],["fn",{},"text","X"]] give "X". Top-level fields are kept only
     * when they are strings.
     */
    public static OwnershipInfo parseRdapEntity(String label, String rawJson) throws JsonParseException {
        // getClass forces a NullPointerException for null input before any parsing.
        rawJson.getClass();
        JsonParser parser = new JsonParser(rawJson);
        Object rootElement = parser.nextValue();
        parser.skipWhitespace();
        if (parser.offset != rawJson.length()) {
            throw new JsonParseException(Formatter.concat("trailing text at ", parser.offset));
        }

        Map rootMap = rootElement instanceof Map ? (Map) rootElement : null;
        if (rootMap == null) {
            throw new JsonParseException("not an object");
        }

        Object entitiesValue = rootMap.get("entities");
        Iterable entities = entitiesValue instanceof List ? (List) entitiesValue : null;
        if (entities == null) entities = EmptyList.INSTANCE;

        // Entries that are not JSON objects are dropped, so they can never match a role.
        ArrayList filteredEntities = new ArrayList();
        for (Object o : entities) {
            if (o instanceof Map) {
                filteredEntities.add(o);
            }
        }

        String extractedLabel = null;

        // Only the first entity holding each role is inspected, roles in order
        for (Object roleValue : RolesHolder.roles) {
            String role = (String) roleValue;
            Map entityMap = null;
            for (Object candidate : filteredEntities) {
                Object rolesValue = ((Map) candidate).get("roles");
                List roles = rolesValue instanceof List ? (List) rolesValue : null;
                if (roles == null) roles = EmptyList.INSTANCE;
                if (roles.contains(role)) {
                    entityMap = (Map) candidate;
                    break;
                }
            }
            if (entityMap != null) {
                List roleNames = RolesHolder.roles;
                Object vcardArrayVal = entityMap.get("vcardArray");
                List vcardArray = vcardArrayVal instanceof List ? (List) vcardArrayVal : null;
                // Index 1 of vcardArray holds the component list; a missing or non-list value
                // leaves extractedLabel null for this role.
                Object vcardComponentsVal = vcardArray != null ? CollectionSizes.getOrNull(1, vcardArray) : null;
                Iterable vcardComponents = vcardComponentsVal instanceof List ? (List) vcardComponentsVal : null;
                if (vcardComponents != null) {
                    ArrayList parsedComponents = new ArrayList();
                    for (Object c : vcardComponents) {
                        if (c instanceof List) {
                            parsedComponents.add(c);
                        }
                    }
                    List properties = null;
                    for (Object comp : parsedComponents) {
                        if (ObjectUtils.areEqual(CollectionSizes.firstOrNull((List) comp), "fn")) {
                            properties = (List) comp;
                            break;
                        }
                    }
                    // Index 3 of the "fn" component is its text value; a non-string there leaves
                    // the label null.
                    Object labelVal = properties != null ? CollectionSizes.getOrNull(3, properties) : null;
                    extractedLabel = labelVal instanceof String ? (String) labelVal : null;
                }
            }
            if (extractedLabel != null) break;
        }

        String name = null;
        Object nameVal = rootMap.get("name");
        if (nameVal instanceof String) name = (String) nameVal;

        String handle = null;
        Object handleVal = rootMap.get("handle");
        if (handleVal instanceof String) handle = (String) handleVal;

        String country = null;
        Object countryVal = rootMap.get("country");
        if (countryVal instanceof String) country = (String) countryVal;

        // Each present value goes through TextStyleHolder.truncate with 120; null values stay
        // null.
        if (extractedLabel != null) extractedLabel = TextStyleHolder.truncate(extractedLabel, 120);
        if (name != null) name = TextStyleHolder.truncate(name, 120);
        if (handle != null) handle = TextStyleHolder.truncate(handle, 120);
        if (country != null) country = TextStyleHolder.truncate(country, 120);

        return new OwnershipInfo(label, extractedLabel, name, handle, country, null, 32);
    }

    /**
     * Each row is a [key, value] list; values of the rows whose element 0 equals targetKey are
     * returned in their original order, duplicates included. Any matching row must have a second
     * element.
     */
    public static final ArrayList filterByKeyAndCollectValues(String targetKey, List lines) {
        ArrayList matchingRows = new ArrayList();
        for (Object line : lines) {
            List row = (List) line;
            Object key = row.get(0);
            if (ObjectUtils.areEqual(key, targetKey)) {
                matchingRows.add(row);
            }
        }

        ArrayList values = new ArrayList(CollectionUtils.sizeOf(matchingRows));
        for (Object row : matchingRows) {
            List rowList = (List) row;
            values.add((String) rowList.get(1));
        }
        return values;
    }

    /**
     * Collects values without a list until a second one arrives. null plus a gives a; a plus b
     * gives a new [a, b]; an ArrayList plus c has c appended in place and the same list returned.
     * A single stored value that is itself an ArrayList is treated as the accumulated list by the
     * next call.
     */
    public static final Object appendToList(Object source, Object element) {
        if (source == null) return element;
        if (source instanceof ArrayList) {
            ArrayList list = (ArrayList) source;
            list.add(element);
            return source;
        }
        ArrayList newList = new ArrayList(4);
        newList.add(source);
        newList.add(element);
        return newList;
    }

    /**
     * Finds the "meta" table through the font's table directory, then the emoji record inside it,
     * and returns the position of its root table and vtable. The work is done on a duplicate, so
     * the caller's buffer position and byte order are left alone. More than 100 tables, no meta
     * table, or no emoji record all throw IOException, which rethrowUnchecked passes on unchecked.
     */
    public static TableMetadata readFontTableMetadata(MappedByteBuffer mappedBuffer) {
        try {
            ByteBuffer buffer = mappedBuffer.duplicate();
            buffer.order(ByteOrder.BIG_ENDIAN);
            ((Buffer) buffer).position(buffer.position() + 4); // Skip version
            int numTables = buffer.getShort() & 0xFFFF;
            if (numTables > 100) {
                throw new IOException("Cannot read metadata.");
            }
            ((Buffer) buffer).position(buffer.position() + 6); // Skip the rest of the table directory header

            long metaOffset = -1L;
            // Each directory record is 16 bytes: tag, checksum, offset and length, read in that
            // order.
            for (int i = 0; i < numTables; i++) {
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4); // Skip checksum
                long offset = buffer.getInt() & 0xFFFFFFFFL;
                ((Buffer) buffer).position(buffer.position() + 4); // Skip length
                if (1835365473 == tag) { // 'meta' table tag
                    metaOffset = offset;
                    break;
                }
            }

            if (metaOffset == -1L) {
                throw new IOException("Cannot read metadata.");
            }

            // Directory offsets count from the start of the buffer, so the jump is taken relative
            // to the current position to land at index metaOffset.
            long dataOffset = metaOffset - buffer.position();
            ((Buffer) buffer).position(buffer.position() + (int) dataOffset);

            ((Buffer) buffer).position(buffer.position() + 12); // Skip the 'meta' table header fields
            long numMetadataRecords = buffer.getInt() & 0xFFFFFFFFL;
            // Each meta record is 12 bytes: tag, an offset from the start of the meta table, and a
            // length.
            for (int i = 0; i < numMetadataRecords; i++) {
                int tag = buffer.getInt();
                long offset = buffer.getInt() & 0xFFFFFFFFL;
                buffer.getInt(); // Skip length

                if (1164798569 == tag || 1701669481 == tag) {
                    // 'Emji' and 'emji' record tags
                    ((Buffer) buffer).position((int) (offset + metaOffset));
                    TableMetadata metadata = new TableMetadata();
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // In little-endian order, the int at the record start is added to it to give
                    // rootPosition, and the int stored at rootPosition is subtracted from it to
                    // give vtablePosition. For example, a record at 1000 holding 12 gives root
                    // 1012, and if 1012 holds 8 the vtable is at 1004. The returned metadata keeps
                    // this duplicate, still set to little-endian.
                    int size = buffer.getInt(buffer.position());
                    int offsetPlusBuffer = buffer.position() + size;
                    metadata.buffer = buffer;
                    metadata.rootPosition = offsetPlusBuffer;
                    int offsetPlusBufferMinusSIZEACTUAL = (metadata.rootPosition - buffer.getInt(metadata.rootPosition));
                    metadata.vtablePosition = offsetPlusBufferMinusSIZEACTUAL;
                    metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(offsetPlusBufferMinusSIZEACTUAL);
                    return metadata;
                }
            }

            throw new IOException("Cannot read metadata.");
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The keys are copied so later changes to the caller's array cannot alter the stored inputs.
     * The caller's bits 4 to 6 move to bits 10 to 12, and bits 7 and 8 are set; for example, 0x70
     * becomes 0x1D80.
     */
    public static final Object rememberSaveableInputs(Object[] array, SocketSupplier initial, Scope2 composer, int modifier) {
        Object[] keysCopy = Arrays.copyOf(array, array.length);
        return rememberSaveableValue(keysCopy, SaveableTypes.defaultSaver, initial, composer, (modifier << 6) & 0x1C00 | 0x180);
    }

    /**
     * The key is the group hash in base 36, so 1295 becomes "zz". On the first composition the
     * value is restored from the registry entry under that key, or made by initialFactory when
     * there is none, and stored in a holder. On later passes the stored value is reused only while
     * keys are element-wise equal to the holder's inputs; otherwise, or when the stored value is
     * null, initialFactory makes a new one. The returned value is that current value, not the
     * registered block.
     */
    public static final Object rememberSaveableValue(Object[] keys, Saveable saveable, SocketSupplier initialFactory, Scope2 composer, int flags) {
        long groupHash = composer.compoundKeyHash;
        UiComposables.checkRadix(36);
        String key = Long.toString(groupHash, 36);

        saveable.getClass();
        KeyLookup registry = (KeyLookup) composer.consume(SaveableLocal.registry);

        Object storage = composer.rememberedValue();
        Object rawData = null;
        EmptyMarker marker = ReceiptConfig.cache;
        if (storage == marker) {
            if (registry != null && (rawData = registry.lookupFirst(key)) != null) {
                rawData = saveable.restore(rawData);
            }
            if (rawData == null) {
                rawData = initialFactory.get();
            }
            SaveableHolder holder = new SaveableHolder(saveable, registry, key, rawData, keys);
            composer.updateRememberedValue(holder);
            storage = holder;
        }

        SaveableHolder holder = (SaveableHolder) storage;
        Object restoredValue = null;
        if (Arrays.equals(keys, holder.inputs)) {
            restoredValue = holder.value;
        }
        if (restoredValue == null) {
            restoredValue = initialFactory.get();
        }

        // | is used instead of || so every changed and changedInstance call runs on every pass.
        // The saver is compared only when (flags & 0x70) ^ 0x30 exceeds 32; with flags from
        // rememberSaveableInputs that part is 0, giving 48, so it is compared.
        boolean invalidate = composer.changedInstance(holder)
                | (((flags & 0x70) ^ 0x30) > 32 && composer.changedInstance(saveable) || (flags & 0x30) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(restoredValue)
                | composer.changedInstance(keys);
        // The second remembered slot holds the SaveableBlock. It is rebuilt whenever any compared
        // input changed, and the current one is registered as an effect on every pass.
        Object rememberState = composer.rememberedValue();
        if (invalidate || rememberState == marker) {
            SaveableBlock lambda = new SaveableBlock(holder, saveable, registry, key, restoredValue, keys);
            composer.updateRememberedValue(lambda);
            rememberState = lambda;
        }

        CollectionToArrays.registerEffect((SocketSupplier) rememberState, composer);
        return restoredValue;
    }

    /**
     * T is inferred as RuntimeException at call sites, so any Throwable, checked or not, is thrown
     * as the same object without a throws clause. The method never returns normally; its return
     * type only lets callers write "throw rethrowUnchecked(e)" so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
