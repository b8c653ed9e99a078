// Stand-in for a small holder of up to four values (the font metadata pair, a probe's inputs).
package unnamed;

public class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    protected ValueHolder() {
    }
}
