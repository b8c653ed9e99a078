package unnamed;

public class IndexedValue {

	public final Element value;
	public final int count;

	/**
	 * Both fields are final and stay fixed after construction.
	 */
	public IndexedValue(Element value, int count) {
		this.value = value;
		this.count = count;
	}
}
