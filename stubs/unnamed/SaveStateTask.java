// Stand-in for the launched block that finishes a pending state save (the same block as SaveJob).
package unnamed;

public final class SaveStateTask extends SaveJob {
    public SaveStateTask(SaveStateController controller, Continuation completion, int kind) {
        super(controller, completion, kind);
    }
}
