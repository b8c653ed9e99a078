// Stand-in for androidx.work.impl.WorkerWrapper.Resolution: how a run of a worker ended.
package unnamed;

public abstract class WorkerResult {
}
