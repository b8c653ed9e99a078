package unnamed;

import android.content.Context;
import android.view.View;

import dev.selrotec.owl.R;

import java.util.Locale;

/**
 * Stateless building blocks that all follow one mask scheme. Bit 0 of `changed` is a flag, and
 * each parameter then owns three bits in order: slot 0 at 0xe, slot 1 at 0x70, slot 2 at 0x380,
 * slot 3 at 0x1c00, slot 4 at 0xe000. defaultPadding is 14 on all four sides.
 */
public abstract class UiComponents {
    public static final h41 defaultPadding = new h41(14.0F, 14.0F, 14.0F, 14.0F);

    /**
     * Slots: text 0, onClick 1, modifier 2, enabled 3. If bit 8 of `defaults` is set, `enabled` is
     * ignored and treated as true. `text` and `onClick` throw at entry when null.
     */
    public static final void drawPanelItem(int changed, int defaults, eb0 onClick, mc0 composer, ev0 modifier,
            String text, boolean enabled) {
        text.getClass();
        onClick.getClass();
        composer.X(206021177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        boolean enabledValue = true;
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. The body is skipped only
        // when the result is 0x492 (1170): bit 0 clear and every slot holding its lower value (2,
        // 16, 128, 1024) or the forced 0xc00.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (enabledDefault == 0) {
                enabledValue = enabled;
            }
            ev0 sized = wp1.c(modifier.c(wp1.a), 56.0F);
            yg1 shape = ((ao1) composer.j(bo1.a)).c;
            h41 padding = lh.a;
            long accentColor = ColorTokens.accent;
            long textColor = ColorTokens.text;
            long outlineColor = ColorTokens.outline;
            long mutedColor = ColorTokens.textMuted;
            rl colorScheme = (rl) composer.j(tl.a);
            kh defaultColors = colorScheme.W;
            // Default colors are built once and cached on the color scheme.
            if (defaultColors == null) {
                long containerColor = tl.b(colorScheme, pj0.g);
                long contentColor = tl.b(colorScheme, pj0.m);
                long disabledContainerBase = tl.b(colorScheme, pj0.h);
                long disabledContainerColor = ml.b(pj0.i, disabledContainerBase);
                long disabledContentBase = tl.b(colorScheme, pj0.j);
                long disabledContentColor = ml.b(pj0.k, disabledContentBase);
                defaultColors = new kh(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                colorScheme.W = defaultColors;
            }
            kh colors = defaultColors.a(accentColor, textColor, outlineColor, mutedColor);
            ln content = ba2.O(496249385, new TextLambda(text, 3), composer);
            // Shifting by 3 drops the text slot. onClick lands at 0xe, modifier at 0x70 and
            // enabled at 0x380. Masking with 0xe and 0x380 leaves out the modifier slot, because
            // `sized` is a new value that the caller's slot does not describe.
            int shifted = dirty >> 3;
            pj0.c(onClick, sized, enabledValue, shape, colors, null, null, UiComponents.defaultPadding, content,
                    composer, shifted & 0xe | 0x30c00000 | shifted & 0x380, 352);
            // The stored block gets the resolved value, so a defaulted `enabled` is replayed as
            // true. On the skip path it keeps the parameter as passed.
            enabled = enabledValue;
        } else {
            dev.selrotec.owl.R();
        }
        // The block captures the caller's original `changed` and `defaults`, not the computed
        // `dirty`, so a replay recomputes every slot from scratch.
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PanelItemBlock(text, onClick, modifier, enabled, changed, defaults);
        }
    }

    /**
     * Slots: text 0, text2 1, expanded 2, contentDescription 3, onClick 4. All slots except
     * contentDescription are computed without looking at `changed`.
     */
    public static final void expandableRow(String text, String text2, boolean expanded, String contentDescription,
            eb0 onClick, mc0 composer, int changed) {
        text.getClass();
        text2.getClass();
        onClick.getClass();
        composer.X(1666021714);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(text2) ? 32 : 16)
                | (composer.g(expanded) ? 256 : 128) | (composer.h(onClick) ? 16384 : 8192);
        // 0x2493 tests bit 10, which only the caller's `changed` can set, because
        // contentDescription's slot is never computed here. Unless the caller supplies it, the
        // body always runs.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            String label = kd0.N(expanded ? R.string.row_open : R.string.row_closed, composer);
            ev0 clickable = ba2.l(wp1.c(wp1.a, 56.0F), false, null, new kg1(0), onClick, 11);
            boolean labelChanged = composer.f(label);
            Object semantics = composer.L();
            // The object from composer.L() is replaced only when the label differs or equals so.a.
            // Otherwise the earlier instance is reused.
            if (labelChanged || semantics == so.a) {
                semantics = new ValueTransformer(label, 9);
                composer.f0(semantics);
            }
            ev0 rowModifier = ba2.Q(ul1.a(clickable, false, (pb0) semantics), contentDescription);
            af center = oc1.q;
            hh1 rowPolicy = gh1.a(new dc(12.0F, new zb(0)), center, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            f71 localMap = composer.l();
            ev0 materialized = pj0.M(composer, rowModifier);
            mo.c.getClass();
            fp constructor = lo.b;
            // Same opening sequence as every row and box in this file. It is paired with the
            // composer.p(true) that follows the last child.
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            uc0.C(lo.f, composer, rowPolicy);
            uc0.C(lo.e, composer, localMap);
            Integer key = compositeKey;
            uc0.C(lo.g, composer, key);
            uc0.z(composer, lo.h);
            uc0.C(lo.d, composer, materialized);
            pn0 weight = new pn0(1.0F, true);
            j20 typography = c42.a;
            // `dirty & 0xe` passes text's own slot because text is also the first argument here.
            iz1.b(text, weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((a42) composer.j(typography)).i, composer,
                    dirty & 0xe, 0, 131068);
            long mutedColor = ColorTokens.textMuted;
            a02 valueStyle = ((a42) composer.j(typography)).k;
            // Shifting by 3 moves text2's slot (0x70) into first-argument position (0xe).
            iz1.b(text2, null, mutedColor, 0L, 0L, new iw1(6), 0L, 0, false, 0, 0, valueStyle, composer,
                    dirty >> 3 & 0xe, 0, 130042);
            float rotation;
            if (expanded) {
                rotation = 90.0F;
            } else {
                rotation = 0.0F;
            }
            ev0 empty = bv0.a;
            // When collapsed, the plain modifier is used with no extra wrapper. Expanded turns the
            // chevron by 90.
            ev0 iconModifier = rotation != 0.0F ? f5.J(empty, 0.0F, rotation, null, 524031) : empty;
            kd0.a(IconType.CHEVRON, mutedColor, iconModifier, 18.0F, composer, 3078, 0);
            composer.p(true);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ExpandableRowBlock(text, text2, expanded, contentDescription, onClick, changed);
        }
    }

    /**
     * Slots: text 0, color 1, modifier 2. If bit 4 of `defaults` is set, the modifier becomes
     * bv0.a inside the body.
     */
    public static final void uppercaseLabel(String text, long color, ev0 modifier, mc0 composer, int changed,
            int defaults) {
        text.getClass();
        composer.X(2115120777);
        int dirtyBase = changed | (composer.f(text) ? 4 : 2) | (composer.e(color) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty;
        ev0 actualModifier;
        if (modifierDefault != 0) {
            dirty = dirtyBase | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = dirtyBase | (composer.f(modifier) ? 256 : 128);
        }
        // Only three slots, so the mask is 0x93 and the skip value is 0x92 (146).
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = bv0.a;
            }
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            iz1.b(upper, actualModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((a42) composer.j(c42.a)).n,
                    composer, dirty >> 3 & 0x70 | dirty << 3 & 0x380, 0, 131064);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new UppercaseLabelBlock(text, color, actualModifier, changed, defaults);
        }
    }

    /**
     * Slots: iconType 0, text 1, onClick 2, modifier 3, tint 4. iconType's slot is never computed,
     * so bit 1 in the skip test comes only from `changed`.
     */
    public static final void iconText(IconType iconType, String text, eb0 onClick, ev0 modifier, long tint,
            mc0 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.X(375080512);
        int dirty = (composer.f(text) ? 32 : 16) | changed | (composer.h(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        ev0 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int tintBits;
        // A defaulted tint is never compared and always gets 8192.
        if ((defaults & 0x10) == 0 && composer.e(tint)) {
            tintBits = 16384;
        } else {
            tintBits = 8192;
        }
        int dirtyAll = dirty | tintBits;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composer.T();
            // With bit 0 of `changed` set and composer.y() false, defaults are not re-resolved.
            // The tint slot is still cleared when tint is defaulted, so it does not claim a value
            // the caller never passed.
            if ((changed & 1) != 0 && !composer.y()) {
                dev.selrotec.owl.R();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = bv0.a;
                }
                // Default tint is ColorTokens.accent. Its slot is cleared because the value now
                // comes from here, not the caller.
                if ((defaults & 0x10) != 0) {
                    tint = ColorTokens.accent;
                    dirtyAll &= ~0xe000;
                }
            }
            composer.q();
            ev0 sized = wp1.e(actualModifier, 48.0F);
            // Exactly 32 in the text slot rebuilds the semantics object. Any other slot value
            // reuses it unless it equals so.a.
            boolean textChanged = (dirtyAll & 0x70) == 32;
            Object semantics = composer.L();
            if (textChanged || semantics == so.a) {
                semantics = new ValueTransformer(text, 8);
                composer.f0(semantics);
            }
            ev0 iconModifier = ul1.a(sized, false, (pb0) semantics);
            // Shifting by 6 moves onClick's slot (0x380) to 0xe.
            pt.f(dirtyAll >> 6 & 0xe | 0x180000, ba2.O(-430774306, new IconLambda(iconType, tint), composer),
                    onClick, composer, null, iconModifier, null, false);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IconTextBlock(iconType, text, onClick, actualModifier, tint, changed, defaults);
        }
    }

    /**
     * Slots: title 0, subtitle 1, testTag 2, onClick 3. testTag's slot only comes from `changed`,
     * and bit 7 is part of the skip test.
     */
    public static final void titledCard(String title, String subtitle, String testTag, eb0 onClick,
            mc0 composer, int changed) {
        title.getClass();
        subtitle.getClass();
        composer.X(-939877362);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            ev0 rowModifier = ba2.Q(ba2.l(wp1.c(wp1.a, 56.0F), false, null, new kg1(0), onClick, 11), testTag);
            af center = oc1.q;
            hh1 rowPolicy = gh1.a(new dc(12.0F, new zb(0)), center, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            f71 localMap = composer.l();
            ev0 materialized = pj0.M(composer, rowModifier);
            mo.c.getClass();
            fp constructor = lo.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            ca setMeasurePolicy = lo.f;
            uc0.C(setMeasurePolicy, composer, rowPolicy);
            ca setLocalMap = lo.e;
            uc0.C(setLocalMap, composer, localMap);
            Integer key = compositeKey;
            ca setCompositeKey = lo.g;
            uc0.C(setCompositeKey, composer, key);
            m4 reconcile = lo.h;
            uc0.z(composer, reconcile);
            ca setModifier = lo.d;
            uc0.C(setModifier, composer, materialized);
            pn0 weight = new pn0(1.0F, true);
            // A column nested in the row, weighted 1 so it takes the width left by the chevron.
            bm columnPolicy = am.a(new dc(4.0F, new zb(0)), composer, 6);
            int columnKey = Long.hashCode(composer.T);
            f71 columnLocalMap = composer.l();
            ev0 columnModifier = pj0.M(composer, weight);
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            uc0.C(setMeasurePolicy, composer, columnPolicy);
            uc0.C(setLocalMap, composer, columnLocalMap);
            // Equivalent to the compositeKey and reconcile steps written out for the outer row,
            // applied to the column.
            z21.u(columnKey, composer, setCompositeKey, composer, reconcile);
            uc0.C(setModifier, composer, columnModifier);
            iz1.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((a42) composer.j(c42.a)).i, composer,
                    dirty & 0xe, 0, 131070);
            plainText(subtitle, null, composer, dirty >> 3 & 0xe, 2);
            // Closes the column, so the chevron below becomes a sibling of the column inside the
            // row. The second p(true) closes the row.
            composer.p(true);
            long mutedColor = ColorTokens.textMuted;
            kd0.a(IconType.CHEVRON, mutedColor, null, 18.0F, composer, 3078, 4);
            composer.p(true);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TitledCardBlock(title, subtitle, testTag, onClick, changed);
        }
    }

    /**
     * Slots: text 0, modifier 1, copyValue 2, color 3. The modifier slot is always forced to 0x30.
     * Bit 4 of `defaults` means copy the displayed text. Bit 8 means use ColorTokens.textMuted.
     */
    public static final void copyableValue(String text, ev0 modifier, String copyValue, long color,
            mc0 composer, int changed, int defaults) {
        text.getClass();
        composer.X(52372357);
        String textValue;
        int dirty;
        if ((changed & 6) == 0) {
            textValue = text;
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            textValue = text;
            dirty = changed;
        }
        int dirtyAll = dirty | 0x30;
        String clipValue;
        if ((changed & 0x180) == 0) {
            int valueBits;
            // A defaulted copy value is never compared and always gets 128.
            if ((defaults & 4) == 0) {
                clipValue = copyValue;
                if (composer.f(copyValue)) {
                    valueBits = 256;
                } else {
                    valueBits = 128;
                }
            } else {
                clipValue = copyValue;
                valueBits = 128;
            }
            dirtyAll |= valueBits;
        } else {
            clipValue = copyValue;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composer.e(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirtyAll |= colorBits;
        }
        ev0 actualModifier;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                dev.selrotec.owl.R();
                // Defaulted slots are cleared even when defaults are not re-resolved, so the slot
                // does not claim the caller passed that value.
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                actualModifier = modifier;
            } else {
                // By default the copied value is the displayed text.
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                    clipValue = textValue;
                }
                int colorDefault = defaults & 8;
                bv0 empty = bv0.a;
                if (colorDefault != 0) {
                    color = ColorTokens.textMuted;
                    dirtyAll &= ~0x1c00;
                }
                actualModifier = empty;
            }
            composer.q();
            Context context = (Context) composer.j(h5.b);
            View view = (View) composer.j(h5.f);
            String copiedMessage = kd0.N(R.string.copied, composer);
            String copyLabel = kd0.N(R.string.copy_value, composer);
            kg1 role = new kg1(0);
            // Terms are joined with non-short-circuit `|`, so every composer call runs on each
            // pass. The copy-value slot is compared only when uncertain. Slot 0 gives 0 ^ 0x180 =
            // 384 > 256 and is compared. Slot 128 gives 256 and is not compared. Slot 256 is
            // caught by the second clause. Slot 384 (defaulted) gives neither.
            boolean invalid = composer.h(context)
                    | ((dirtyAll & 0x380 ^ 0x180) > 256 && composer.f(clipValue) || (dirtyAll & 0x180) == 256)
                    | composer.h(view) | composer.f(copiedMessage);
            Object onCopy = composer.L();
            if (invalid || onCopy == so.a) {
                // The action is rebuilt only when something it captures differs. Otherwise the
                // cached instance from composer.L() is reused as the click handler.
                DiagnosticsTask copyAction = new DiagnosticsTask(context, clipValue, view, copiedMessage, 4);
                composer.f0(copyAction);
                onCopy = copyAction;
            }
            // `dirtyAll >> 3 & 0x380` moves color's slot (0x1c00) to third-argument position
            // (0x380). The text slot passes through as is.
            iz1.b(text, ba2.I(ba2.l(actualModifier, false, copyLabel, role, (eb0) onCopy, 9), 0.0F, 3.0F, 1),
                    color, 0L, 0L, null, 0L, 0, false, 0, 0, f02.d, composer,
                    dirtyAll & 0xe | dirtyAll >> 3 & 0x380, 0, 131064);
        } else {
            dev.selrotec.owl.R();
            actualModifier = modifier;
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // Stores the resolved clipValue, so a defaulted copy value is replayed as the text
            // itself.
            scopeUpdate.d = new CardWithContentBlock(text, actualModifier, clipValue, color, changed, defaults);
        }
    }

    /**
     * Slots: text 0, onClick 1, modifier 2, enabled 3, color 4. The color slot is forced to 0x2000
     * and then cleared on both paths below. If bit 8 of `defaults` is set, `enabled` becomes true.
     */
    public static final void outlinedCard(String text, eb0 onClick, ev0 modifier, boolean enabled, long color,
            mc0 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.X(-711220262);
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        ev0 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composer.g(enabled) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithEnabled | 0x2000;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composer.T();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.y()) {
                dev.selrotec.owl.R();
                finalDirty = dirtyAll & ~0xe000;
            } else {
                actualModifier = modifierDefault != 0 ? bv0.a : actualModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                color = ColorTokens.accent;
                finalDirty = dirtyAll & ~0xe000;
            }
            composer.q();
            ev0 sized = wp1.c(actualModifier.c(wp1.a), 56.0F);
            yg1 shape = ((ao1) composer.j(bo1.a)).c;
            // The border is 1.5 wide. A disabled card draws it in ColorTokens.outline.
            pf border = ba2.b(1.5F, enabled ? ml.b(0.7F, color) : ColorTokens.outline);
            h41 padding = lh.a;
            long disabledContentColor = ColorTokens.neutral;
            long unspecified = ml.g;
            rl colorScheme = (rl) composer.j(tl.a);
            // Separate cache field from drawPanelItem's (X versus W), so the two default color
            // sets never overwrite each other.
            kh defaultColors = colorScheme.X;
            // Default colors are built once and cached on the color scheme.
            if (defaultColors == null) {
                long transparent = ml.f;
                long contentColor = tl.b(colorScheme, ht0.p);
                long disabledContentBase = tl.b(colorScheme, ht0.n);
                long disabledContent = ml.b(ht0.o, disabledContentBase);
                defaultColors = new kh(transparent, contentColor, transparent, disabledContent);
                colorScheme.X = defaultColors;
            }
            kh colors = defaultColors.a(unspecified, color, unspecified, disabledContentColor);
            ln content = ba2.O(-264918708, new TextLambda(text, 4), composer);
            // Same slot shift as drawPanelItem: onClick to 0xe, enabled to 0x380. The new `sized`
            // modifier's slot is dropped.
            int shifted = finalDirty >> 3;
            pj0.h(onClick, sized, enabled, shape, colors, border, UiComponents.defaultPadding, content, composer,
                    shifted & 0xe | 0x30c00000 | shifted & 0x380);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new OutlinedCardBlock(text, onClick, actualModifier, enabled, color, changed, defaults);
        }
    }

    /**
     * Slots: text 0, modifier 1. If bit 2 of `defaults` is set, the modifier becomes bv0.a. The
     * color is always ColorTokens.textMuted.
     */
    public static final void plainText(String text, ev0 modifier, mc0 composer, int changed, int defaults) {
        text.getClass();
        composer.X(1959813899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ev0 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = bv0.a;
            }
            iz1.b(text, actualModifier, ColorTokens.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((a42) composer.j(c42.a)).k, composer, dirty & 0x7e, 0, 131064);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PlainTextBlock(text, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * Slots: title 0, onClick 1, label 2, actions 3. All four are compared unless the caller's
     * `changed` already fills them.
     */
    public static final void infoBanner(String title, eb0 onClick, String label, ln actions, mc0 composer,
            int changed) {
        title.getClass();
        onClick.getClass();
        composer.X(-1508083290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(actions) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            long containerColor = ColorTokens.background;
            ke0.c(null, ba2.O(1403182186, new UiLambda(22, title, onClick), composer), null, null, null, 0,
                    containerColor, 0L, null, ba2.O(-310687307, new SlotLambda(0, label, actions), composer),
                    composer, 805306416);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new InfoBannerBlock(title, onClick, label, actions, changed, 6);
        }
    }

    /**
     * Slots: title 0, modifier 1, borderColor 2, content 3. content's slot only comes from
     * `changed`, and bit 10 is part of the skip test. `title` has no null check at entry, unlike
     * the other functions here.
     */
    public static final void cardWithContent(String title, ev0 modifier, long borderColor, ln content,
            mc0 composer, int changed, int defaults) {
        composer.X(131580435);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        int modifierDefault = defaults & 2;
        ev0 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int borderBits;
        if ((defaults & 4) == 0 && composer.e(borderColor)) {
            borderBits = 256;
        } else {
            borderBits = 128;
        }
        int dirtyAll = dirty | borderBits;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                dev.selrotec.owl.R();
            } else {
                if (modifierDefault != 0) {
                    actualModifier = bv0.a;
                }
                if ((defaults & 4) != 0) {
                    // Default border is ColorTokens.outline at width 1.
                    borderColor = ColorTokens.outline;
                }
            }
            composer.q();
            ev0 filled = actualModifier.c(wp1.a);
            long surfaceColor = ColorTokens.surface;
            long accentColor = ColorTokens.accent;
            du1.a(filled, ((ao1) composer.j(bo1.a)).c, surfaceColor, accentColor, 0.0F, ba2.b(1.0F, borderColor),
                    ba2.O(779946734, new UiLambda(20, title, content), composer), composer, 12582912, 48);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CardWithContentBlock(title, actualModifier, borderColor, content, changed, defaults);
        }
    }

    /**
     * The modifier slot is forced to 0x30 and the body always uses bv0.a. The semantics object
     * depends on nothing, so it is created once and then reused.
     */
    public static final void uppercaseTitle(String text, ev0 modifier, mc0 composer, int changed) {
        text.getClass();
        composer.X(591548456);
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0x30;
        ev0 actualModifier;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            bv0 empty = bv0.a;
            ev0 padded = ba2.K(empty, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Object semantics = composer.L();
            if (semantics == so.a) {
                semantics = new ClearAction(28);
                composer.f0(semantics);
            }
            iz1.b(upper, ul1.a(padded, false, (pb0) semantics), ColorTokens.textMuted, 0L, 0L, null, 0L, 0, false,
                    0, 0, f02.e, composer, 0, 0, 131064);
            actualModifier = empty;
        } else {
            dev.selrotec.owl.R();
            actualModifier = modifier;
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new UiLambda(text, actualModifier, changed, 21, false);
        }
    }

    /**
     * The slot compares the ordinal, with null mapped to -1, so null never matches any constant.
     * Sizes are 24 for the circle and 16 for the icon.
     */
    public static final void statusIcon(Severity status, ev0 modifier, mc0 composer, int changed) {
        composer.X(-937559198);
        int dirty = ((changed & 6) == 0
                ? (composer.d(status == null ? -1 : status.ordinal()) ? 4 : 2) | changed
                : changed) | 0x30;
        ev0 actualModifier;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            actualModifier = bv0.a;
            ev0 sized = wp1.e(actualModifier, 24.0F);
            long statusColor;
            if (status == null) {
                statusColor = ColorTokens.neutral;
            } else {
                // A constant not listed here reaches zb.m() and returns before the scope block is
                // stored. The mapping is repeated in statusRow and must stay in step with it.
                switch (status) {
                    case OK:
                        statusColor = ColorTokens.ok;
                        break;
                    case WARN:
                        statusColor = ColorTokens.warn;
                        break;
                    case BAD:
                        statusColor = ColorTokens.bad;
                        break;
                    case UNKNOWN:
                        statusColor = ColorTokens.neutral;
                        break;
                    default:
                        zb.m();
                        return;
                }
            }
            ev0 background = pt.p(sized, statusColor, zg1.a);
            ot0 boxPolicy = ag.c(oc1.k, false);
            int compositeKey = Long.hashCode(composer.T);
            f71 localMap = composer.l();
            ev0 materialized = pj0.M(composer, background);
            mo.c.getClass();
            fp constructor = lo.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            uc0.C(lo.f, composer, boxPolicy);
            uc0.C(lo.e, composer, localMap);
            Integer key = compositeKey;
            uc0.C(lo.g, composer, key);
            uc0.z(composer, lo.h);
            uc0.C(lo.d, composer, materialized);
            kd0.a(iconForStatus(status), ColorTokens.text, null, 16.0F, composer, 3072, 4);
            composer.p(true);
        } else {
            dev.selrotec.owl.R();
            actualModifier = modifier;
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StatusIconBlock(changed, 5, status, actualModifier);
        }
    }

    /**
     * Slots: status 0, text 1, modifier 2. If bit 4 of `defaults` is set, the modifier becomes
     * bv0.a. The text is drawn in the same color as the status circle.
     */
    public static final void statusRow(Severity status, String text, ev0 modifier, mc0 composer, int changed,
            int defaults) {
        text.getClass();
        composer.X(1744730386);
        int dirty = ((changed & 6) == 0
                ? (composer.d(status == null ? -1 : status.ordinal()) ? 4 : 2) | changed
                : changed) | (composer.f(text) ? 32 : 16);
        int modifierDefault = defaults & 4;
        ev0 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = bv0.a;
            }
            af center = oc1.q;
            hh1 rowPolicy = gh1.a(new dc(10.0F, new zb(0)), center, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            f71 localMap = composer.l();
            ev0 materialized = pj0.M(composer, actualModifier);
            mo.c.getClass();
            fp constructor = lo.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            uc0.C(lo.f, composer, rowPolicy);
            uc0.C(lo.e, composer, localMap);
            Integer key = compositeKey;
            uc0.C(lo.g, composer, key);
            uc0.z(composer, lo.h);
            uc0.C(lo.d, composer, materialized);
            // status keeps slot 0 in both functions, so `dirty & 0xe` passes its slot through.
            statusIcon(status, null, composer, dirty & 0xe);
            long statusColor;
            if (status == null) {
                statusColor = ColorTokens.neutral;
            } else {
                switch (status) {
                    case OK:
                        statusColor = ColorTokens.ok;
                        break;
                    case WARN:
                        statusColor = ColorTokens.warn;
                        break;
                    case BAD:
                        statusColor = ColorTokens.bad;
                        break;
                    case UNKNOWN:
                        statusColor = ColorTokens.neutral;
                        break;
                    default:
                        zb.m();
                        return;
                }
            }
            iz1.b(text, null, statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((a42) composer.j(c42.a)).i, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            composer.p(true);
        } else {
            dev.selrotec.owl.R();
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StatusRowBlock(status, text, actualModifier, changed, defaults);
        }
    }

    /**
     * Slots: title 0, subtitle 1, checked 2, testTag 3, onCheckedChange 4, modifier 5. The
     * modifier slot is forced to 0x30000 and the body uses bv0.a. testTag's bit 10 only comes from
     * `changed`. 0x12493 adds bit 16, and the skip value is 0x12492 (74898).
     */
    public static final void switchRow(String title, String subtitle, boolean checked, String testTag,
            pb0 onCheckedChange, ev0 modifier, mc0 composer, int changed) {
        title.getClass();
        subtitle.getClass();
        onCheckedChange.getClass();
        composer.X(-454457428);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.g(checked) ? 256 : 128) | (composer.h(onCheckedChange) ? 16384 : 8192) | 0x30000;
        ev0 actualModifier;
        if (composer.O(dirty & 1, (dirty & 0x12493) != 74898)) {
            // The whole 56-high row carries the toggle handler.
            ev0 rowModifier = ba2.Q(ba2.R(wp1.c(wp1.a, 56.0F), checked, new kg1(2), onCheckedChange), testTag);
            af center = oc1.q;
            hh1 rowPolicy = gh1.a(fc.a, center, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            f71 localMap = composer.l();
            ev0 materialized = pj0.M(composer, rowModifier);
            mo.c.getClass();
            fp constructor = lo.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            ca setMeasurePolicy = lo.f;
            uc0.C(setMeasurePolicy, composer, rowPolicy);
            ca setLocalMap = lo.e;
            uc0.C(setLocalMap, composer, localMap);
            Integer key = compositeKey;
            ca setCompositeKey = lo.g;
            uc0.C(setCompositeKey, composer, key);
            m4 reconcile = lo.h;
            uc0.z(composer, reconcile);
            ca setModifier = lo.d;
            uc0.C(setModifier, composer, materialized);
            // Weighted 1 with 16 of padding, keeping the text column clear of the switch.
            ev0 textModifier = ba2.K(new pn0(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            bm columnPolicy = am.a(new dc(4.0F, new zb(0)), composer, 6);
            int columnKey = Long.hashCode(composer.T);
            f71 columnLocalMap = composer.l();
            ev0 columnModifier = pj0.M(composer, textModifier);
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            uc0.C(setMeasurePolicy, composer, columnPolicy);
            uc0.C(setLocalMap, composer, columnLocalMap);
            z21.u(columnKey, composer, setCompositeKey, composer, reconcile);
            uc0.C(setModifier, composer, columnModifier);
            iz1.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((a42) composer.j(c42.a)).i, composer,
                    dirty & 0xe, 0, 131070);
            plainText(subtitle, null, composer, dirty >> 3 & 0xe, 2);
            composer.p(true);
            // Shifting by 6 moves checked's slot (0x380) to 0xe.
            ru1.a(checked, null, false, buildColorScheme(composer), composer, dirty >> 6 & 0xe | 0x30);
            composer.p(true);
            actualModifier = bv0.a;
        } else {
            dev.selrotec.owl.R();
            actualModifier = modifier;
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SwitchRowBlock(title, subtitle, checked, testTag, onCheckedChange, actualModifier,
                    changed);
        }
    }

    /**
     * Slots: title 0, testTag 1, modifier 2, onClick 3. The modifier slot is forced to 0x180 and
     * the body uses bv0.a. testTag's bit 4 only comes from `changed`. The title and chevron share
     * ColorTokens.accent.
     */
    public static final void headerCard(String title, String testTag, ev0 modifier, eb0 onClick, mc0 composer,
            int changed) {
        title.getClass();
        onClick.getClass();
        composer.X(930165777);
        int dirty = changed | (composer.f(title) ? 4 : 2) | 0x180 | (composer.h(onClick) ? 2048 : 1024);
        ev0 actualModifier;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            bv0 empty = bv0.a;
            ev0 rowModifier = ba2.Q(ba2.l(wp1.c(empty, 48.0F), false, null, new kg1(0), onClick, 11), testTag);
            af center = oc1.q;
            hh1 rowPolicy = gh1.a(new dc(6.0F, new zb(0)), center, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            f71 localMap = composer.l();
            ev0 materialized = pj0.M(composer, rowModifier);
            mo.c.getClass();
            fp constructor = lo.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            uc0.C(lo.f, composer, rowPolicy);
            uc0.C(lo.e, composer, localMap);
            Integer key = compositeKey;
            uc0.C(lo.g, composer, key);
            uc0.z(composer, lo.h);
            uc0.C(lo.d, composer, materialized);
            long accentColor = ColorTokens.accent;
            iz1.b(title, null, accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((a42) composer.j(c42.a)).m,
                    composer, dirty & 0xe, 0, 131066);
            kd0.a(IconType.CHEVRON, accentColor, null, 16.0F, composer, 3078, 4);
            composer.p(true);
            actualModifier = empty;
        } else {
            dev.selrotec.owl.R();
            actualModifier = modifier;
        }
        ad1 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The same block type as titledCard, but filled with (title, testTag, modifier,
            // onClick).
            scopeUpdate.d = new TitledCardBlock(title, testTag, actualModifier, onClick, changed);
        }
    }

    /**
     * null and UNKNOWN both map to QUESTION. WARN and BAD share ALERT, so only the status color
     * tells them apart. An unlisted constant reaches zb.m() and returns null.
     */
    public static final IconType iconForStatus(Severity param) {
        if (param == null) {
            return IconType.QUESTION;
        }

        switch (param) {
            case OK:
                return IconType.CHECK;
            case WARN:
                return IconType.ALERT;
            case BAD:
                return IconType.ALERT;
            case UNKNOWN:
                return IconType.QUESTION;
        }

        zb.m();
        return null;
    }

    /**
     * null falls back to the unknown label. An unlisted constant reaches zb.m() and returns 0.
     */
    public static final int statusLabelRes(Severity severity) {
        if (severity == null) {
            return R.string.layer_unknown;
        }

        switch (severity) {
            case OK:
                return R.string.layer_ok;
            case WARN:
                return R.string.layer_warn;
            case BAD:
                return R.string.layer_bad;
            case UNKNOWN:
                return R.string.layer_unknown;
        }

        zb.m();
        return 0;
    }

    /**
     * Enabled colors are fixed tokens, and both borders are transparent. Each disabled color
     * combines a themed base with its own factor and the scheme's `p` color through jh.t.
     * disabledTrackAlpha is shared by the checked track, unchecked track and unchecked border.
     */
    public static final ou1 buildColorScheme(mc0 composer) {
        long checkedThumb = ColorTokens.text;
        long checkedTrack = ColorTokens.ok;
        long uncheckedThumb = ColorTokens.textMuted;
        long uncheckedTrack = ColorTokens.background;
        long uncheckedBorder = ColorTokens.neutral;
        long transparent = ml.f;
        long checkedIcon = tl.c(o32.c0, composer);
        long uncheckedIcon = tl.c(o32.j0, composer);
        long disabledCheckedThumbBase = tl.c(o32.N, composer);
        long disabledCheckedThumbAlpha = ml.b(o32.O, disabledCheckedThumbBase);
        j20 colorSchemeKey = tl.a;
        long disabledCheckedThumb = jh.t(disabledCheckedThumbAlpha, ((rl) composer.j(colorSchemeKey)).p);
        long disabledCheckedTrackBase = tl.c(o32.R, composer);
        float disabledTrackAlpha = o32.S;
        long disabledCheckedTrack = jh.t(ml.b(disabledTrackAlpha, disabledCheckedTrackBase),
                ((rl) composer.j(colorSchemeKey)).p);
        long disabledCheckedIconBase = tl.c(o32.P, composer);
        long disabledCheckedIcon = jh.t(ml.b(o32.Q, disabledCheckedIconBase), ((rl) composer.j(colorSchemeKey)).p);
        long disabledUncheckedThumbBase = tl.c(o32.T, composer);
        long disabledUncheckedThumb = jh.t(ml.b(o32.U, disabledUncheckedThumbBase),
                ((rl) composer.j(colorSchemeKey)).p);
        long disabledUncheckedTrack = jh.t(ml.b(disabledTrackAlpha, tl.c(o32.X, composer)),
                ((rl) composer.j(colorSchemeKey)).p);
        long disabledUncheckedBorder = jh.t(ml.b(disabledTrackAlpha, tl.c(o32.Y, composer)),
                ((rl) composer.j(colorSchemeKey)).p);
        long disabledUncheckedIconBase = tl.c(o32.V, composer);
        long disabledUncheckedIcon = jh.t(ml.b(o32.W, disabledUncheckedIconBase),
                ((rl) composer.j(colorSchemeKey)).p);
        // All sixteen arguments are positional longs of the same type, so any reordering still
        // compiles while swapping the colors.
        return new ou1(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder,
                disabledUncheckedIcon);
    }
}
