package unnamed;

public interface ChildJob extends Releasable {

    /**
     * Reports whether this child handles the given cause itself.
     */
    public boolean handlesException(Throwable cause);

    /** Returns this child job's parent. */
    public Job getParent();
}
