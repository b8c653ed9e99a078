package unnamed;

public class ClassModelFactory implements s62 {
    public static ClassModelFactory INSTANCE;

    @Override
    public o62 a(Class raw) {
        return ha0.k(raw);
    }

    @Override
    public o62 b(Class raw, jw0 reflectionMapper) {
        return this.a(raw);
    }

    /**
     * Unwraps raw.a and goes through b, which ignores the mapper and delegates to a.
     */
    @Override
    public final o62 c(kk raw, jw0 reflectionMapper) {
        return this.b(raw.a, reflectionMapper);
    }
}
