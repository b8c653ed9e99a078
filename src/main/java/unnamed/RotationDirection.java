/*
 * Declares two rotation directions: CounterClockwise has ordinal 0, Clockwise 1.
 */
package unnamed;

public enum RotationDirection {
    CounterClockwise,
    Clockwise;

    RotationDirection() {
    }
}
