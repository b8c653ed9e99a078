// Stand-in for the velocity tracker's choice of the impulse strategy (VelocityTracker1D's Strategy.Impulse), held for addSample.
package unnamed;

public final class ImpulseStrategy {
}
