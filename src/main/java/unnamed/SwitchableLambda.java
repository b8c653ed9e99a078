/*
 * Two-argument function whose branch is chosen by kind, with one captured object whose type
 * depends on the kind. Kinds 0, 1 and 6 run content only when the composer does not skip, judged
 * from the changed bits. Kinds 3 and 5, and any other value, forward to the captured Function2
 * with updated changed flags. Kind 2 tests two ExitState values, and kind 4 combines modifiers,
 * materializing ContentWrapper ones. Composable branches return Done.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class SwitchableLambda extends LambdaBase implements Function2 {
    /**
     * Picks the branch in invoke and so fixes what captured must be.
     */
    public final int kind;
    public final Object captured;

    public SwitchableLambda(final int kind, final Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        switch (this.kind) {
            case 0: {
                final Function2 content = (Function2)this.captured;
                final Scope2 composer = (Scope2)arg1;
                final int changed = ((Number)arg2).intValue();
                // Changed 3 passes (1, true) and forces execution; changed 2 passes (0, false),
                // letting the composer skip.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The content is always called with changed 0.
                    content.invoke(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
            case 1: {
                final Scope2 composer2 = (Scope2)arg1;
                final int changed2 = ((Number)arg2).intValue();
                if (composer2.shouldExecute(changed2 & 0x1, (changed2 & 0x3) != 0x2)) {
                    Object rememberedValue = composer2.rememberedValue();
                    // The cache marker means nothing is remembered yet, so LambdaDefaults.EMPTY is
                    // stored and reused on later passes.
                    if (rememberedValue == ReceiptConfig.cache) {
                        rememberedValue = LambdaDefaults.EMPTY;
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // captured must be a MutableValue holding a Function2; its current value is
                    // read on each execution.
                    ContentBridge.collect(CallbackWrappers.wrapCallback(Scope.Companion, false, (Dispatcher)rememberedValue), (Function2)((MutableValue)this.captured).getValue(), composer2, 0);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
            case 2: {
                final ExitState hasEntered = (ExitState)arg1;
                final ExitState hasExited = (ExitState)arg2;
                final ExitState postExit = ExitState.PostExit;
                // True only when both states are PostExit and the captured config's options are
                // disabled; this branch returns a Boolean, not Done.
                return hasEntered == postExit && hasExited == postExit && !((ExitConfig)this.captured).options.enabled;
            }
            case 3: {
                // The incoming changed value is only unboxed; the block always gets
                // updateChangedFlags(1).
                final Scope2 composer3 = (Scope2)arg1;
                ((Number)arg2).intValue();
                ((Function2)this.captured).invoke(composer3, ComposeRuntime.updateChangedFlags(1));
                return Done.INSTANCE;
            }
            case 4: {
                final Scope composed = (Scope)arg1;
                Scope modifier = (Scope)arg2;
                final Scope2 composer4 = (Scope2)this.captured;
                // Only a ContentWrapper is replaced: its content is registered, invoked with
                // changed 0 and materialized against the captured composer, while other modifiers
                // pass through as they are.
                if (modifier instanceof ContentWrapper) {
                    final ContentFunction factory = ((ContentWrapper)modifier).content;
                    ContentBridge.register(3, factory);
                    modifier = ModifierMaterializer.materialize(composer4, (Scope)factory.invoke(Scope.Companion, composer4, 0));
                }
                // Appends the possibly materialized modifier to the accumulated one.
                return composed.then(modifier);
            }
            case 5: {
                // Same forwarding as kind 3.
                final Scope2 composer5 = (Scope2)arg1;
                ((Number)arg2).intValue();
                ((Function2)this.captured).invoke(composer5, ComposeRuntime.updateChangedFlags(1));
                return Done.INSTANCE;
            }
            case 6: {
                final Scope2 composer6 = (Scope2)arg1;
                final int changed5 = ((Number)arg2).intValue();
                if (composer6.shouldExecute(changed5 & 0x1, (changed5 & 0x3) != 0x2)) {
                    // captured is a list of Function2 layers, each emitted as its own reusable
                    // node in list order.
                    final List layers = (List)this.captured;
                    for (int size = layers.size(), index = 0; index < size; ++index) {
                        final Function2 content2 = (Function2)layers.get(index);
                        // The composer's long compound key hash is folded to an int for the node.
                        final int currentCompoundKeyHash = Long.hashCode(composer6.compoundKeyHash);
                        Tags.instance.getClass();
                        final NodeConstructor uiGroupKey = NodeSetters.constructor;
                        composer6.startReusableNode();
                        // While inserting, a new node is created; otherwise the existing node is
                        // reused.
                        if (composer6.inserting) {
                            composer6.createNode(uiGroupKey);
                        }
                        else {
                            composer6.useNode();
                        }
                        final Integer hash = currentCompoundKeyHash;
                        ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer6, hash);
                        content2.invoke(composer6, 0);
                        // Closes the node opened by startReusableNode before the next layer
                        // begins.
                        composer6.endGroup(true);
                    }
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
            default: {
                // Same forwarding as kind 3.
                final Scope2 composer7 = (Scope2)arg1;
                ((Number)arg2).intValue();
                ((Function2)this.captured).invoke(composer7, ComposeRuntime.updateChangedFlags(1));
                return Done.INSTANCE;
            }
        }
    }

    /**
     * The middle argument is ignored; block becomes captured.
     */
    public SwitchableLambda(final Function2 block, final int ignored, final int kind) {
        super(2);
        this.kind = kind;
        this.captured = block;
    }
}
