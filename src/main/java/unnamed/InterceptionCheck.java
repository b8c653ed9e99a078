package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * Runs the DNS interception queries in parallel and derives a verdict from their results.
 */
public final class InterceptionCheck implements DiagnosticCheck {

  public final boolean transportInterceptionChecked;
  public final RequestContext context;
  public final List sharedResults;

  public InterceptionCheck(boolean transportInterceptionChecked, RequestContext context, ArrayList sharedResults) {
    this.transportInterceptionChecked = transportInterceptionChecked;
    this.context = context;
    this.sharedResults = sharedResults;
  }

  @Override
  public Object execute() {
    try {
      var config = (DnsConfig) context.payload;
      if (!transportInterceptionChecked || config.servers.isEmpty()) {
        return null;
      }

      var checks = new DnsChecks(config.servers, sharedResults);

      // --- Dispatch all checks in parallel ---

      var intermediateResults = Collections.synchronizedList(new ArrayList());

      Iterable queries = checks.queries;
      var futures = new ArrayList<FutureTask<?>>(CollectionHelpers.sizeOrDefault(queries));

      for (DnsQuery query : (Iterable<DnsQuery>) queries) {
        // Every task thread appends to intermediateResults, which is why it is synchronized.
        var checkTask = new InterceptTask(checks, query, intermediateResults, 1);
        FutureTask<?> future = new FutureTask<>(checkTask);
        var t = new Thread(future, "dig-interception");
        // Daemon threads keep a hung query from holding the JVM open.
        t.setDaemon(true);
        t.start();
        futures.add(future);
      }

      var results = new ArrayList<CheckResult>();
      for (var future : futures) {
        // Waits for each task in dispatch order and drops null results. A failed task surfaces
        // here as ExecutionException.
        var entry = (CheckResult) future.get();
        if (entry != null) {
          results.add(entry);
        }
      }

      // --- Group results by interception status ---

      var caught = new ArrayList<CheckResult>();
      for (var r : results) {
        if (r.status == InterceptStatus.INTERCEPTED) {
          caught.add(r);
        }
      }

      var untouched = new ArrayList<CheckResult>();
      for (var r : results) {
        if (r.status == InterceptStatus.REACHED) {
          untouched.add(r);
        }
      }

      var blocked = new ArrayList<CheckResult>();
      for (var r : results) {
        if (r.status == InterceptStatus.BLOCKED) {
          blocked.add(r);
        }
      }

      // Build per-result passage lines
      var passages = new ArrayList<PassageResult>(CollectionHelpers.sizeOrDefault(results));
      for (var r : results) {
        passages.add(new PassageResult(PassageType.PASSAGE_LINE, ArrayHelpers.listOf(new Object[]{r.server, r.domain, r.detail})));
      }

      // The order decides the verdict. One intercepted query outranks any reached or blocked ones,
      // and reached outranks blocked.
      if (!caught.isEmpty()) {
        // Any intercepted query makes the verdict a warning
        var passage = new PassageResult(
          PassageType.PASSAGE_CAUGHT,
          ArrayHelpers.listOf(new Object[]{DnsChecks.mergeResults(caught, false)}));
        return DnsChecks.createInterceptionEvent(
          passages, intermediateResults, Verdict.WARN, passage, BlockType.DNS_INTERCEPTED);
      }
      if (!untouched.isEmpty()) {
        // Queries reached their servers untouched
        var passage = new PassageResult(
          PassageType.PASSAGE_UNTOUCHED,
          ArrayHelpers.listOf(new Object[]{DnsChecks.mergeResults(untouched, false)}));
        return DnsChecks.createInterceptionEvent(
          passages, intermediateResults, Verdict.OK, passage);
      }
      if (!blocked.isEmpty()) {
        // Plain DNS is blocked
        var passage = new PassageResult(
          PassageType.PASSAGE_BLOCKED,
          ArrayHelpers.listOf(new Object[]{DnsChecks.mergeResults(blocked, true)}));
        return DnsChecks.createInterceptionEvent(
          passages, intermediateResults, Verdict.OK, passage, BlockType.PLAIN_DNS_BLOCKED);
      }
      {
        // No usable results
        var conflictPassage = new PassageResult(
          PassageType.PASSAGE_UNCHECKED,
          ArrayHelpers.listOf(new Object[0]));
        return DnsChecks.createInterceptionEvent(
          passages, intermediateResults, Verdict.UNKNOWN, conflictPassage);
      }
    } catch (Throwable e) {
      // Anything thrown is rethrown as is, including ExecutionException and InterruptedException
      // from get.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions from the futures without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so checked exceptions pass without a throws clause.
    // The return type lets callers write throw.
    throw (T) thrown;
  }
}
