package unnamed;

/** The state of an operation that succeeded. */
public final class SuccessState {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
