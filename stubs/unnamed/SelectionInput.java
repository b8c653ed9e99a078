// Stand-in for the text a selection gesture runs over.
package unnamed;

public final class SelectionInput {
    public final String text;

    public SelectionInput(String text) {
        this.text = text;
    }
}
