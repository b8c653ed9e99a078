// Stand-in for kotlin.jvm.internal.PropertyReference1: a reference to a property read off a receiver.
package unnamed;

public abstract class PropertyReferenceBase extends CallableReference {
    public final boolean kotlinSyntheticUnsupported;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.kotlinSyntheticUnsupported = (flags & 2) == 2;
    }

    public abstract Reflectable asKotlinProperty();

    public abstract Object readValue(Object receiver);

    @Override
    public Reflectable computeReflected() {
        return asKotlinProperty();
    }

    public Object invoke(Object receiver) {
        return readValue(receiver);
    }
}
