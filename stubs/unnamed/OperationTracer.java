// Stand-in for androidx.work.Tracer, which a traced operation is handed.
package unnamed;

public interface OperationTracer {
}
