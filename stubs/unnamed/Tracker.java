// Stand-in for the composer's movable-content tracker: the slot in work and whether it composes.
package unnamed;

public final class Tracker {
    public Slot slot;
    public boolean composing;
}
