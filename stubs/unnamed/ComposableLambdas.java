// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: rememberComposableLambda.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda remembered at this point of the composition, given the latest block. */
    public static ComposableBlock rememberComposableLambda(int key, Object block, Scope2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.empty) {
            ComposableBlock lambda = new ComposableBlock(key, block, true);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableBlock lambda = (ComposableBlock) remembered;
        lambda.update(block);
        return lambda;
    }
}
