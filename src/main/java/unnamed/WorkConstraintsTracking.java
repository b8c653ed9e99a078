/*
 * Launches a coroutine job in a scope built on the given dispatcher. The job runs a
 * TrackingRoutine for one WorkSpec that reports to the listener.
 */
package unnamed;

public abstract class WorkConstraintsTracking {
   public static final String TAG = TagFactory.create("WorkConstraintsTracker");

   public static final Job startTracking(ConstraintsTracker tracker, WorkSpec spec, TaskContext dispatcher, InputEventListener listener) {
      return Coroutines.launch(Coroutines.scopeOf(dispatcher), null, null, new TrackingRoutine(tracker, spec, listener, null, 27), 3);
   }
}
