// Stand-in for androidx.compose.ui.autofill.ContentType: the autofill hints of a node.
package unnamed;

public final class Hints {
    public static final Object Companion = new Object();
    public static final Hints Password = new Hints("password");

    private final String[] hints;

    public Hints(String... hints) {
        this.hints = hints;
    }

    public final String[] toArray() {
        return hints.clone();
    }
}
