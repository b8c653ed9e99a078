// Stand-in for androidx.work.ListenableWorker: a worker with its context and parameters, and its Result.
package androidx.work;

import android.content.Context;

import unnamed.Data;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;
    /** Set once the worker has been started; a worker runs only once. */
    public boolean used;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    /** Runs the work on the calling thread and returns its result. */
    public abstract Result startWork();

    public abstract static class Result {
        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
            public final Data outputData;

            public Success(Data outputData) {
                this.outputData = outputData;
            }
        }

        public static final class Failure extends Result {
        }
    }
}
