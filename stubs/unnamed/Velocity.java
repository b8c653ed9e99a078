// Stand-in for androidx.compose.ui.unit.Velocity: x and y in pixels per second, packed as floats.
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
