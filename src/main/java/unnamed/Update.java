package unnamed;

/** One new value for a ViewModelState's source. */
public final class Update {
    public final Object value;

    public Update(Object value) {
        this.value = value;
    }
}
