// Stand-in for kotlinx.coroutines.CoroutineStart.
package unnamed;

public enum StartMode {
    DEFAULT,
    UNDISPATCHED
}
