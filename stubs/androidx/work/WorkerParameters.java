// Stand-in for androidx.work.WorkerParameters: what a worker is started with.
package androidx.work;

import unnamed.Data;

public final class WorkerParameters {
    public final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
