// Stand-in for the empty lambda {} that Kotlin shares as a singleton.
package unnamed;

public final class LambdaDefaults {
    public static final Dispatcher EMPTY = arg -> Unit.INSTANCE;
}
