package unnamed;

public abstract class Surfaces {
    public static final ComposableContent defaultShadow;

    static {
        // defaultShadow is built once during class initialization and shared from then on.
        LambdaBodies firstBody = LambdaBodies.first;
        defaultShadow = new ComposableContent(1121996006, firstBody, false);
        LambdaBodies secondBody = LambdaBodies.second;
        new ComposableContent(1716959002, secondBody, false);
    }
}
