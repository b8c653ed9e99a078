// Stand-in for androidx.activity.FullyDrawnReporter: reports fully drawn through its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class DrawnReportGate {
    public final Executor executor;
    public final SocketSupplier reportFullyDrawn;

    public DrawnReportGate(Executor executor, SocketSupplier reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
