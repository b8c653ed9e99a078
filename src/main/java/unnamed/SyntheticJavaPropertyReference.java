/*
 * Property reference with no bound receiver, made for a synthetic Java property; asKotlinProperty
 * returns this same object. ensureReflectionAvailable throws when synthetic properties are flagged
 * unsupported, or when computeReflected returns this, which means no reflection implementation is
 * present. Otherwise it repeats the check on the reflected object.
 */
package unnamed;

public final class SyntheticJavaPropertyReference extends PropertyReferenceBase implements ReflectionAware, Dispatcher {
    public SyntheticJavaPropertyReference(String name, String signature) {
        super(ReceiverMarker.NO_RECEIVER, SyntheticOwner.class, name, signature, 1);
    }

    @Override
    public final Reflectable asKotlinProperty() {
        Reflection.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object readValue(Object receiver) {
        ensureReflectionAvailable();
        throw null;
    }

    public final void ensureReflectionAvailable() {
        if (kotlinSyntheticUnsupported) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        Reflectable reflectable = computeReflected();
        if (reflectable == this) {
            throw new ReflectionNotFoundException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticJavaPropertyReference) (ReflectionAware) reflectable).ensureReflectionAvailable();
    }
}
