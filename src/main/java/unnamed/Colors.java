/*
 * Shared color constants: a dim RGBA color built once, and packed black.
 */
package unnamed;

public abstract class Colors {

	public static final ColorRgba dimColor;
	public static final long BLACK = PackedEquality.Black;

	static {
		dimColor = new ColorRgba(0.1f, 0.1f, 0.0f, 1.0f);
	}
}
