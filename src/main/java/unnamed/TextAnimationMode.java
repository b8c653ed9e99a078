/*
 * EnumBase subclass whose constructor only forwards name and index.
 */
package unnamed;

public final class TextAnimationMode extends EnumBase {
	public TextAnimationMode(String s, int i) { super(s, i); }
}
