/*
 * One ContentFunction holds three dialog bodies, chosen by mode. Mode 0 draws an optional text
 * panel item and an OK card. Mode 1 draws a title, a body text and a row holding yes and no cards.
 * Every other mode builds and returns a modifier from a DualSizeHolder. `content` and `callback`
 * hold different types in each mode and are cast inside invoke, so the constructor used must match
 * the mode. The first constructor takes any mode, while the second always sets 2.
 */
package unnamed;

import dev.selrotec.owl.R;

public final class DialogContentLambda implements ContentFunction {

    /**
     * Values 0 and 1 pick the first two branches; any other value, including the 2 set by the
     * second constructor, reaches the default branch.
     */
    public final int mode;
    /**
     * Cast in invoke to a SocketSupplier label in mode 0, a StateUpdateLambda in mode 1 and a
     * DualSizeHolder otherwise.
     */
    public final Object content;
    public final boolean hasText;
    /**
     * Cast to the OK handler in mode 0, the no action in mode 1 and an EventBuffer otherwise.
     */
    public final Object callback;

    public DialogContentLambda(boolean hasText, Component content, SocketSupplier callback, int mode) {
        this.mode = mode;
        this.hasText = hasText;
        this.content = content;
        this.callback = callback;
    }

    public DialogContentLambda(DualSizeHolder content, boolean hasText, EventBuffer callback) {
        this.mode = 2;
        this.content = content;
        this.hasText = hasText;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        OwlKeys keys = OwlKeys.INSTANCE;
        // Remembered slots are compared with this marker to detect a slot that has never been
        // filled.
        EmptyMarker empty = EmptyMarker.empty;

        boolean hasText = this.hasText;
        Object callback = this.callback;
        Object content = this.content;

        switch (mode) {
            case 0:
            {
                // p1: Composer, p2: Scope2, p3: Int
                SocketSupplier label = (SocketSupplier) content;
                SocketSupplier okHandler = (SocketSupplier) callback;
                ColumnContent composer = (ColumnContent) p1;
                Scope2 scope = (Scope2) p2;
                int changed = (Integer) p3;
                composer.getClass();

                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, 16 & 0x11 gives 16, so the result is false, while 17 gives
                // 17. When shouldExecute returns false, the body is skipped with skipToGroupEnd.
                if (scope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The text item appears only when hasText is set and a label exists. Each
                    // branch opens a group with its own key, so the single endGroup below closes
                    // whichever one ran.
                    if (hasText && label != null) {
                        scope.startGroup(487965886);
                        String text = OwlUtils.stringResource(R.string.text_whoever, scope);
                        UiComponents.drawPanelItem(384, 8,
                                label,
                                scope,
                                CloseUtils.rememberKey(keys, "change-text"),
                                text,
                                false);
                    } else {
                        scope.startGroup(-2052841187);
                    }

                    scope.endGroup(false);
                    String okLabel = OwlUtils.stringResource(R.string.ok, scope);

                    // The OK card is drawn whether or not the text item was shown.
                    UiComponents.outlinedCard(okLabel,
                            okHandler,
                            CloseUtils.rememberKey(keys, "change-ok"),
                            false,
                            0L,
                            scope,
                            384,
                            24);
                } else {
                    scope.skipToGroupEnd();
                }

                return unit;
            }

            case 1:
            {
                // p1: Composer, p2: Scope2, p3: Int
                StateUpdateLambda onYes = (StateUpdateLambda) content;
                ActionRunner onNo = (ActionRunner) callback;
                ColumnContent composer = (ColumnContent) p1;
                Scope2 scope = (Scope2) p2;
                int changed = (Integer) p3;
                composer.getClass();

                if (scope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = OwlUtils.stringResource(R.string.block_offer, scope);

                    Texts.text(title,
                            null,
                            ColorTokens.primaryText,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) scope.consume(TypographyLocals.localTypography)).titleSmall,
                            scope,
                            0,
                            0,
                            131066);

                    // hasText selects which help text goes under the title.
                    int description = hasText ? R.string.block_offer_help : R.string.block_offer_help_one;
                    String body = OwlUtils.stringResource(description, scope);

                    Texts.text(body,
                            null,
                            ColorTokens.secondaryText,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) scope.consume(TypographyLocals.localTypography)).bodyMedium,
                            scope,
                            0,
                            0,
                            131066);

                    SpacingAlignment bias = new SpacingAlignment(0);
                    float padding = 20.0f;
                    // The row spaces its children 20 apart and centres them vertically.
                    SpacedArrangement arrangement = new SpacedArrangement(padding, bias);
                    RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement,
                            Alignments.centerVertically,
                            scope,
                            6);

                    // Emit the row node and apply its measure policy, locals, key hash and modifier
                    int keyHash = Long.hashCode(scope.compoundKeyHash);
                    LocalMap localMap = scope.currentLocalMap();
                    Scope materialized = ModifierMaterializer.materialize(scope, keys);
                    NodeConstructor constructor = NodeSetters.constructor;
                    scope.startReusableNode();
                    // While inserting, a new node is created from the constructor; otherwise the
                    // existing node is reused, and the setters below update it.
                    if (scope.inserting) {
                        scope.createNode(constructor);
                    } else {
                        scope.useNode();
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, scope, measurePolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, scope, localMap);
                    Integer boxedKeyHash = keyHash;
                    // The key hash is written only if it changed, then the callback that applies
                    // it is registered.
                    ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, scope, boxedKeyHash);
                    ReportUtils.registerCallback(scope, NodeSetters.applyKeyHash);
                    NodeUpdater.set(NodeSetters.setModifier, scope, materialized);

                    String yesLabel = OwlUtils.stringResource(R.string.block_offer_yes, scope);
                    boolean changedYes = scope.changed(onYes);
                    Object yesLambda = scope.rememberedValue();

                    // The yes action is rebuilt only when onYes changes or the slot is still
                    // empty, so later passes reuse the remembered ActionLambda.
                    if (changedYes || yesLambda == empty) {
                        yesLambda = new ActionLambda(18, onYes);
                        scope.updateRememberedValue(yesLambda);
                    }

                    UiComponents.headerCard(yesLabel,
                            "block-yes",
                            null,
                            (SocketSupplier) yesLambda,
                            scope,
                            48);

                    String noLabel = OwlUtils.stringResource(R.string.block_offer_no, scope);

                    // The no card gets onNo directly, with no remembering, unlike the yes card.
                    UiComponents.headerCard(noLabel,
                            "block-no",
                            null,
                            onNo,
                            scope,
                            48);

                    scope.endGroup(true);
                } else {
                    scope.skipToGroupEnd();
                }

                return unit;
            }

            default:
            {
                // p1: Scope, p2: Scope2, p3: Int
                DualSizeHolder holder = (DualSizeHolder) content;
                MutableState direction = holder.orientation;
                EventBuffer events = (EventBuffer) callback;
                Scope modifier = (Scope) p1;
                Scope2 scope = (Scope2) p2;
                ((Integer) p3).getClass();

                scope.startGroup(-2137546592);

                LayoutDirection currentLayoutDirection = (LayoutDirection) scope.consume(CompositionLocals.localLayoutDirection);
                // isNeitherRtl is false only for a horizontal orientation under a right-to-left
                // layout; a vertical orientation makes it true in either direction.
                boolean isRightLayoutDirection = currentLayoutDirection == LayoutDirection.Rtl;
                boolean isNeitherRtl = ((Orientation) direction.getValue()) == Orientation.Vertical || !isRightLayoutDirection;

                boolean changedHolder = scope.changed(holder);
                Object observerLambda = scope.rememberedValue();
                Dispatcher dispatcher;

                // The dispatcher is remembered per holder and rebuilt when the holder changes or
                // the slot is empty.
                if (changedHolder || observerLambda == empty) {
                    dispatcher = (Dispatcher) new SwitchNode(8, holder);
                    scope.updateRememberedValue(dispatcher);
                } else {
                    dispatcher = (Dispatcher) observerLambda;
                }

                MutableValue updatedValue = ComposeRuntime.rememberUpdated(dispatcher, scope);
                Object stateHolder = scope.rememberedValue();

                // The StateHolder is created only once, with no dependency check, and wraps the
                // value from rememberUpdated rather than the dispatcher itself.
                if (stateHolder == empty) {
                    Wrapper wrapper = new Wrapper(updatedValue, 4);
                    StateHolder lambdaHolder = new StateHolder(wrapper);
                    scope.updateRememberedValue(lambdaHolder);
                    stateHolder = lambdaHolder;
                }

                StateHolder holderState = (StateHolder) stateHolder;
                // The non-short-circuit `|` makes both changed calls run on every pass.
                boolean stateChangedHolder = scope.changed(holderState) | scope.changed(holder);
                Object delegateLambda = scope.rememberedValue();
                DelegatingScrollState delegateState;

                if (stateChangedHolder || delegateLambda == empty) {
                    delegateState = new DelegatingScrollState(holderState, holder);
                    scope.updateRememberedValue(delegateState);
                } else {
                    delegateState = (DelegatingScrollState) delegateLambda;
                }

                // The third flag is true only when hasText is set and the holder's maximum is not
                // 0.0; a maximum of 0 turns it off.
                Scope result = Delay.create(delegateState,
                        (Orientation) direction.getValue(),
                        hasText && holder.maximum.getFloatValue() != 0.0F,
                        isNeitherRtl,
                        events);

                scope.endGroup(false);
                // This branch returns the built modifier instead of Unit.
                return result;
            }
        }
    }
}
