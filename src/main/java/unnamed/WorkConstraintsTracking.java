package unnamed;

public abstract class WorkConstraintsTracking {
   public static final String TAG = TagFactory.forName("WorkConstraintsTracker");

   public static final LaunchedTask startTracking(ConstraintsTracker tracker, WorkItemSpec spec, ScopeContext dispatcher, InputEventListener listener) {
      // Launches tracking in a new scope on the given dispatcher and returns the launched task.
      return CoroutineLaunch.launch(CoroutineLaunch.scopeOf(dispatcher), null, null, new TrackingRoutine(tracker, spec, listener, null, 27), 3);
   }
}
