/*
 * Produces, inside a composer group, a wrapped key dispatcher for a text field. The constructor
 * only stores its inputs. invoke pairs them with a KeyTracker and a KeyCache that the composer's
 * slots keep across calls, and builds a KeyProcessor from all of them. It reuses the stored method
 * reference to that processor's key handler until the composer reports that the processor changed.
 */
package unnamed;

public final class ComposeKeyHandler implements ContentFunction {
    public final LegacyTextFieldState scope;
    public final TextFieldSelectionManager settings;
    public final TextFieldValue state;
    public final boolean enabled;
    public final boolean locked;
    public final Converter options;
    public final KeyDispatcher dispatcher;
    public final Dispatcher keyHandler;
    public final int flags;

    public ComposeKeyHandler(LegacyTextFieldState keyScope, TextFieldSelectionManager key, TextFieldValue textState, boolean enabled, boolean locked, Converter converter, KeyDispatcher keyDispatcher, Dispatcher dispatcher, int flags) {
        this.scope = keyScope;
        this.settings = key;
        this.state = textState;
        this.enabled = enabled;
        this.locked = locked;
        this.options = converter;
        this.dispatcher = keyDispatcher;
        this.keyHandler = dispatcher;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        Scope view = (Scope) receiver;
        Scope2 composer = (Scope2) composerArg;
        ((Integer) changedFlags).getClass();
        composer.startGroup(851809892);
        // Slots are read in a fixed order (tracker, cache, reference) that must be the same on
        // every call, or a stored value would be cast to the wrong type.
        Object trackerSlot = composer.nextSlot();
        EmptyMarker empty = ReceiptConfig.cache;
        if (trackerSlot == empty) {
            trackerSlot = new KeyTracker();
            composer.updateValue(trackerSlot);
        }
        KeyTracker tracker = (KeyTracker) trackerSlot;
        Object slot = composer.nextSlot();
        if (slot == empty) {
            slot = new KeyCache();
            composer.updateValue(slot);
        }
        KeyCache cache = (KeyCache) slot;
        KeyProcessor value = new KeyProcessor(this.scope, this.settings, this.state, this.enabled, this.locked, tracker, this.options, this.dispatcher, cache, this.keyHandler, this.flags);
        // A fresh KeyProcessor is built on each call, and changed compares it with the value
        // recorded last time, so an equal processor keeps the previous reference.
        boolean changed = composer.changed(value);
        Object slot2 = composer.nextSlot();
        if (changed || slot2 == empty) {
            MethodCallReference getReference = new MethodCallReference(1, value, KeyProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 6);
            composer.updateValue(getReference);
            slot2 = getReference;
        }
        Scope wrap = Flow.wrap((Dispatcher) slot2);
        composer.endGroup(false);
        return wrap;
    }
}
