/*
 * Bundles what the work runtime needs, namely configuration, context, task executor, processor,
 * database, spec and scheduler list, into one holder whose fields never change after construction.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class WorkerEnvironment {
    public final WorkConfiguration config;
    public final Context context;
    public final Executor taskExecutor;
    public final WorkProcessor clock;
    public final WorkDatabase database;
    public final WorkSpec processor;
    public final ArrayList schedulers;

    public WorkerEnvironment(
            Context context,
            WorkConfiguration config,
            Executor taskExecutor,
            WorkProcessor clock,
            WorkDatabase database,
            WorkSpec processor,
            ArrayList schedulers) {
        // Fails fast with NullPointerException on a null context or clock, before any field is
        // set.
        context.getClass();
        clock.getClass();
        this.config = config;
        this.taskExecutor = taskExecutor;
        this.clock = clock;
        this.database = database;
        this.processor = processor;
        this.schedulers = schedulers;
        // Keeps the application context rather than the one passed in, so this holder never keeps
        // a shorter-lived context alive; a null application context also throws.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
    }
}
