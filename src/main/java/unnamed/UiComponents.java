/*
 * Builds the app's reusable screen pieces: buttons, clickable rows, labels, cards, status badges
 * and a switch row, all drawn through the `composer` passed in by the caller. Each public routine
 * follows the same protocol: it opens a restart group with a fixed key and packs one three-bit
 * change slot per parameter into a `dirty` int. It then either emits its nodes and text or calls
 * skipToGroupEnd. Finally it closes the group and, if the composer returns a RestartScope, stores
 * a block that re-calls it with the same arguments. Shared state is limited to ColorTokens, the
 * button colors cached on the color scheme, and values kept through
 * rememberedValue/updateRememberedValue. Every startRestartGroup, startReusableNode and
 * startDefaults must be matched by its closing call in the same order, or the composer's group
 * structure goes out of step.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import dev.selrotec.owl.R;

import java.util.Locale;

/**
 * Holds only static members; the status-to-color switch appears in both statusIcon and statusRow,
 * and the status-to-icon mapping lives in iconForStatus.
 */
public abstract class UiComponents {
    /**
     * Inner padding of 14 on all four sides, passed as content padding by drawPanelItem and
     * outlinedCard.
     */
    public static final ContentPadding defaultPadding = new ContentPadding(14.0F, 14.0F, 14.0F, 14.0F);

    /**
     * Filled full-width button at least 56 high. Slots are text 0 (bits 1-3), onClick 1 (bits
     * 4-6), modifier 2 (bits 7-9) and enabled 3 (bits 10-12); bit 8 of `defaults` makes `enabled`
     * default to true.
     */
    public static final void drawPanelItem(int changed, int defaults, SocketSupplier onClick, Scope2 composer, Scope modifier,
            String text, boolean enabled) {
        // getClass() throws NullPointerException on a null argument, so null text or onClick fails
        // here before any group is opened.
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(206021177);
        int dirty;
        // A slot of zero in `changed` means the caller knows nothing about that argument, so the
        // composer compares it: 4 for changed, 2 for the same. Any other value is the caller's
        // verdict and is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // When enabled is defaulted, 0xc00 sets bits 10 and 11, so the slot never forces a rerun;
        // the value is replaced with true in the body anyway.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        boolean enabledValue = true;
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7 and 10 are all
        // set. For example, all four slots unchanged gives 2|16|128|1024 = 1170, so the body can
        // be skipped. If the text changed, the value is 1172, and 1172 & 0x493 = 1168, so it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (enabledDefault == 0) {
                enabledValue = enabled;
            }
            // The caller's modifier comes first, then full width, then a minimum height of 56.
            Scope sized = SizeModifiers.heightIn(modifier.then(SizeModifiers.fillMaxWidth), 56.0F);
            Shape shape = ((ShapeSet) composer.consume(ShapesLocal.CURRENT)).medium;
            ContentPadding padding = ComposeDefaults.buttonPadding;
            long accentColor = ColorTokens.accent;
            long textColor = ColorTokens.text;
            long outlineColor = ColorTokens.outline;
            long mutedColor = ColorTokens.textMuted;
            ColorSet colorScheme = (ColorSet) composer.consume(ColorRoles.LocalColorScheme);
            ButtonColors defaultColors = colorScheme.buttonColors;
            // Default colors are built once and cached on the color scheme.
            if (defaultColors == null) {
                long containerColor = ColorRoles.fromToken(colorScheme, ColorRole.Primary);
                long contentColor = ColorRoles.fromToken(colorScheme, ColorRole.OnPrimary);
                long disabledContainerBase = ColorRoles.fromToken(colorScheme, ColorRole.OnSurface);
                // Disabled container is OnSurface at 0.12 alpha and disabled content is OnSurface
                // at 0.38 alpha. These are computed only when the scheme has no cached colors yet.
                long disabledContainerColor = PackedEquality.copy(0.12F, disabledContainerBase);
                long disabledContentBase = ColorRoles.fromToken(colorScheme, ColorRole.OnSurface);
                long disabledContentColor = PackedEquality.copy(0.38F, disabledContentBase);
                defaultColors = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                colorScheme.buttonColors = defaultColors;
            }
            // The cached defaults are never handed out directly; each run derives a copy that uses
            // the app's accent, text, outline and muted tokens.
            ButtonColors colors = defaultColors.copy(accentColor, textColor, outlineColor, mutedColor);
            ComposableBlock content = UiHelpers.composableLambda(496249385, new TextLambda(text, 3), composer);
            // Shifting right by 3 moves the onClick slot (bits 4-6) into bits 1-3 and the enabled
            // slot (bits 10-12) into bits 7-9. Those are the button's first and third parameters.
            // The text and modifier slots are not forwarded because the button receives a derived
            // modifier and a content lambda instead.
            int shifted = dirty >> 3;
            ComposeDefaults.button(onClick, sized, enabledValue, shape, colors, null, null, UiComponents.defaultPadding, content,
                    composer, shifted & 0xe | 0x30c00000 | shifted & 0x380, 352);
            // Writing back the resolved value means the restart block below re-runs with true
            // rather than the ignored argument when enabled was defaulted.
            enabled = enabledValue;
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means nothing was read that could trigger a rerun, so no update block is
        // stored.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new PanelItemBlock(text, onClick, modifier, enabled, changed, defaults);
        }
    }

    /**
     * Full-width clickable row, at least 56 high, showing a title, a muted value and a chevron.
     * Slots are text 0, text2 1, expanded 2, contentDescription 3 and onClick 4 (bits 13-15).
     */
    public static final void expandableRow(String text, String text2, boolean expanded, String contentDescription,
            SocketSupplier onClick, Scope2 composer, int changed) {
        text.getClass();
        text2.getClass();
        onClick.getClass();
        composer.startRestartGroup(1666021714);
        // contentDescription (slot 3, bits 10-12) is never compared by the composer, so its bits
        // come only from `changed`.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(text2) ? 32 : 16)
                | (composer.changedBoolean(expanded) ? 256 : 128) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 checks bits 0, 1, 4, 7, 10 and 13; 9362 is 0x2492. Skipping therefore needs the
        // caller to have marked contentDescription's bit 10 in `changed`.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The open and closed wording is resolved here, so the semantics object rebuilt below
            // follows `expanded` through this label.
            String label = OwlUtils.stringResource(expanded ? R.string.row_open : R.string.row_closed, composer);
            // contentDescription is applied further out as a test tag, not as text.
            Scope clickable = UiHelpers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, 56.0F), false, null, new ClickRole(0), onClick, 11);
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            // The object from composer.rememberedValue() is replaced only when the label differs or equals EmptyMarker.empty.
            // Otherwise the earlier instance is reused.
            if (labelChanged || semantics == EmptyMarker.empty) {
                semantics = new ValueTransformer(label, 9);
                composer.updateRememberedValue(semantics);
            }
            Scope rowModifier = UiHelpers.testTag(SemanticsModifiers.semantics(clickable, false, (Dispatcher) semantics), contentDescription);
            VerticalAlignment center = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), center, composer, 54);
            // Long.hashCode folds the 64-bit compound key into an int by xoring its upper and
            // lower halves.
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Scope materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // Same opening sequence as every row and box in this file. It is paired with the
            // composer.endGroup(true) that follows the last child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, localMap);
            // Boxed so it can go through the same generic setter as the other node values.
            Integer key = compositeKey;
            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, key);
            ReportUtils.registerCallback(composer, NodeSetters.applyKeyHash);
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, materialized);
            // Weight 1 lets the title take the free width, pushing the value and chevron to the
            // end of the row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            LocalKey typography = TypographyLocals.localTypography;
            Texts.text(text, weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).titleSmall, composer,
                    dirty & 0xe, 0, 131068);
            long mutedColor = ColorTokens.textMuted;
            TypeStyle valueStyle = ((Typography) composer.consume(typography)).bodyMedium;
            // Shifting right by 3 and masking with 0xe moves text2's slot (bits 4-6) into
            // Texts.text's first slot.
            Texts.text(text2, null, mutedColor, 0L, 0L, new TextAlign(6), 0L, 0, false, 0, 0, valueStyle, composer,
                    dirty >> 3 & 0xe, 0, 130042);
            float rotation;
            if (expanded) {
                rotation = 90.0F;
            } else {
                rotation = 0.0F;
            }
            Scope empty = Scope.Companion;
            // When collapsed, the plain Scope.Companion is used and no graphics layer is added.
            // When expanded, the chevron is rotated by 90.
            Scope iconModifier = rotation != 0.0F ? AppUtils.graphicsLayerRotated(empty, 0.0F, rotation, null, 524031) : empty;
            OwlUtils.NetworkTypeIcon(IconType.CHEVRON, mutedColor, iconModifier, 18.0F, composer, 3078, 0);
            // Closes the row node opened by startReusableNode; the two text calls and the icon
            // above are its children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block receives the caller's original `changed`, not `dirty`, so the rerun
            // recomputes its own slots.
            scopeUpdate.updateBlock = new ExpandableRowBlock(text, text2, expanded, contentDescription, onClick, changed);
        }
    }

    /**
     * Slots: text 0, color 1, modifier 2. If bit 4 of `defaults` is set, the modifier becomes
     * Modifier.Companion inside the body.
     */
    public static final void uppercaseLabel(String text, long color, Scope modifier, Scope2 composer, int changed,
            int defaults) {
        // Same null guard as above; color and modifier are not checked.
        text.getClass();
        composer.startRestartGroup(2115120777);
        int dirtyBase = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty;
        Scope actualModifier;
        // A defaulted modifier gets 0x180 (bits 7 and 8), so it counts as unchanged; the body
        // swaps in Scope.Companion.
        if (modifierDefault != 0) {
            dirty = dirtyBase | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = dirtyBase | (composer.changed(modifier) ? 256 : 128);
        }
        // 0x93 checks bits 0, 1, 4 and 7, the low marker of each of the three slots; 146 is 0x92.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = Scope.Companion;
            }
            // Locale.ROOT keeps case mapping independent of the device locale, so the same input
            // always gives the same uppercase string.
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            // The text slot is left at zero because Texts.text gets the uppercased copy. Shifting
            // right by 3 moves the modifier slot (bits 7-9) into bits 4-6, and shifting left by 3
            // moves the color slot (bits 4-6) into bits 7-9. This matches Texts.text's modifier
            // and color positions.
            Texts.text(upper, actualModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).labelMedium,
                    composer, dirty >> 3 & 0x70 | dirty << 3 & 0x380, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // After a defaulted run, actualModifier already holds Scope.Companion. The defaults
            // bit is still passed along, so the rerun replaces it again.
            scopeUpdate.updateBlock = new UppercaseLabelBlock(text, color, actualModifier, changed, defaults);
        }
    }

    /**
     * Clickable 48×48 icon button. Slots are iconType 0, text 1, onClick 2, modifier 3 and tint 4;
     * bit 8 of `defaults` defaults the modifier and bit 16 defaults the tint to
     * ColorTokens.accent.
     */
    public static final void iconText(IconType iconType, String text, SocketSupplier onClick, Scope modifier, long tint,
            Scope2 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(375080512);
        // iconType's slot (bits 1-3) is never compared here, so it takes its bits only from
        // `changed`. The text is used only for the semantics object, not drawn.
        int dirty = (composer.changed(text) ? 32 : 16) | changed | (composer.changedInstance(onClick) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Scope actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int tintBits;
        // A defaulted tint is not compared and always gets 8192, the unchanged marker, because its
        // value is decided inside the defaults block.
        if ((defaults & 0x10) == 0 && composer.changedLong(tint)) {
            tintBits = 16384;
        } else {
            tintBits = 8192;
        }
        int dirtyAll = dirty | tintBits;
        // 0x2493 covers all five slots' low markers plus bit 0; 9362 is 0x2492.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // startDefaults and endDefaults must enclose only the default resolution, and both
            // branches inside must end before endDefaults.
            composer.startDefaults();
            // With bit 0 of `changed` set and composer.getDefaultsInvalid() false, defaults are not re-resolved.
            // The tint slot is still cleared when tint is defaulted, so it does not claim a value
            // the caller never passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Scope.Companion;
                }
                if ((defaults & 0x10) != 0) {
                    tint = ColorTokens.accent;
                    dirtyAll &= ~0xe000;
                }
            }
            composer.endDefaults();
            // The size is applied after the caller's modifier, so it sets the touch target
            // whatever the caller passed.
            Scope sized = SizeModifiers.size(actualModifier, 48.0F);
            // Exactly 32 in the text slot rebuilds the semantics object. Any other slot value
            // reuses it unless it equals EmptyMarker.empty.
            boolean textChanged = (dirtyAll & 0x70) == 32;
            Object semantics = composer.rememberedValue();
            if (textChanged || semantics == EmptyMarker.empty) {
                semantics = new ValueTransformer(text, 8);
                composer.updateRememberedValue(semantics);
            }
            Scope iconModifier = SemanticsModifiers.semantics(sized, false, (Dispatcher) semantics);
            // Shifting right by 6 and masking with 0xe moves the onClick slot (bits 7-9) into the
            // first slot of iconButton. The tint reaches the icon only through the captured
            // IconLambda.
            ComposeDefaults.iconButton(onClick, iconModifier, false, null, null, null, UiHelpers.composableLambda(-430774306, new IconLambda(iconType, tint), composer),
                    composer, dirtyAll >> 6 & 0xe | 0x180000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IconTextBlock(iconType, text, onClick, actualModifier, tint, changed, defaults);
        }
    }

    /**
     * Full-width clickable row with a title over a muted subtitle, and a chevron at the end. Slots
     * are title 0, subtitle 1, testTag 2 and onClick 3; testTag is never compared, so its bits
     * come only from `changed`.
     */
    public static final void titledCard(String title, String subtitle, String testTag, SocketSupplier onClick,
            Scope2 composer, int changed) {
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(-939877362);
        // onClick sits in slot 3, so its markers are 1024 and 2048.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Skipping needs bit 7, testTag's low marker, to have been set by the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The test tag wraps the clickable, which wraps the minimum height on full width.
            Scope rowModifier = UiHelpers.testTag(UiHelpers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, 56.0F), false, null, new ClickRole(0), onClick, 11), testTag);
            VerticalAlignment center = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), center, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Scope materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ReportUtils.setValueIfChanged(setLocalMap, composer, localMap);
            Integer key = compositeKey;
            NodeSetter setCompositeKey = NodeSetters.setCompositeKeyHash;
            ReportUtils.setValueIfChanged(setCompositeKey, composer, key);
            NodeSetter reconcile = NodeSetters.applyKeyHash;
            ReportUtils.registerCallback(composer, reconcile);
            NodeSetter setModifier = NodeSetters.setModifier;
            ReportUtils.setValueIfChanged(setModifier, composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The inner column stacks the two texts 4 apart; the weight modifier gives it all
            // width not taken by the chevron.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment(0)), composer, 6);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Scope columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, columnPolicy);
            ReportUtils.setValueIfChanged(setLocalMap, composer, columnLocalMap);
            // Sets the column's compound key through the setters captured above, alongside its
            // measure policy, locals and modifier.
            ComposeHelpers.setKeyHash(columnKey, composer, setCompositeKey, composer, reconcile);
            ReportUtils.setValueIfChanged(setModifier, composer, columnModifier);
            Texts.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).titleSmall, composer,
                    dirty & 0xe, 0, 131070);
            // Shifting right by 3 and masking with 0xe moves subtitle's slot into plainText's text
            // slot. `defaults` 2 makes plainText use Scope.Companion for the null modifier.
            plainText(subtitle, null, composer, dirty >> 3 & 0xe, 2);
            // Closes the column. The chevron after it becomes a sibling in the row, and the second
            // endGroup closes the row.
            composer.endGroup(true);
            long mutedColor = ColorTokens.textMuted;
            OwlUtils.NetworkTypeIcon(IconType.CHEVRON, mutedColor, null, 18.0F, composer, 3078, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TitledCardBlock(title, subtitle, testTag, onClick, changed);
        }
    }

    /**
     * Text that copies a value when clicked. Slots are text 0, modifier 1, copyValue 2 and color
     * 3; bit 4 of `defaults` makes the copied value the displayed text, and bit 8 makes the color
     * ColorTokens.textMuted.
     */
    public static final void copyableValue(String text, Scope modifier, String copyValue, long color,
            Scope2 composer, int changed, int defaults) {
        text.getClass();
        composer.startRestartGroup(52372357);
        String textValue;
        int dirty;
        if ((changed & 6) == 0) {
            textValue = text;
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            textValue = text;
            dirty = changed;
        }
        // The modifier slot is forced to 0x30 (bits 4 and 5), so it never triggers a rerun.
        int dirtyAll = dirty | 0x30;
        String clipValue;
        // A defaulted copyValue is not compared; it is marked unchanged (128) because the text
        // slot already covers it.
        if ((changed & 0x180) == 0) {
            int valueBits;
            if ((defaults & 4) == 0) {
                clipValue = copyValue;
                if (composer.changed(copyValue)) {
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
        // A defaulted color is marked unchanged (1024) for the same reason as the tint in
        // iconText.
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composer.changedLong(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirtyAll |= colorBits;
        }
        Scope actualModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.startDefaults();
            // On this path, the defaulted slots are still cleared, so the cleared bits do not
            // report a value the caller never passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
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
                Scope empty = Scope.Companion;
                if (colorDefault != 0) {
                    color = ColorTokens.textMuted;
                    dirtyAll &= ~0x1c00;
                }
                // Whenever defaults are resolved, the body uses Scope.Companion whatever modifier
                // was passed. The caller's modifier is kept only on the skip paths.
                actualModifier = empty;
            }
            composer.endDefaults();
            // Context, view and the localized "copied" message are read on every run because the
            // copy action captures all three.
            Context context = (Context) composer.consume(LocalKeys.LOCAL_CONTEXT);
            View view = (View) composer.consume(LocalKeys.LOCAL_VIEW);
            String copiedMessage = OwlUtils.stringResource(R.string.copied, composer);
            String copyLabel = OwlUtils.stringResource(R.string.copy_value, composer);
            ClickRole role = new ClickRole(0);
            // For the copyValue slot: 128 (unchanged) gives 128^384 = 256, and the marker test is
            // false, so this part is false. 256 (changed) makes the second test true. 0 (unknown)
            // gives 384 > 256, so composer.changed(clipValue) decides.
            boolean invalid = composer.changedInstance(context)
                    | ((dirtyAll & 0x380 ^ 0x180) > 256 && composer.changed(clipValue) || (dirtyAll & 0x180) == 256)
                    | composer.changedInstance(view) | composer.changed(copiedMessage);
            Object onCopy = composer.rememberedValue();
            if (invalid || onCopy == EmptyMarker.empty) {
                // The action is rebuilt only when something it captures differs. Otherwise the
                // cached instance from composer.rememberedValue() is reused as the click handler.
                DiagnosticsTask copyAction = new DiagnosticsTask(context, clipValue, view, copiedMessage, 4);
                composer.updateRememberedValue(copyAction);
                onCopy = copyAction;
            }
            // Clickability is added to the resolved modifier, with 3 of padding and the copy label
            // as its accessibility label. The flags keep the text slot and move color's slot (bits
            // 10-12) to bits 7-9, Texts.text's color position.
            Texts.text(text, UiHelpers.padding(UiHelpers.clickable(actualModifier, false, copyLabel, role, (SocketSupplier) onCopy, 9), 0.0F, 3.0F, 1),
                    color, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.value, composer,
                    dirtyAll & 0xe | dirtyAll >> 3 & 0x380, 0, 131064);
        } else {
            composer.skipToGroupEnd();
            // On a skipped run, nothing is resolved, so the restart block gets back the caller's
            // modifier.
            actualModifier = modifier;
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // clipValue here is the resolved value, which is the text itself when copyValue was
            // defaulted and the body ran.
            scopeUpdate.updateBlock = new CardWithContentBlock(text, actualModifier, clipValue, color, changed, defaults);
        }
    }

    /**
     * Outlined full-width button, at least 56 high. Slots are text 0, onClick 1, modifier 2
     * (defaults bit 4), enabled 3 (defaults bit 8) and color 4.
     */
    public static final void outlinedCard(String text, SocketSupplier onClick, Scope modifier, boolean enabled, long color,
            Scope2 composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(-711220262);
        // Slot order matches the parameter order, except that color is never compared.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Scope actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composer.changedBoolean(enabled) ? 2048 : 1024);
        }
        // 0x2000 sets bit 13, color's unchanged marker, so the color alone never forces a rerun.
        int dirtyAll = dirtyWithEnabled | 0x2000;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirtyAll & ~0xe000;
            } else {
                actualModifier = modifierDefault != 0 ? Scope.Companion : actualModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // The color is set to ColorTokens.accent in every resolving run, whatever was
                // passed and whatever bit 16 of `defaults` holds.
                color = ColorTokens.accent;
                finalDirty = dirtyAll & ~0xe000;
            }
            composer.endDefaults();
            Scope sized = SizeModifiers.heightIn(actualModifier.then(SizeModifiers.fillMaxWidth), 56.0F);
            Shape shape = ((ShapeSet) composer.consume(ShapesLocal.CURRENT)).medium;
            // When enabled, the border is 1.5 wide in the color at 0.7 alpha; when disabled, it
            // uses ColorTokens.outline.
            Border border = new Border(1.5F, enabled ? PackedEquality.copy(0.7F, color) : ColorTokens.outline);
            ContentPadding padding = ComposeDefaults.buttonPadding;
            long disabledContentColor = ColorTokens.neutral;
            long unspecified = PackedEquality.Unspecified;
            ColorSet colorScheme = (ColorSet) composer.consume(ColorRoles.LocalColorScheme);
            ButtonColors defaultColors = colorScheme.outlinedButtonColors;
            // Default colors are built once and cached on the color scheme.
            if (defaultColors == null) {
                long transparent = PackedEquality.Transparent;
                long contentColor = ColorRoles.fromToken(colorScheme, ColorRole.Primary);
                long disabledContentBase = ColorRoles.fromToken(colorScheme, ColorRole.OnSurface);
                long disabledContent = PackedEquality.copy(0.38F, disabledContentBase);
                defaultColors = new ButtonColors(transparent, contentColor, transparent, disabledContent);
                colorScheme.outlinedButtonColors = defaultColors;
            }
            // Unspecified goes in both container positions, the resolved color is the content, and
            // disabled content is ColorTokens.neutral.
            ButtonColors colors = defaultColors.copy(unspecified, color, unspecified, disabledContentColor);
            ComposableBlock content = UiHelpers.composableLambda(-264918708, new TextLambda(text, 4), composer);
            // The same slot move as in drawPanelItem: onClick goes to slot 0, and enabled goes
            // from bits 10-12 to bits 7-9.
            int shifted = finalDirty >> 3;
            ComposeDefaults.outlinedButton(onClick, sized, enabled, shape, colors, border, UiComponents.defaultPadding, content, composer,
                    shifted & 0xe | 0x30c00000 | shifted & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new OutlinedCardBlock(text, onClick, actualModifier, enabled, color, changed, defaults);
        }
    }

    /**
     * Slots: text 0, modifier 1. If bit 2 of `defaults` is set, the modifier becomes Modifier.Companion. The
     * color is always ColorTokens.textMuted.
     */
    public static final void plainText(String text, Scope modifier, Scope2 composer, int changed, int defaults) {
        // Same null guard and flow as the other label routines, with two slots.
        text.getClass();
        composer.startRestartGroup(1959813899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of `defaults` belongs to the modifier, slot 1. A defaulted modifier gets 0x30 and
        // is never compared.
        int modifierDefault = defaults & 2;
        Scope actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x13 checks bits 0, 1 and 4, and 18 is 0x12, meaning both slots are unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = Scope.Companion;
            }
            // 0x7e forwards both slots unshifted because text and modifier hold the same first two
            // positions in Texts.text.
            Texts.text(text, actualModifier, ColorTokens.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.localTypography)).bodyMedium, composer, dirty & 0x7e, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new PlainTextBlock(text, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * Full screen with a title bar and body, on the background color. All four slots (title,
     * onClick, label, actions) are compared or taken from `changed`.
     */
    public static final void infoBanner(String title, SocketSupplier onClick, String label, ComposableBlock actions, Scope2 composer,
            int changed) {
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1508083290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        }
        // With four slots, the same 1170 comparison as drawPanelItem applies.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long containerColor = ColorTokens.background;
            // The first lambda captures title and onClick, and the second captures label and the
            // caller's actions. Both are built through composableLambda with fixed keys, so they
            // keep their identity between runs.
            ComposeDefaults.scaffold(null, UiHelpers.composableLambda(1403182186, new UiLambda(22, title, onClick), composer), null, null, null, 0,
                    containerColor, 0L, null, UiHelpers.composableLambda(-310687307, new SlotLambda(0, label, actions), composer),
                    composer, 805306416);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new InfoBannerBlock(title, onClick, label, actions, changed, 6);
        }
    }

    /**
     * Full-width card with a border, in surface and accent colors. Slots are title 0, modifier 1
     * (defaults bit 2), borderColor 2 (defaults bit 4) and content 3; content's bits come only
     * from `changed`.
     */
    public static final void cardWithContent(String title, Scope modifier, long borderColor, ComposableBlock content,
            Scope2 composer, int changed, int defaults) {
        composer.startRestartGroup(131580435);
        // Unlike the other routines, title gets no getClass() guard before use.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Scope actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int borderBits;
        // A defaulted border color is marked unchanged (128) and set to ColorTokens.outline in the
        // body.
        if ((defaults & 4) == 0 && composer.changedLong(borderColor)) {
            borderBits = 256;
        } else {
            borderBits = 128;
        }
        int dirtyAll = dirty | borderBits;
        // Bit 10, content's low marker, must come from the caller for the body to be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Scope.Companion;
                }
                if ((defaults & 4) != 0) {
                    borderColor = ColorTokens.outline;
                }
            }
            composer.endDefaults();
            Scope filled = actualModifier.then(SizeModifiers.fillMaxWidth);
            long surfaceColor = ColorTokens.surface;
            long accentColor = ColorTokens.accent;
            // Border width is 1 and elevation 0. The title and content go in together through one
            // lambda, so the card itself does not read either.
            Cards.card(filled, ((ShapeSet) composer.consume(ShapesLocal.CURRENT)).medium, surfaceColor, accentColor, 0.0F, new Border(1.0F, borderColor),
                    UiHelpers.composableLambda(779946734, new UiLambda(20, title, content), composer), composer, 12582912, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new CardWithContentBlock(title, actualModifier, borderColor, content, changed, defaults);
        }
    }

    /**
     * The modifier slot is forced to 0x30 and the body always uses Modifier.Companion. The semantics object
     * depends on nothing, so it is created once and then reused.
     */
    public static final void uppercaseTitle(String text, Scope modifier, Scope2 composer, int changed) {
        // Uppercases the text and shows it muted, with top padding, as a label carrying fixed
        // semantics.
        text.getClass();
        composer.startRestartGroup(591548456);
        // 0x30 marks the modifier slot as unchanged, so only the text decides whether the body
        // runs.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Scope actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String upper = text.toUpperCase(Locale.ROOT);
            upper.getClass();
            Scope empty = Scope.Companion;
            Scope padded = UiHelpers.padding(empty, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Object semantics = composer.rememberedValue();
            // Only the empty marker creates the object, so the first run builds it and every later
            // run reuses it.
            if (semantics == EmptyMarker.empty) {
                semantics = new ClearAction(28);
                composer.updateRememberedValue(semantics);
            }
            // All slot flags are 0: both the text and the modifier passed on are built here, not
            // the caller's.
            Texts.text(upper, SemanticsModifiers.semantics(padded, false, (Dispatcher) semantics), ColorTokens.textMuted, 0L, 0L, null, 0L, 0, false,
                    0, 0, TextStyles.label, composer, 0, 0, 131064);
            actualModifier = empty;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new UiLambda(text, actualModifier, changed, 21, false);
        }
    }

    /**
     * Colored 24 circle with a centered status icon. The status slot compares the ordinal, and the
     * modifier slot is forced to 0x30, with the body always using Scope.Companion.
     */
    public static final void statusIcon(Severity status, Scope modifier, Scope2 composer, int changed) {
        composer.startRestartGroup(-937559198);
        // Null is compared as -1, so a switch between null and any constant still counts as a
        // change.
        int dirty = ((changed & 6) == 0
                ? (composer.changedInt(status == null ? -1 : status.ordinal()) ? 4 : 2) | changed
                : changed) | 0x30;
        Scope actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The caller's modifier is ignored in the body and returned to the restart block only
            // when skipped.
            actualModifier = Scope.Companion;
            Scope sized = SizeModifiers.size(actualModifier, 24.0F);
            long statusColor;
            if (status == null) {
                statusColor = ColorTokens.neutral;
            } else {
                // A constant not listed here reaches Assertions.unreachable() and returns before the scope block is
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
                        Assertions.unreachable();
                        return;
                }
            }
            // The circle is drawn behind the size, in the status color from the switch above.
            Scope background = Backgrounds.background(sized, statusColor, ShapeDefaults.circleShape);
            BoxPolicy boxPolicy = Box.measurePolicy(Alignments.CENTER, false);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Scope materialized = ModifierMaterializer.materialize(composer, background);
            NodeFactories.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, localMap);
            Integer key = compositeKey;
            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, key);
            ReportUtils.registerCallback(composer, NodeSetters.applyKeyHash);
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, materialized);
            // The icon is 16 in ColorTokens.text inside the 24 circle, and its choice follows
            // iconForStatus.
            OwlUtils.NetworkTypeIcon(iconForStatus(status), ColorTokens.text, null, 16.0F, composer, 3072, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the caller's `changed` together with the status and the resolved modifier.
            scopeUpdate.updateBlock = new LambdaAdapter(changed, 5, status, actualModifier);
        }
    }

    /**
     * Slots: status 0, text 1, modifier 2. If bit 4 of `defaults` is set, the modifier becomes
     * Modifier.Companion. The text is drawn in the same color as the status circle.
     */
    public static final void statusRow(Severity status, String text, Scope modifier, Scope2 composer, int changed,
            int defaults) {
        // Only text is null-checked; a null status is handled by both color switches.
        text.getClass();
        composer.startRestartGroup(1744730386);
        // Status is compared by ordinal with -1 for null, text goes in slot 1, and a defaulted
        // modifier is marked unchanged with 0x180.
        int dirty = ((changed & 6) == 0
                ? (composer.changedInt(status == null ? -1 : status.ordinal()) ? 4 : 2) | changed
                : changed) | (composer.changed(text) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Scope actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = Scope.Companion;
            }
            VerticalAlignment center = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), center, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Scope materialized = ModifierMaterializer.materialize(composer, actualModifier);
            NodeFactories.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, localMap);
            Integer key = compositeKey;
            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, key);
            ReportUtils.registerCallback(composer, NodeSetters.applyKeyHash);
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, materialized);
            // Passing dirty & 0xe gives statusIcon a non-zero status slot, so it skips its own
            // changedInt comparison. The null modifier does not matter because statusIcon ignores
            // it.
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
                        Assertions.unreachable();
                        return;
                }
            }
            // Shifting right by 3 and masking with 0xe moves the text slot into Texts.text's first
            // slot.
            Texts.text(text, null, statusColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).titleSmall, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new StatusRowBlock(status, text, actualModifier, changed, defaults);
        }
    }

    /**
     * Slots: title 0, subtitle 1, checked 2, testTag 3, onCheckedChange 4, modifier 5. The
     * modifier slot is forced to 0x30000 and the body uses Modifier.Companion. testTag's bit 10 only comes from
     * `changed`. 0x12493 adds bit 16, and the skip value is 0x12492 (74898).
     */
    public static final void switchRow(String title, String subtitle, boolean checked, String testTag,
            Dispatcher onCheckedChange, Scope modifier, Scope2 composer, int changed) {
        // testTag is neither null-checked nor compared.
        title.getClass();
        subtitle.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(-454457428);
        // checked goes in slot 2 (256/128), onCheckedChange in slot 4 (16384/8192), and 0x30000
        // marks modifier slot 5 unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedBoolean(checked) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 16384 : 8192) | 0x30000;
        Scope actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // The whole row is toggleable and carries onCheckedChange, with the checked state and
            // ClickRole(2).
            Scope rowModifier = UiHelpers.testTag(UiHelpers.toggleable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, 56.0F), checked, new ClickRole(2), onCheckedChange), testTag);
            VerticalAlignment center = Alignments.centerVertically;
            // No spacing is set between children; the gap before the switch comes from the padding
            // on the text column.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.top, center, composer, 48);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Scope materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ReportUtils.setValueIfChanged(setLocalMap, composer, localMap);
            Integer key = compositeKey;
            NodeSetter setCompositeKey = NodeSetters.setCompositeKeyHash;
            ReportUtils.setValueIfChanged(setCompositeKey, composer, key);
            NodeSetter reconcile = NodeSetters.applyKeyHash;
            ReportUtils.registerCallback(composer, reconcile);
            NodeSetter setModifier = NodeSetters.setModifier;
            ReportUtils.setValueIfChanged(setModifier, composer, materialized);
            // Weight 1 gives the text column the remaining width, with 16 of padding on one side.
            Scope textModifier = UiHelpers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment(0)), composer, 6);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Scope columnModifier = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReportUtils.setValueIfChanged(setMeasurePolicy, composer, columnPolicy);
            ReportUtils.setValueIfChanged(setLocalMap, composer, columnLocalMap);
            ComposeHelpers.setKeyHash(columnKey, composer, setCompositeKey, composer, reconcile);
            ReportUtils.setValueIfChanged(setModifier, composer, columnModifier);
            Texts.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).titleSmall, composer,
                    dirty & 0xe, 0, 131070);
            plainText(subtitle, null, composer, dirty >> 3 & 0xe, 2);
            composer.endGroup(true);
            // The switch colors are rebuilt on each run because buildColorScheme is called
            // directly. Shifting right by 6 moves the checked slot (bits 7-9) into the switch's
            // first slot.
            ComposeDefaults.switchButton(checked, null, false, buildColorScheme(composer), composer, dirty >> 6 & 0xe | 0x30);
            composer.endGroup(true);
            // The restart block always gets Scope.Companion after a run and the caller's modifier
            // after a skip.
            actualModifier = Scope.Companion;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SwitchRowBlock(title, subtitle, checked, testTag, onCheckedChange, actualModifier,
                    changed);
        }
    }

    /**
     * Slots: title 0, testTag 1, modifier 2, onClick 3. The modifier slot is forced to 0x180 and
     * the body uses Modifier.Companion. testTag's bit 4 only comes from `changed`. The title and chevron share
     * ColorTokens.accent.
     */
    public static final void headerCard(String title, String testTag, Scope modifier, SocketSupplier onClick, Scope2 composer,
            int changed) {
        // testTag has no null guard, so it is passed through as given.
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(930165777);
        // 0x180 marks the modifier slot unchanged and onClick uses slot 3.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | 0x180 | (composer.changedInstance(onClick) ? 2048 : 1024);
        Scope actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Scope empty = Scope.Companion;
            // This row is not stretched to full width; it is at least 48 high and clickable, with
            // the test tag outermost.
            Scope rowModifier = UiHelpers.testTag(UiHelpers.clickable(SizeModifiers.heightIn(empty, 48.0F), false, null, new ClickRole(0), onClick, 11), testTag);
            VerticalAlignment center = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlignment(0)), center, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Scope materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, localMap);
            Integer key = compositeKey;
            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, key);
            ReportUtils.registerCallback(composer, NodeSetters.applyKeyHash);
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, materialized);
            long accentColor = ColorTokens.accent;
            Texts.text(title, null, accentColor, 0L, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).labelLarge,
                    composer, dirty & 0xe, 0, 131066);
            // The chevron is 16, smaller than the 18 used in expandableRow.
            OwlUtils.NetworkTypeIcon(IconType.CHEVRON, accentColor, null, 16.0F, composer, 3078, 4);
            composer.endGroup(true);
            actualModifier = empty;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TitledCardBlock(title, testTag, actualModifier, onClick, changed);
        }
    }

    /**
     * null and UNKNOWN both map to QUESTION. WARN and BAD share ALERT, so only the status color
     * tells them apart. An unlisted constant reaches Assertions.unreachable() and returns null.
     */
    public static final IconType iconForStatus(Severity param) {
        // Checked first because a switch on a null enum reference would throw
        // NullPointerException.
        if (param == null) {
            return IconType.QUESTION;
        }

        // A switch with no default falls through to the code after it for any other constant.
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

        Assertions.unreachable();
        return null;
    }

    /**
     * null falls back to the unknown label. An unlisted constant reaches Assertions.unreachable() and returns 0.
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

        Assertions.unreachable();
        return 0;
    }

    /**
     * Switch colors with fixed enabled colors from ColorTokens. Disabled colors are scheme roles
     * at 0.12 or 0.38 alpha, blended onto the scheme's surface color. The transparent value fills
     * the third and eleventh constructor positions, so that property is transparent in both the
     * enabled and disabled checked states.
     */
    public static final SwitchColors buildColorScheme(Scope2 composer) {
        long checkedThumb = ColorTokens.text;
        long checkedTrack = ColorTokens.ok;
        long uncheckedThumb = ColorTokens.textMuted;
        long uncheckedTrack = ColorTokens.background;
        long uncheckedBorder = ColorTokens.neutral;
        long transparent = PackedEquality.Transparent;
        long checkedIcon = ColorRoles.resolve(ColorRole.OnPrimaryContainer, composer);
        long uncheckedIcon = ColorRoles.resolve(ColorRole.SurfaceContainerHighest, composer);
        long disabledCheckedThumbBase = ColorRoles.resolve(ColorRole.Surface, composer);
        // Alpha 1.0 copies the surface role at full alpha before it is blended over the surface.
        long disabledCheckedThumbAlpha = PackedEquality.copy(1.0F, disabledCheckedThumbBase);
        LocalProvider colorSchemeKey = ColorRoles.LocalColorScheme;
        long disabledCheckedThumb = PackedEquality.compositeOver(disabledCheckedThumbAlpha, ((ColorSet) composer.consume(colorSchemeKey)).surface);
        long disabledCheckedTrackBase = ColorRoles.resolve(ColorRole.OnSurface, composer);
        // 0.12 is shared by the disabled tracks and the disabled unchecked border; the icons and
        // the unchecked thumb use 0.38.
        float disabledTrackAlpha = 0.12F;
        long disabledCheckedTrack = PackedEquality.compositeOver(PackedEquality.copy(disabledTrackAlpha, disabledCheckedTrackBase),
                ((ColorSet) composer.consume(colorSchemeKey)).surface);
        long disabledCheckedIconBase = ColorRoles.resolve(ColorRole.OnSurface, composer);
        long disabledCheckedIcon = PackedEquality.compositeOver(PackedEquality.copy(0.38F, disabledCheckedIconBase), ((ColorSet) composer.consume(colorSchemeKey)).surface);
        long disabledUncheckedThumbBase = ColorRoles.resolve(ColorRole.OnSurface, composer);
        long disabledUncheckedThumb = PackedEquality.compositeOver(PackedEquality.copy(0.38F, disabledUncheckedThumbBase),
                ((ColorSet) composer.consume(colorSchemeKey)).surface);
        long disabledUncheckedTrack = PackedEquality.compositeOver(PackedEquality.copy(disabledTrackAlpha, ColorRoles.resolve(ColorRole.SurfaceContainerHighest, composer)),
                ((ColorSet) composer.consume(colorSchemeKey)).surface);
        long disabledUncheckedBorder = PackedEquality.compositeOver(PackedEquality.copy(disabledTrackAlpha, ColorRoles.resolve(ColorRole.OnSurface, composer)),
                ((ColorSet) composer.consume(colorSchemeKey)).surface);
        long disabledUncheckedIconBase = ColorRoles.resolve(ColorRole.SurfaceContainerHighest, composer);
        long disabledUncheckedIcon = PackedEquality.compositeOver(PackedEquality.copy(0.38F, disabledUncheckedIconBase),
                ((ColorSet) composer.consume(colorSchemeKey)).surface);
        // Argument order is checked first, then unchecked, then their disabled forms, each in the
        // same four-part order.
        return new SwitchColors(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder,
                disabledUncheckedIcon);
    }

    /** The filled button (drawPanelItem) under the name other screens use. */
    public static final void primaryButton(int changed, int defaults, SocketSupplier onClick, Scope2 composer, Scope modifier, String text, boolean enabled) {
        drawPanelItem(changed, defaults, onClick, composer, modifier, text, enabled);
    }

    /** The section label (uppercaseLabel) under the name the result screens use. */
    public static final void sectionHeader(String text, long color, Scope modifier, Scope2 composer, int changed, int defaults) {
        uppercaseLabel(text, color, modifier, composer, changed, defaults);
    }

    /** A status line for a site check's level, which reads as the verdict of the same name. */
    public static final void statusRow(StatusLevel level, String text, Scope modifier, Scope2 composer, int changed, int defaults) {
        // Enum.valueOf throws IllegalArgumentException when Severity has no constant named like
        // the level, and level.name() throws NullPointerException for a null level.
        statusRow(Severity.valueOf(level.name()), text, modifier, composer, changed, defaults);
    }

    /** copyableValue under the name the site screen uses. */
    public static final void detailText(String text, Scope modifier, String copyValue, long color, Scope2 composer, int changed, int defaults) {
        copyableValue(text, modifier, copyValue, color, composer, changed, defaults);
    }

    /** plainText under the name the text panel uses. */
    public static final void helpText(String text, Scope modifier, Scope2 composer, int changed, int defaults) {
        plainText(text, modifier, composer, changed, defaults);
    }

    /** headerCard under the name the settings screen uses. */
    public static final void linkRow(String title, String testTag, Scope modifier, SocketSupplier onClick, Scope2 composer, int changed) {
        headerCard(title, testTag, modifier, onClick, composer, changed);
    }

    /** titledCard under the name the settings screen uses. */
    public static final void navigationRow(String title, String subtitle, String testTag, SocketSupplier onClick, Scope2 composer, int changed) {
        titledCard(title, subtitle, testTag, onClick, composer, changed);
    }

    /** outlinedCard under the name the text panel uses. */
    public static final void textButton(String text, SocketSupplier onClick, Scope modifier, boolean enabled, long color, Scope2 composer, int changed, int defaults) {
        outlinedCard(text, onClick, modifier, enabled, color, composer, changed, defaults);
    }

    /** The verdict line (statusRow) under the name the result screens use. */
    public static final void verdictBadge(Severity status, String text, Scope modifier, Scope2 composer, int changed, int defaults) {
        statusRow(status, text, modifier, composer, changed, defaults);
    }
}
