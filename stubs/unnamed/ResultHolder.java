// Stand-in for a holder the bring-into-view loop writes its result (the scroll destination) into.
package unnamed;

public final class ResultHolder {
    public Object value;
}
