// Stand-in for androidx.savedstate.SavedStateRegistryOwner: a lifecycle owner whose state is saved with it.
package unnamed;

public interface SavedStateOwner extends LifecycleSource {
}
