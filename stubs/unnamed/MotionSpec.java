// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec: an animation spec that ends.
package unnamed;

public abstract class MotionSpec implements AnimationSpecBase {
}
