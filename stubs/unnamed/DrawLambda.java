// Stand-in for the border node's draw lambdas: the content, then (kind 3) a path or (kind 4) a path outline filled with the brush; kind 5 draws the content only.
package unnamed;

public final class DrawLambda implements Dispatcher {
    public final int kind;
    public final Object path;
    public final Brush brush;

    public DrawLambda(int kind, Object path, Brush brush) {
        this.kind = kind;
        this.path = path;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object target) {
        ContentDrawingScope scope = (ContentDrawingScope) target;
        scope.drawContent();
        if (kind != 5) {
            PathHandle p = kind == 4 ? ((PathOutline) path).path : (PathHandle) path;
            DrawScope.drawPathWithBrush(scope, p, brush, 1f, null, 0);
        }
        return Unit.INSTANCE;
    }
}
