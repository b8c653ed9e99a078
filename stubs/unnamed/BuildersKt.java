// Stand-in for the R8-merged class beside kotlinx.coroutines.BuildersKt that holds a default graphics-scope content.
package unnamed;

public final class BuildersKt {
    /** The default content a secondary container binds: none, it adds nothing of its own. */
    public static final ComposableLambda defaultSpec = null;
}
