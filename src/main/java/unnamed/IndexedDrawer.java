package unnamed;

/** A status card's look: a soft tint of its colour behind it and a bar of the colour down its start edge. */
public final class IndexedDrawer implements Dispatcher {
    private final long color;

    public IndexedDrawer(int kind, long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object cache) {
        DrawCacheScope scope = (DrawCacheScope) cache;
        return scope.drawBehind(d -> {
            DrawScope draw = (DrawScope) d;
            long size = draw.getSize();
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            draw.getCanvas().drawColor(PackedEquality.toArgb(PackedEquality.copy(0.08f, color)));
            android.graphics.Paint bar = new android.graphics.Paint();
            bar.setColor(PackedEquality.toArgb(color));
            draw.getCanvas().drawRect(0f, 0f, draw.dpToPx(4f), height, bar);
            return Unit.INSTANCE;
        });
    }
}
