// Stand-in for androidx.lifecycle.AndroidViewModel: a view model that holds the Application.
package unnamed;

import android.app.Application;

public class AppViewModel extends ViewModelHolder {
    public final Application application;

    public AppViewModel(Application application) {
        this.application = application;
    }
}
