// Stand-in for kotlinx.coroutines' builders under the name JobLauncher: Coroutines's members, reached through this name.
package unnamed;

public abstract class JobLauncher extends Coroutines {
    private JobLauncher() {
    }
}
