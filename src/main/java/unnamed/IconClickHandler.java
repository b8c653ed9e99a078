package unnamed;

/** Draws an icon of the app's set to fill the canvas, in a colour. */
public final class IconClickHandler implements Dispatcher {
    private final NetworkIcon icon;
    private final long color;

    public IconClickHandler(NetworkIcon icon, long color) {
        this.icon = icon;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float size = Float.intBitsToFloat((int) (draw.getSize() >> 32));
        OwlUtils.drawNetworkIcon(size, color, 0L, draw, icon);
        return Unit.INSTANCE;
    }
}
