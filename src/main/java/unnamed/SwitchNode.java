/*
 * Packs ten small callbacks into one Dispatcher, with the tag chosen at construction selecting
 * which branch of invoke runs and how the payload and argument are cast. The branches cover a
 * text-selection gesture update, calling a stored supplier, recording watched objects for a
 * snapshot flow, and recording a state read under a lock. Others forward a state value to a
 * callback, draw a Drawable at the draw size, hand the payload to an argument function, or handle
 * context-menu traversal. Tag 8 clamps a float delta against a stored maximum, and any other tag
 * looks up an X.509 certificate in a KeyStore. A payload or argument of the wrong type for the tag
 * fails with ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public final class SwitchNode implements Dispatcher {

    public final int tag;
    public final Object payload;

    /**
     * The second argument is ignored; this always builds the tag-7 traversal wrapper around
     * another SwitchNode.
     */
    public SwitchNode(SwitchNode node, Object unused) {
        this.tag = 7;
        this.payload = node;
    }

    public SwitchNode(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int tag = this.tag;
        int zero = 0;
        Object payload = this.payload;
        switch (tag) {
            case 0: {
                PointerInputChange view = (PointerInputChange) arg;
                long time = view.position;
                TextFieldSelectionManager state = ((SelectionGestureObserver) payload).manager;
                // The selection is updated only when the manager is enabled, the text is non-empty
                // and a layout result exists.
                if (state.enabled && state.getValue().text.text.length() != 0) {
                    LegacyTextFieldState data = state.state;
                    if (data != null && data.layoutResult() != null) {
                        ((SelectionGestureObserver) payload).updateSelection(state.getValue(), time, false, AdjustmentRule.NONE);
                        zero = 1;
                    }
                }
                // The pointer change is consumed only when the selection was actually updated.
                if (zero != 0) view.consume();
                return Unit.INSTANCE;
            }
            case 1: {
                SocketSupplier controller = (SocketSupplier) payload;
                arg.getClass();
                // The argument is only null-checked; the supplier's result is returned as is.
                return controller.invoke();
            }
            case 2: {
                SnapshotFlowManager manager = (SnapshotFlowManager) payload;
                Object current = manager.subscription;
                current.getClass();
                if (!Equality.areEqual(manager.subscription, current)) {
                    Assertions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                HashTable opts = manager.workingWatchSet;
                Object data = manager.workingSoleWatchedObject;
                // One value stays in workingSoleWatchedObject; a second moves both into a new
                // workingWatchSet, so the two are never both set.
                if (opts == null) {
                    if (data == null) {
                        manager.workingSoleWatchedObject = arg;
                    } else {
                        // Static read; the value is not used.
                        int seed = SwissTables.EMPTY_GROUP.length;
                        HashTable buf = new HashTable();
                        buf.add(data);
                        buf.add(arg);
                        manager.workingWatchSet = buf;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (data != null)
                        Assertions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    opts.add(arg);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StateObserver registry = (StateObserver) payload;
                // Lazy creation of values and its registration in scopeToValues happen under the same
                // lock as the recordRead call.
                synchronized (registry.observedScopeMaps) {
                    ObservedScopeMap registry2 = registry.currentMap;
                    registry2.getClass();
                    Object keys = registry2.currentScope;
                    keys.getClass();
                    // The token and the per-scope read map are passed with the read, so the read
                    // is filed under the current scope.
                    int col = registry2.currentToken;
                    java.util.HashMap values = registry2.currentScopeReads;
                    if (values == null) {
                        values = new java.util.HashMap();
                        registry2.currentScopeReads = values;
                        registry2.scopeToValues.put(keys, values);
                    }
                    registry2.recordRead(arg, col, keys, values);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                StateArg view = (StateArg) arg;
                Function2 cb = (Function2) payload;
                StateMapper owner = StateMapper.INSTANCE;
                // The callback receives the raw state value and the value mapped through
                // StateMapper's function.
                cb.invoke(view.state.getValue(), owner.function.invoke(view.value));
                return Unit.INSTANCE;
            }
            case 5: {
                DrawScope drawer = (DrawScope) arg;
                Drawable drawable = (Drawable) payload;
                CanvasHolder graphics = ((DrawContext) drawer).canvas();
                // The size packs the width and height as float bits in one long.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawer.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawer.getSize() & 0xFFFFFFFFL)));
                // Bounds are truncated toward zero; for example, a size of 100.7 by 50.2 draws
                // into 0, 0, 100, 50.
                drawable.draw(graphics.canvas);
                return Unit.INSTANCE;
            }
            case 6: {
                Dispatcher fn = (Dispatcher) arg;
                Object callback = payload;
                fn.invoke(callback);
                return Unit.INSTANCE;
            }
            case 7: {
                TraversalNode token = (TraversalNode) arg;
                SwitchNode node = (SwitchNode) payload;
                if (token instanceof TextContextMenuDataNode) {
                    node.invoke(((TextContextMenuDataNode) token).data);
                    // Returns TRUE only for TextContextMenuDataNode tokens; any other token fails and yields
                    // null.
                    return Boolean.TRUE;
                }
                // Any other token type ends here, yielding null if fail returns.
                Assertions.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            default: {
                String alias = (String) arg;
                KeyStore keyStore = (KeyStore) payload;
                Certificate candidate;
                try {
                    candidate = keyStore.getCertificate(alias);
                } catch (KeyStoreException e) {
                    // KeyStoreException escapes unchanged as an undeclared checked exception; the
                    // throw keyword only satisfies the compiler.
                    throw SwitchNode.<RuntimeException>rethrow(e);
                }
                // A missing alias gives a null certificate, so both that case and non-X.509
                // entries return null.
                return (candidate instanceof X509Certificate) ? (X509Certificate) candidate : null;
            }
            // Although this label follows default, tag 8 still lands here. The delta is clamped so
            // the current value stays within 0 and the maximum. For example, with current 80 and
            // max 100, delta 30 becomes 20 and delta -90 becomes -80. The applied amount is
            // returned boxed.
            case 8:
                Float delta = (Float) arg;
                DualSizeHolder pair = (DualSizeHolder) payload;
                float clamped = delta;
                float current = pair.current.getFloatValue() + clamped;
                float max = pair.maximum.getFloatValue();
                float min = pair.current.getFloatValue();
                if (current > max) {
                    clamped = max - min;
                } else if (current < 0f) {
                    clamped = -pair.current.getFloatValue();
                }
                pair.current.setFloatValue(pair.current.getFloatValue() + clamped);
                return clamped;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown without being declared or wrapped.
        throw (T) thrown;
    }
}
