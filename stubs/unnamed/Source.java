// Stand-in for a source that opens a Subscription when collected.
package unnamed;

public interface Source {
    Subscription open();
}
