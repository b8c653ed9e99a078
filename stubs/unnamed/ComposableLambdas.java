// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: rememberComposableLambda.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda remembered at this point of the composition, given the latest block. */
    public static ComposableContent rememberComposableLambda(int key, Object block, Scope2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            ComposableContent lambda = new ComposableContent(key, block, true);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableContent lambda = (ComposableContent) remembered;
        lambda.update(block);
        return lambda;
    }
}
