package unnamed;

import java.util.List;

/** The network sheet's lists: kind 12 the DNS providers, each as the renderer names it; kind 11 the numbers found and the layer's notes, each as a bullet. */
public final class SheetListBody extends ScreenBody {
    private final int kind;
    private final Object first;
    private final Object second;

    public SheetListBody(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    void draw(Scope2 c) {
        if (kind == 12) {
            Dispatcher renderer = (Dispatcher) second;
            for (Object provider : (List) first) ListItems.bullet(String.valueOf(renderer.invoke(provider)), null, null, 0L, c, 0, 14);
            return;
        }
        for (Object line : (List) second) ListItems.bullet(String.valueOf(line), null, null, 0L, c, 0, 14);
        for (Object number : ((SheetState) first).numbers) ListItems.bullet(ReportPanelsKt.formatPhrase((Phrase) number, c), null, null, 0L, c, 0, 14);
    }
}
