// Stand-in for the scope a list provider is asked for its items in.
package unnamed;

public interface ListScope {
}
