// Stand-in for androidx.compose.ui.graphics.ColorProducer: a colour read from a state when drawn.
package unnamed;

public final class ColorProducer {
    public final ReadableProperty source;

    public ColorProducer(ReadableProperty source) {
        this.source = source;
    }

    public long color() {
        return ((PackedEquality) source.get()).value;
    }
}
