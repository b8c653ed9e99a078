/*
 * Immutable pair of a context element and its int count.
 */
package unnamed;

public class IndexedValue {

	public final ContextElement value;
	public final int count;

	public IndexedValue(ContextElement value, int count) {
		this.value = value;
		this.count = count;
	}
}
