// Stand-in for androidx.compose.runtime.EffectsKt: LaunchedEffect, DisposableEffect, rememberCoroutineScope.
package unnamed;

import java.util.concurrent.CancellationException;

public final class Effects {
    private Effects() {
    }

    /** Runs a suspend block on the main thread while it stays in the composition. */
    private static final class Launched implements ContextHandle {
        private final Function2 block;
        private Job job;

        Launched(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = Coroutines.launch(Coroutines.scopeOf(Dispatchers.Main), EmptyContext.INSTANCE, StartMode.DEFAULT, block, 0);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(new CancellationException("The effect left the composition"));
        }
    }

    /** Runs an effect when it enters the composition and disposes its result when it goes. */
    private static final class Disposable implements ContextHandle {
        private final Dispatcher effect;
        private Disposer result;

        Disposable(Dispatcher effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (Disposer) effect.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) result.dispose();
        }
    }

    private static void keep(boolean changed, ContextHandle effect, Scope2 composer) {
        if (composer.rememberedValue() == EmptyMarker.empty || changed) composer.updateRememberedValue(effect);
    }

    /** LaunchedEffect(key): restarted when the key changes. */
    public static void launched(Function2 block, Scope2 composer, Object key) {
        keep(composer.changed(key), new Launched(block), composer);
    }

    /** LaunchedEffect(key1, key2). */
    public static void launchEffect(Object key1, Object key2, Function2 block, Scope2 composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        keep(changed, new Launched(block), composer);
    }

    /** DisposableEffect(key). */
    public static void disposable(Object key, Dispatcher effect, Scope2 composer) {
        keep(composer.changed(key), new Disposable(effect), composer);
    }

    /**
     * Each call gives a new LaunchScope and ignores composer, so nothing here remembers it or
     * cancels it when it leaves the composition, unlike Compose's rememberCoroutineScope, which
     * keeps one scope per call site and cancels it on leaving.
     */
    public static LaunchScope rememberScope(Scope2 composer) {
        return new LaunchScope();
    }
}
