package unnamed;

/** When a press source leaves: the press it held is dropped. */
public final class DisposeLambda implements Dispatcher {
    private final MutableValue press;

    public DisposeLambda(int kind, MutableValue press, InteractionSpec source) {
        this.press = press;
    }

    @Override
    public Object invoke(Object scope) {
        return (Disposer) () -> press.setValue(null);
    }
}
