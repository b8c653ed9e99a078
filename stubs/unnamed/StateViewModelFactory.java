// Stand-in for androidx.lifecycle.SavedStateViewModelFactory: makes models from an Application or no arguments.
package unnamed;

import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;

public final class StateViewModelFactory implements ViewModelFactory {
    public final Application application;
    public final SavedStateOwner owner;
    public final Bundle defaultArgs;

    public StateViewModelFactory(Application application, SavedStateOwner owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    /**
     * Ignores owner and defaultArgs: unlike SavedStateViewModelFactory, it never builds a
     * SavedStateHandle for constructors that take one.
     */
    @Override
    public ViewModelHolder create(Class modelClass) {
        if (application != null && AppViewModel.class.isAssignableFrom(modelClass)) {
            try {
                Constructor constructor = modelClass.getConstructor(Application.class);
                return (ViewModelHolder) constructor.newInstance(application);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return ViewModelFactory.newInstance(modelClass);
    }
}
