package unnamed;

/** The text cursor's blink: the alpha it is drawn with. */
public final class ChartAnimation {
    public final Blink source = new Blink();

    public static final class Blink {
        public final MutableState alpha = ComposeRuntime.mutableStateOf(0f);

        public float value() {
            return (Float) alpha.getValue();
        }
    }
}
