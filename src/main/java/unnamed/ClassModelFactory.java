package unnamed;

public class ClassModelFactory implements ViewModelFactory {
    public static ClassModelFactory INSTANCE;

    @Override
    public ViewModelHolder create(Class raw) {
        return ViewModelFactory.newInstance(raw);
    }

    @Override
    public ViewModelHolder create(Class raw, ExtrasMap reflectionMapper) {
        return this.create(raw);
    }

    /**
     * Unwraps raw.jClass and goes through the two-argument create, which ignores the mapper.
     */
    @Override
    public final ViewModelHolder create(KClassHolder raw, ExtrasMap reflectionMapper) {
        return this.create(raw.jClass, reflectionMapper);
    }
}
