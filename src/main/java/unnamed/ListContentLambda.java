package unnamed;

import java.util.List;
import java.util.Locale;

/** The timeline card's body: each layer with the seconds it took and its verdict. */
public final class ListContentLambda extends ScreenBody {
    private final List entries;

    public ListContentLambda(int kind, List entries) {
        this.entries = entries;
    }

    @Override
    void draw(Scope2 c) {
        for (Object item : entries) {
            LayerLogEntry entry = (LayerLogEntry) item;
            String seconds = String.format(Locale.ROOT, "%.1f", entry.elapsedMs / 1000.0);
            ResultScreens.showSecondsStatus(seconds, entry.layer.label, entry.severity, c, 0);
        }
    }
}
