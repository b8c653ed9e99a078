// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator: screen positions to the root's (packed Offsets).
package unnamed;

public interface PositionConverter {
    long convert(long screenPosition);
}
