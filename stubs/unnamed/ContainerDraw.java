// Stand-in for the text field container's drawWithCache block: fills the shape behind the content in the current colour.
package unnamed;

public final class ContainerDraw implements Dispatcher {
    public final int kind;
    public final Shape shape;
    public final ColorProducer color;

    public ContainerDraw(int kind, Shape shape, ColorProducer color) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public Object invoke(Object cacheScope) {
        return ((DrawCacheScope) cacheScope).drawBehind(target -> {
            DrawScope scope = (DrawScope) target;
            Backgrounds.drawShape(scope.getCanvas(), shape, DrawScope.paint(color.color(), null), DrawScope.x(scope.getSize()), DrawScope.y(scope.getSize()), scope);
            return Unit.INSTANCE;
        });
    }
}
