// Stand-in for a countdown ticket: the 4-bit slot of the counter it may count down.
package unnamed;

public final class Ticket {
    public final int slot;

    public Ticket(int slot) {
        this.slot = slot;
    }
}
