/*
 * Builds the fix guide screens of a network check. FixGuide shows a banner with one step from
 * Fixes, or hands over to FixGuideOther when the connection's network has isOther set. The current
 * step index lives in a saveable int state remembered inside FixGuide, and that state is passed
 * with the dispatcher into the banner's content lambda. FixBadge draws a colored header with an
 * icon in a circle and an uppercased label. FixSteps lists every item of Fixes as a clickable row
 * marked done, current or ahead relative to a given index. Each function follows the same composer
 * pattern: open a restart group, let shouldExecute decide whether to skip the body when no input
 * changed, and register a restart block at the end.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class FixGuideScreens {
    /**
     * Six steps in display order. FixGuide indexes this list with the saved step number and
     * FixSteps numbers its rows from it, so valid step indices run from 0 to 5, and reordering the
     * list reorders both screens.
     */
    public static final List Fixes = ArrayUtils.listOf(new FixItem[]{new FixItem(AppIcon.ROUTER, R.string.fix_open_router_title, R.string.fix_open_router_body), new FixItem(AppIcon.DNS, R.string.fix_dns_title, R.string.fix_dns_body), new FixItem(AppIcon.SHIELD, R.string.fix_password_title, R.string.fix_password_body), new FixItem(AppIcon.WRENCH, R.string.fix_firmware_title, R.string.fix_firmware_body), new FixItem(AppIcon.ALERT, R.string.fix_reset_title, R.string.fix_reset_body), new FixItem(AppIcon.CHECK, R.string.fix_check_title, R.string.fix_check_body)});

    /**
     * Each input adds one bit of a pair to flags, one bit for changed and the other for unchanged:
     * connectionState 4 or 2, fixTarget 32 or 16, dispatcher 256 or 128, socketSupplier 2048 or
     * 1024.
     */
    public static final void FixGuide(ConnectionState connectionState, FixTarget fixTarget, Dispatcher dispatcher, SocketSupplier socketSupplier, Scope2 scope, int i) {
        scope.startRestartGroup(1070838370);
        int flags = i | (scope.changedInstance(connectionState) ? 4 : 2) | (scope.changed(fixTarget) ? 32 : 16) | (scope.changedInstance(dispatcher) ? 256 : 128) | (scope.changedInstance(socketSupplier) ? 2048 : 1024);
        RestartScope restartScope;
        // When all four inputs are unchanged and bit 0 is clear, flags & 1171 equals 2 + 16 + 128
        // + 1024 = 1170, so the second argument is false.
        if (scope.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            if (connectionState.network.isOther) {
                // Another screen is shown for a network that is not the user's own.
                scope.startReplaceGroup(-1671057275);
                // Shifting right by three moves the dispatcher bits 128/256 to 16/32 and the
                // socketSupplier bits 1024/2048 to 128/256, the slots FixGuideOther reads for its
                // second and third inputs; for example, a changed dispatcher (256) arrives as 32,
                // so FixGuideOther does not test it again.
                int shifted = flags >> 3;
                FixGuideOther(connectionState, dispatcher, socketSupplier, scope, shifted & 896 | (flags & 14 | 8 | shifted & 112));
                scope.end(false);
                // This early return still closes the restart group and registers a restart block,
                // as the main path does below, but with 0 as the last argument where the main path
                // passes 1.
                restartScope = scope.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new FixGuideRestart(connectionState, fixTarget, dispatcher, socketSupplier, i, 0);
                    return;
                }
                return;
            }
            scope.startReplaceGroup(-1671000576);
            scope.end(false);
            // The step index is remembered with no input keys, so only the saved state resets it;
            // the initializer object is remembered once, so the same instance is passed on every
            // pass.
            Object[] inputs = new Object[0];
            Object initializer = scope.rememberedValue();
            EmptyMarker empty = ReceiptConfig.cache;
            if (initializer == empty) {
                initializer = new DefaultValueProvider(18);
                scope.updateRememberedValue(initializer);
            }
            MutableIntState stepState = (MutableIntState) GeneralUtils.rememberSaveableInputs(inputs, (SocketSupplier) initializer, scope, 48);
            // get throws if the saved value falls outside 0 to 5.
            FixItem fixItem = (FixItem) Fixes.get(stepState.getIntValue());
            String networkName = connectionState.networkName;
            String title = OwlUtils.stringResource(R.string.fix_title, scope);
            // Only the changed bit 256 of the dispatcher slot counts here, so the back action is
            // rebuilt when the dispatcher instance changes, or on first composition, when the slot
            // still holds the empty marker.
            boolean dispatcherChanged = (flags & 896) == 256;
            Object onBack = scope.rememberedValue();
            if (dispatcherChanged || onBack == empty) {
                onBack = new DispatchAction(dispatcher, 1);
                scope.updateRememberedValue(onBack);
            }
            // The banner carries the test tag fix-guide, and its content lambda receives the
            // current item, the network name, the target, the state, the dispatcher and the step
            // state itself.
            UiComponents.infoBanner(title, (SocketSupplier) onBack, "fix-guide", CloseUtils.composableLambda(387173, new FixGuideContent(fixItem, networkName, fixTarget, connectionState, dispatcher, stepState), scope), scope, 3456);
        } else {
            scope.skipToGroupEnd();
        }
        restartScope = scope.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateBlock = new FixGuideRestart(connectionState, fixTarget, dispatcher, socketSupplier, i, 1);
    }

    /**
     * Draws one header: a full-width row with a step-colored background, a 56-unit circle holding
     * a 30-unit ink icon, and the label in upper case; i selects only the color.
     */
    public static final void FixBadge(int i, AppIcon appIcon, String str, Scope2 scope, int i2) {
        scope.startRestartGroup(1893499065);
        // Same bit scheme as FixGuide, but appIcon is compared by its ordinal, so only a different
        // enum constant counts as a change.
        int flags = i2 | (scope.changed(i) ? 4 : 2) | (scope.changed(appIcon.ordinal()) ? 32 : 16) | (scope.changed(str) ? 256 : 128);
        if (scope.shouldExecute(flags & 1, (flags & 147) != 146)) {
            List colors = StepColor.entries;
            // Colors repeat every colors.size() steps: with n colors, step n + 1 gets the color
            // of step 1. A negative i gives a negative index, and get throws.
            StepColor stepColor = (StepColor) colors.get(i % colors.size());
            // The gutter comes from the current dimensions local, so the side padding follows
            // whatever dimensions are provided above this call.
            Scope padded = ModifierUtils.withPadding(SizeModifiers.fillMaxWidth, ((Dimensions) scope.consume(DimensionLocals.localDimensions)).gutter);
            boolean colorChanged = scope.changed(stepColor.ordinal());
            Object drawColor = scope.rememberedValue();
            // The background drawer is cached and rebuilt only when the color changes;
            // StepBackground gets true here, the same flag FixSteps passes for its current row.
            if (colorChanged || drawColor == ReceiptConfig.cache) {
                drawColor = new StepBackground(1, stepColor, true);
                scope.updateRememberedValue(drawColor);
            }
            Scope badgeModifier = CloseUtils.padding(CloseUtils.drawBehind(padded, (Dispatcher) drawColor), 18.0f, 20.0f);
            VerticalAlignment centerVertically = TextStyleHolder.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0f, new SpacingAlignment(0)), centerVertically, scope, 54);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalMap localMap = scope.currentLocalMap();
            Scope rowModifier = Box.materialize(scope, badgeModifier);
            NodeConstructor factory = NodeSetters.constructor;
            // Emitting a node: a new one is created while inserting, and an existing one is reused
            // otherwise; the setters below then write measure policy, locals, key hash and
            // modifier only when their values differ.
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ReportUtils.setValueIfChanged(setMeasurePolicy, scope, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ReportUtils.setValueIfChanged(setLocalMap, scope, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ReportUtils.setValueIfChanged(setKeyHash, scope, keyHashValue);
            NodeSetter onAttach = NodeSetters.onAttach;
            ReportUtils.registerCallback(scope, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            ReportUtils.setValueIfChanged(setModifier, scope, rowModifier);
            // Inner box: the icon is centered in the circle, which is closed by the first
            // end(true) below; the second end(true) closes the row.
            Scope circle = Backgrounds.background(SizeModifiers.size(Scope.Companion, 56.0f), Palette.circle, ShapeDefaults.circleShape);
            BoxPolicy boxPolicy = Box.measurePolicy(TextStyleHolder.CENTER_ALIGN, false);
            int boxKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalMap boxLocalMap = scope.currentLocalMap();
            Scope boxModifier = Box.materialize(scope, circle);
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ReportUtils.setValueIfChanged(setMeasurePolicy, scope, boxPolicy);
            ReportUtils.setValueIfChanged(setLocalMap, scope, boxLocalMap);
            ComposeHelpers.setKeyHash(boxKeyHash, scope, setKeyHash, scope, onAttach);
            ReportUtils.setValueIfChanged(setModifier, scope, boxModifier);
            long j = Palette.ink;
            // flags >> 3 & 14 moves the appIcon bits 16/32 down to 2/4, the first-input slot
            // drawIcon reads, so a changed icon is passed on as changed.
            OwlUtils.drawIcon(appIcon, j, null, 30.0f, scope, flags >> 3 & 14 | 3072, 4);
            scope.end(true);
            // Locale.ROOT keeps the upper-casing independent of the device language.
            Texts.text(str.toUpperCase(Locale.ROOT), null, j, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.label, scope, 0, 0, 131066);
            scope.end(true);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaAdapter(i, i2, 3, appIcon, str);
        }
    }

    /**
     * Lists every item of Fixes as a 48-unit clickable row, with i as the current step index; the
     * dispatcher is handed to each row's click handler.
     */
    public static final void FixSteps(int i, Dispatcher dispatcher, Scope2 scope, int i2) {
        scope.startRestartGroup(-2123398445);
        int flags = i2 | (scope.changed(i) ? 4 : 2) | (scope.changedInstance(dispatcher) ? 32 : 16);
        if (scope.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // The column is tagged fix-core so tests can find it.
            Scope columnModifier = CloseUtils.testTag(ModifierUtils.withPadding(SizeModifiers.fillMaxWidth, ((Dimensions) scope.consume(DimensionLocals.localDimensions)).gutter), "fix-core");
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, scope, 0);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalMap localMap = scope.currentLocalMap();
            Scope materialized = Box.materialize(scope, columnModifier);
            NodeConstructor factory = NodeSetters.constructor;
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, scope, columnPolicy);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, scope, localMap);
            Integer keyHashValue = keyHash;
            ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, scope, keyHashValue);
            ReportUtils.registerCallback(scope, NodeSetters.onAttach);
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, scope, materialized);
            scope.startReplaceGroup(-412555250);
            // One row per step: its number, its title and a check mark once it is done.
            Iterator iterator = Fixes.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int next = index + 1;
                // index can only turn negative by int overflow.
                if (index < 0) {
                    Assertions.indexOverflow();
                    throw null;
                }
                FixItem fixItem = (FixItem) obj;
                List colors = StepColor.entries;
                StepColor stepColor = (StepColor) colors.get(index % colors.size());
                final boolean z = index == i;
                // For i = 2, rows 0 and 1 get the done label, row 2 the here label, and rows 3 to
                // 5 the ahead label; an i past the last index marks every row done.
                String stateLabel = OwlUtils.stringResource(z ? R.string.fix_step_here : index < i ? R.string.fix_step_done : R.string.fix_step_ahead, scope);
                Scope rowHeight = SizeModifiers.height(SizeModifiers.fillMaxWidth, 48.0f);
                // Both the color and the current-row flag change the drawn background, so a change
                // in either one rebuilds the cached drawer.
                boolean colorChanged = scope.changed(stepColor.ordinal()) | scope.changed(z);
                Object drawColor = scope.rememberedValue();
                EmptyMarker empty = ReceiptConfig.cache;
                if (colorChanged || drawColor == empty) {
                    drawColor = new StepBackground(2, stepColor, z);
                    scope.updateRememberedValue(drawColor);
                }
                Scope drawn = CloseUtils.drawBehind(rowHeight, (Dispatcher) drawColor);
                ClickRole role = new ClickRole(0);
                // The click handler is rebuilt when the dispatcher changed (bit 32) or this row's
                // index differs from the remembered one, because each row's handler is built with
                // its own index.
                boolean clickChanged = (flags & 112) == 32 | scope.changed(index);
                Object onClick = scope.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new StepClick(index, 0, dispatcher);
                    scope.updateRememberedValue(onClick);
                }
                Scope clickable = CloseUtils.clickable(drawn, false, null, role, (SocketSupplier) onClick, 11);
                boolean labelChanged = scope.changed(stateLabel);
                Object semantics = scope.rememberedValue();
                if (labelChanged || semantics == empty) {
                    // The state label is not drawn as text; it reaches the row only through this
                    // semantics object.
                    semantics = new LabelSemantics(stateLabel, 6);
                    scope.updateRememberedValue(semantics);
                }
                Scope rowModifier = CloseUtils.padding(CallbackWrappers.wrapCallback(clickable, false, (Dispatcher) semantics), 16.0f, 10.0f);
                VerticalAlignment centerVertically = TextStyleHolder.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment(0)), centerVertically, scope, 54);
                int rowKeyHash = Long.hashCode(scope.compoundKeyHash);
                LocalMap rowLocalMap = scope.currentLocalMap();
                Scope rowMaterialized = Box.materialize(scope, rowModifier);
                NodeConstructor rowFactory = NodeSetters.constructor;
                scope.startReusableNode();
                if (scope.inserting) {
                    scope.createNode(rowFactory);
                } else {
                    scope.useNode();
                }
                ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, scope, rowPolicy);
                ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, scope, rowLocalMap);
                Integer rowKeyHashValue = rowKeyHash;
                ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, scope, rowKeyHashValue);
                ReportUtils.registerCallback(scope, NodeSetters.onAttach);
                ReportUtils.setValueIfChanged(NodeSetters.setModifier, scope, rowMaterialized);
                // Rows show one-based numbers, so index 0 is shown as 1.
                String number = String.valueOf(next);
                long j = Palette.ink;
                Texts.text(number, null, j, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.label, scope, 0, 0, 131066);
                String title = OwlUtils.stringResource(fixItem.titleRes, scope);
                WeightModifier weight = new WeightModifier(1.0f, true);
                // Only the current row keeps full ink and the titleSmall style; the other rows use
                // the muted color and bodyMedium.
                if (!z) {
                    j = Palette.inkMuted;
                }
                TypeStyle titleStyle;
                // Each branch opens a group with its own key, so the composer can tell which style
                // branch ran on the previous pass.
                if (z) {
                    scope.startReplaceGroup(-1490705355);
                    titleStyle = ((Typography) scope.consume(TypographyLocals.localTypography)).titleSmall;
                } else {
                    scope.startReplaceGroup(-1490704043);
                    titleStyle = ((Typography) scope.consume(TypographyLocals.localTypography)).bodyMedium;
                }
                scope.end(false);
                Texts.text(title, weight, j, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, 0, 0, 131064);
                // The check icon appears only on rows before i; the else branch opens an empty
                // group, so both branches leave exactly one group for the end(false) below.
                if (index < i) {
                    scope.startReplaceGroup(-1490701861);
                    long success = Palette.success;
                    OwlUtils.drawIcon(AppIcon.CHECK, success, null, 18.0f, scope, 3078, 4);
                } else {
                    scope.startReplaceGroup(1032928695);
                }
                scope.end(false);
                // Closes this row's node; after the loop, the replace group and then the column
                // node are closed, in that order.
                scope.end(true);
                index = next;
            }
            scope.end(false);
            scope.end(true);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new IndexedRestart(i, dispatcher, i2, 1);
        }
    }

    /**
     * Shows the fix banner for a network with isOther set, tagged fix-theirs, with content built
     * from the connection state and socketSupplier instead of the step list.
     */
    public static final void FixGuideOther(ConnectionState connectionState, Dispatcher dispatcher, SocketSupplier socketSupplier, Scope2 scope, int i) {
        scope.startRestartGroup(1236059607);
        int flags = (scope.changedInstance(connectionState) ? 4 : 2) | i;
        // When the caller already packed dispatcher bits into i, as FixGuide does, they are used
        // as given, and only an empty slot triggers a fresh changedInstance check; socketSupplier
        // is handled the same way with mask 384.
        if ((i & 48) == 0) {
            flags |= scope.changedInstance(dispatcher) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= scope.changedInstance(socketSupplier) ? 256 : 128;
        }
        if (scope.shouldExecute(flags & 1, (flags & 147) != 146)) {
            String title = OwlUtils.stringResource(R.string.fix_title, scope);
            // Bit 32 of the dispatcher slot means changed, so the back action is rebuilt then or
            // on first composition; it is built with 0 where FixGuide passes 1.
            boolean dispatcherChanged = (flags & 112) == 32;
            Object onBack = scope.rememberedValue();
            if (dispatcherChanged || onBack == ReceiptConfig.cache) {
                onBack = new DispatchAction(dispatcher, 0);
                scope.updateRememberedValue(onBack);
            }
            UiComponents.infoBanner(title, (SocketSupplier) onBack, "fix-theirs", CloseUtils.composableLambda(-471700198, new ScreenLambda(2, connectionState, socketSupplier), scope), scope, 3456);
        } else {
            scope.skipToGroupEnd();
        }
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenRestart(connectionState, dispatcher, socketSupplier, i, 7);
        }
    }
}
