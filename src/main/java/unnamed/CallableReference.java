/*
 * Base for serializable references to a named callable that hold its receiver, owning class, name
 * and signature. Subclasses supply computeReflected, while getReflected builds a reflection view
 * of the owner.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference
        implements Reflectable, Serializable {

    /**
     * Transient, so it is dropped on serialization.
     */
    public transient Reflectable reflected;

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final KotlinReflection getReflected() {

        boolean isTopLevel = this.isTopLevel;
        Class owner = this.owner;

        // Top-level callables get a TopLevelReflection of the owner, and members go through
        // ReflectionFactory.create.
        if (isTopLevel) {
            ReflectionFactory.factory.getClass();
            return new TopLevelReflection(owner);
        }

        return ReflectionFactory.create(owner);
    }

    public abstract Reflectable computeReflected();
}
