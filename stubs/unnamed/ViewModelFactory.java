// Stand-in for androidx.lifecycle.ViewModelProvider.Factory.
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * create(Class) is abstract here, but the library gives it a throwing default.
 */
public interface ViewModelFactory {
    ViewModelHolder create(Class modelClass);

    default ViewModelHolder create(Class modelClass, ExtrasMap extras) {
        return create(modelClass);
    }

    default ViewModelHolder create(KClassHolder modelClass, ExtrasMap extras) {
        return create(modelClass.jClass, extras);
    }

    /** Makes a model through its no-argument constructor. */
    static ViewModelHolder newInstance(Class modelClass) {
        try {
            return (ViewModelHolder) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
