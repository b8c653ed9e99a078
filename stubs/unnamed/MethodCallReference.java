// Stand-in for compiled bound method references of arity 1 (FunctionReferenceImpl): model::tryShowContextMenu, processor::process.
package unnamed;

import android.view.KeyEvent;

public final class MethodCallReference extends FunctionReferenceBase implements Dispatcher {
    public final int kind;

    public MethodCallReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /** kind 4: ProfileScreenModel.tryShowContextMenu(offset); kind 6: KeyProcessor.process(event). */
    @Override
    public Object invoke(Object arg) {
        if (kind == 6) {
            return ((KeyProcessor) receiver).process((KeyEvent) arg);
        }
        ((ProfileScreenModel) receiver).tryShowContextMenu(arg);
        return Unit.INSTANCE;
    }
}
