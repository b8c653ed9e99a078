// Stand-in for the release phase of a drag: the pointer let go and when.
package unnamed;

public final class ReleaseState extends TimedBase {
}
