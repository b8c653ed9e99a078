/*
 * Runs each DNS interception query on its own daemon thread, waits for all of them and turns their
 * results into one event. invoke reads the servers from the diagnoser's config, builds an
 * InterceptionAnalyzer whose queries field supplies the queries, and hands every task one
 * synchronized list for intermediate output. Results are collected in query order and grouped by
 * status, and the verdict comes from the first non-empty group among intercepted, reached and
 * blocked, or is unknown when all are empty. Any Throwable, including one from a failed future, is
 * rethrown without further wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * Runs the DNS interception queries in parallel and derives a verdict from their results.
 */
public final class InterceptionCheck implements SocketSupplier {

  /**
   * When false, invoke does nothing and returns null.
   */
  public final boolean transportInterceptionChecked;
  public final NetworkDiagnoser context;
  /**
   * Only handed to the analyzer; invoke doesn't read it.
   */
  public final List sharedResults;

  public InterceptionCheck(boolean transportInterceptionChecked, NetworkDiagnoser context, ArrayList sharedResults) {
    this.transportInterceptionChecked = transportInterceptionChecked;
    this.context = context;
    this.sharedResults = sharedResults;
  }

  @Override
  public Object invoke() {
    try {
      var config = (DnsConfig) context.config;
      // Also skipped when no servers are configured, so callers get null in both cases.
      if (!transportInterceptionChecked || config.servers.isEmpty()) {
        return null;
      }

      var checks = new InterceptionAnalyzer(config.servers, sharedResults);

      // --- Dispatch all checks in parallel ---

      var intermediateResults = Collections.synchronizedList(new ArrayList());

      Iterable queries = checks.queries;
      var futures = new ArrayList<FutureTask<?>>(CollectionHelpers.sizeOrDefault(queries));

      for (DnsTransport query : (Iterable<DnsTransport>) queries) {
        var checkTask = new InterceptTask(checks, query, intermediateResults, 1);
        FutureTask<?> future = new FutureTask<>(checkTask);
        var t = new Thread(future, "dig-interception");
        // Daemon threads don't keep the JVM running on their own.
        t.setDaemon(true);
        t.start();
        futures.add(future);
      }

      var results = new ArrayList<InterceptionResult>();
      // get blocks until each task ends; walking futures in start order keeps results in query
      // order whichever thread finishes first, and null results are dropped.
      for (var future : futures) {
        var entry = (InterceptionResult) future.get();
        if (entry != null) {
          results.add(entry);
        }
      }

      // --- Group results by interception status ---

      var caught = new ArrayList<InterceptionResult>();
      for (var r : results) {
        if (r.status == InterceptStatus.INTERCEPTED) {
          caught.add(r);
        }
      }

      var untouched = new ArrayList<InterceptionResult>();
      for (var r : results) {
        if (r.status == InterceptStatus.REACHED) {
          untouched.add(r);
        }
      }

      var blocked = new ArrayList<InterceptionResult>();
      for (var r : results) {
        if (r.status == InterceptStatus.BLOCKED) {
          blocked.add(r);
        }
      }

      // Build per-result passage lines
      var passages = new ArrayList<PassageResult>(CollectionHelpers.sizeOrDefault(results));
      // Every result gets a line, including any whose status falls in none of the three groups.
      for (var r : results) {
        passages.add(new PassageResult(PassageType.PASSAGE_LINE, ArrayUtils.listOf(new Object[]{r.name, r.server, r.detail})));
      }

      // Tested in order, so a single intercepted query decides the verdict even if others reached
      // their servers or were blocked.
      if (!caught.isEmpty()) {
        // Any intercepted query makes the verdict a warning
        var passage = new PassageResult(
          PassageType.PASSAGE_CAUGHT,
          ArrayUtils.listOf(new Object[]{InterceptionAnalyzer.mergeResults(caught, false)}));
        return InterceptionAnalyzer.createInterceptionEvent(
          passages, intermediateResults, Severity.WARN, passage, BlockType.DNS_INTERCEPTED);
      }
      if (!untouched.isEmpty()) {
        // Queries reached their servers untouched
        var passage = new PassageResult(
          PassageType.PASSAGE_UNTOUCHED,
          ArrayUtils.listOf(new Object[]{InterceptionAnalyzer.mergeResults(untouched, false)}));
        return InterceptionAnalyzer.createInterceptionEvent(
          passages, intermediateResults, Severity.OK, passage);
      }
      if (!blocked.isEmpty()) {
        // Plain DNS is blocked
        var passage = new PassageResult(
          PassageType.PASSAGE_BLOCKED,
          ArrayUtils.listOf(new Object[]{InterceptionAnalyzer.mergeResults(blocked, true)}));
        return InterceptionAnalyzer.createInterceptionEvent(
          passages, intermediateResults, Severity.OK, passage, BlockType.PLAIN_DNS_BLOCKED);
      }
      {
        // No usable results
        var conflictPassage = new PassageResult(
          PassageType.PASSAGE_UNCHECKED,
          ArrayHelpers.listOf(new Object[0]));
        return InterceptionAnalyzer.createInterceptionEvent(
          passages, intermediateResults, Severity.UNKNOWN, conflictPassage);
      }
    } catch (Throwable e) {
      // sneakyThrow always throws; the throw only tells the compiler this path ends.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions from the futures without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so a checked exception leaves without being
    // declared or wrapped.
    throw (T) thrown;
  }
}
