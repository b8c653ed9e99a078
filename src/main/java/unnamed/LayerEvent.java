package unnamed;

/** A dig's progress as it goes: a layer started (LayerStarted) or finished (LayerFinishedEvent). */
public interface LayerEvent {
}
