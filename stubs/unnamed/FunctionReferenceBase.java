// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: a reference to a named function.
package unnamed;

import java.util.Objects;

public abstract class FunctionReferenceBase extends CallableReference {
    public final int arity;
    public final int flags;

    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, ReceiverMarker.NO_RECEIVER, name, signature);
    }

    @Override
    public Reflectable computeReflected() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase other = (FunctionReferenceBase) o;
        return owner == other.owner && name.equals(other.name) && signature.equals(other.signature)
                && flags == other.flags && arity == other.arity && Objects.equals(receiver, other.receiver);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    /**
     * Kotlin adds " (Kotlin reflection is not available)" and names a constructor reference
     * differently, but this stub always gives only "function " plus the name.
     */
    @Override
    public String toString() {
        return "function " + name;
    }
}
