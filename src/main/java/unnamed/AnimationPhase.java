package unnamed;

/**
 * Declared in this order, so ordinal() gives Initial 0, Main 1 and Final 2.
 */
public enum AnimationPhase {
	Initial,
	Main,
	Final
}
