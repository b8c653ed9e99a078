// Stand-in for the layer block of a ComposeContentLambda's node: its owner's content clipped to the layer.
package unnamed;

public final class ContentLayer implements Dispatcher {
    public final int kind;
    public final ContentOwner owner;

    public ContentLayer(int kind, ContentOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).clip = true;
        return Unit.INSTANCE;
    }
}
