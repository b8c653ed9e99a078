// Stand-in for kotlin.jvm.internal.PropertyReference0: a property read off a bound receiver.
package unnamed;

public abstract class BoundPropertyRef extends CallableReference implements ReadableProperty {
    public BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    public abstract Reflectable toStateRef();

    @Override
    public Reflectable computeReflected() {
        return toStateRef();
    }
}
