// Stand-in for the element formatter lambda of joinToString (kind 14: a paragraph's string form).
package unnamed;

public final class ParagraphFormatter implements Dispatcher {
    public final int kind;

    public ParagraphFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return String.valueOf(element);
    }
}
