// Stand-in for Room's transaction scope held across a suspension.
package unnamed;

public interface ScopeHolder {
}
