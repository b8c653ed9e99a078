// Stand-in for enableEdgeToEdge's hidden probe view: styles the bars again when the configuration (night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ProbeView extends View {
    public final Runnable initializer;

    public ProbeView(Runnable initializer, Context context) {
        super(context);
        this.initializer = initializer;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initializer.run();
    }
}
