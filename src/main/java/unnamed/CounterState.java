package unnamed;

/** A current value that steps up and down. */
public final class CounterState {
    private int currentValue;

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int value) {
        this.currentValue = value;
    }
}
