/*
 * Composable tile that shows an editable text field seeded from text. Across recompositions it
 * keeps the field value in remembered state and syncs incoming text into it through a side effect.
 * It builds input options from colors and checked, then forwards everything to
 * UiHelpers.textField. Flag words record which parameters changed so that unchanged calls can be
 * skipped, and the restart scope replays the call with the same arguments.
 */
package unnamed;

public abstract class SettingsTile {
    static {
        SizeModifiers.size(Scope.Companion, 40.0F, 40.0F);
    }

    public static final void SettingsTile(final String text, final Dispatcher icon, Scope modifier, boolean selected, TypeStyle shape, KeyOptions colors, Border border, boolean checked, int minHeightDp, int flagIconSize, TransformSpec paddingValues, Dispatcher onClick0, EventBuffer interactionSource, Brush border0, ContentFunction modifier2, Scope2 composer, final int changed) {
        Dispatcher onClickParam0;
        composer.startRestartGroup(2026950908);
        // Change flags per parameter, packed in groups of bits for the skip check below
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(icon) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedBoolean(selected) ? 2048 : 1024) | (composer.changedBoolean(false) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536) | (composer.changed(colors) ? 1048576 : 524288) | (composer.changed(border) ? 8388608 : 4194304) | (composer.changedBoolean(checked) ? 67108864 : 33554432) | (composer.changedInt(minHeightDp) ? 536870912 : 268435456);
        // Second flag word, covering the remaining parameters; 196608 and 384 set fixed slot
        // values instead of asking the composer.
        int dirty1 = 196608 | (composer.changedInt(flagIconSize) ? 4 : 2) | (composer.changedObject(paddingValues) ? 32 : 16) | 384 | (composer.changedObject(interactionSource) ? 2048 : 1024) | (composer.changedObject(border0) ? 16384 : 8192);
        // Each parameter owns a 3-bit slot, where 2 means unchanged and 4 means changed. The masks
        // pick bit 0 plus the low bit of each slot, so the test is false only when every slot
        // reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x12493 & dirty1) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = EmptyMarker.empty;
            // Without the caller's bit 0, or when defaults are invalid, the remembered
            // ErrorMessage(4) handler takes the place of onClick0; otherwise the passed onClick0
            // is kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                Object defaultHandler = composer.rememberedValue();
                if (defaultHandler == empty) {
                    defaultHandler = new ErrorMessage(4);
                    composer.updateRememberedValue(defaultHandler);
                }
                onClickParam0 = (Dispatcher) defaultHandler;
            } else {
                composer.skipToGroupEnd();
                onClickParam0 = onClick0;
            }
            composer.endDefaults();
            // The field value is created once from text and survives recompositions in this slot.
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = ComposeRuntime.mutable(new TextFieldValue(6, 0L, text));
                composer.updateRememberedValue(stateSlot);
            }
            ValueSource2 textState = (MutableValue) stateSlot;
            final TextFieldValue currentValue = (TextFieldValue) textState.getValue();
            // Takes the latest text but keeps the selection and composition ranges already stored
            // in state.
            final TextFieldValue textValue = new TextFieldValue(new TextValue(text), currentValue.selection, currentValue.composition);
            boolean valueChanged = composer.changedObject(textValue);
            Object effectSlot = composer.rememberedValue();
            // A new SyncEffect is remembered whenever the merged value differs, and it is then
            // handed to sideEffect.
            if (valueChanged || effectSlot == empty) {
                effectSlot = new SyncEffect(5, textValue, textState);
                composer.updateRememberedValue(effectSlot);
            }
            CollectionToArrays.sideEffect((SocketSupplier) effectSlot, composer);
            // True when the text slot holds 4, meaning the caller flagged text as changed; this
            // replaces the held text state.
            final boolean textChanged = (dirty & 0xe) == 4;
            Object holderSlot = composer.rememberedValue();
            if (textChanged || holderSlot == empty) {
                holderSlot = StateFactory.mutable(text);
                composer.updateRememberedValue(holderSlot);
            }
            MutableValue textHolder = (MutableValue) holderSlot;
            Object defaultOptions = InputOptions.DEFAULT;
            int caseModeValue = colors.caseMode;
            CaseMode caseMode = new CaseMode(caseModeValue);
            // A value of 0 means no case mode and falls back to 1. For example, caseMode 3 passes
            // 3 and caseMode 0 passes 1.
            if (caseModeValue == 0) {
                caseMode = null;
            }
            int caseModeArg = caseMode != null ? caseMode.value : 1;
            int inputKindValue = colors.inputKind;
            InputKind inputKind = new InputKind(inputKindValue);
            // Here -1 is the unset marker, and it also falls back to 1.
            if (inputKindValue == -1) {
                inputKind = null;
            }
            int inputKindArg = inputKind != null ? inputKind.value : 1;
            InputOptions options = new InputOptions(checked, 0, true, caseModeArg, inputKindArg, LocaleList.DEFAULT);
            boolean notChecked = !checked;
            // A checked tile forces both the icon size and the minimum height arguments to 1.
            int iconArg = checked ? 1 : flagIconSize;
            int heightArg = checked ? 1 : minHeightDp;
            // Rebuilds the change handler when the text holder changes or when the icon's slot
            // reads 32 (changed).
            final boolean needsHandler = composer.changedObject(textHolder) | ((dirty & 112) == 32);
            Object handlerSlot = composer.rememberedValue();
            if (needsHandler || handlerSlot == empty) {
                handlerSlot = new ValueChangeHandler(icon, textState, textHolder, 1);
                composer.updateRememberedValue(handlerSlot);
            }
            Dispatcher onChange = (Dispatcher) handlerSlot;
            // Moves the second-word flags up nine bits so they line up with the slots textField
            // expects.
            int shifted = dirty1 << 9;
            UiHelpers.textField(textValue, onChange, modifier, shape, paddingValues, onClickParam0, interactionSource, border0, notChecked, heightArg, iconArg, options, border, selected, modifier2, composer, (dirty & 896) | (dirty >> 6 & 7168) | (57344 & shifted) | 196608 | 3670016 & shifted | (shifted & 0x1c00000), (dirty >> 15 & 896) | (7168 & dirty) | (dirty & 57344) | 196608);
        } else {
            composer.skipToGroupEnd();
            onClickParam0 = onClick0;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing can restart this call; otherwise the scope replays it with
        // the same arguments, including the resolved click handler.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingsTileUpdate(text, icon, modifier, selected, shape, colors, border, checked, minHeightDp, flagIconSize, paddingValues, onClickParam0, interactionSource, border0, modifier2, changed);
        }
    }

}
