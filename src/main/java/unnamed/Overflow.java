/*
 * Four overflow options as enum constants, ordinals following declaration order.
 */
package unnamed;

public enum Overflow {
	Visible,
	Clip,
	ExpandIndicator,
	ExpandOrCollapseIndicator
}
