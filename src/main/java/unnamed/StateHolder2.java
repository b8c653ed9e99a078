package unnamed;

public final class StateHolder2 {

    public final ObservableState state;

    public final ObservableState savedState;

    public final ObservableState isBusy = StateBase.mutableStateOf(Boolean.FALSE);

    /**
     * Both states start from the same initial value, and isBusy starts false.
     */
    public StateHolder2(Object initial) {
        this.state = StateBase.mutableStateOf(initial);
        this.savedState = StateBase.mutableStateOf(initial);
    }
}
