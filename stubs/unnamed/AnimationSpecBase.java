// Stand-in for androidx.compose.animation.core.AnimationSpec: makes the vectorized spec for a converter.
package unnamed;

public interface AnimationSpecBase {
    TimedSpec createAnimation(ValueConverter converter);
}
