// Stand-in for androidx.work.Worker: synchronous work run on WorkManager's background executor.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract Result doWork();

    @Override
    public final Result startWork() {
        if (used) {
            throw new IllegalStateException("A worker instance runs only once");
        }
        used = true;
        // doWork runs on the calling thread here, unlike Worker, which uses a background executor.
        return doWork();
    }
}
