// Stand-in for a slot of a message batch or a movable-content slot: whether it is taken.
package unnamed;

public final class Slot {
    public boolean full;
}
