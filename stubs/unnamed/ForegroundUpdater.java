// Stand-in for androidx.work.impl.utils.WorkForegroundUpdater.
package unnamed;

public final class ForegroundUpdater {
    public final WorkDbHolder workSpecs;
    public final WorkProcessor processor;

    public ForegroundUpdater(WorkDbHolder workSpecs, WorkProcessor processor) {
        this.workSpecs = workSpecs;
        this.processor = processor;
    }
}
