package unnamed;

import java.util.Map;

/** The severity each layer has reached so far (absent while waiting). */
public final class LayerStatusTracker {
    public final Map states;

    public LayerStatusTracker(Map states) {
        this.states = states;
    }
}
