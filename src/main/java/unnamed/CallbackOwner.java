package unnamed;

/** What owns a task's callbacks. */
public interface CallbackOwner {
}
