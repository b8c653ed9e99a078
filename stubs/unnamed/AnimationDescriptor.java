// Stand-in for the animation argument of Transitions.animate; nothing in the app builds one, so it has no members.
package unnamed;

public interface AnimationDescriptor {
}
