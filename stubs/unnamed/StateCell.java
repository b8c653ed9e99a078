// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): one value, compare-and-set, collectors woken on change.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class StateCell implements StateData {
    private Object value;
    private final ArrayList<CancellableImpl> waiters = new ArrayList<>();

    public StateCell(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object update) {
        ArrayList<CancellableImpl> wake;
        synchronized (this) {
            // An equal value still replaces the held instance here, whereas StateFlowImpl keeps
            // the old one; neither wakes a collector.
            if (Objects.equals(value, update)) {
                value = update;
                return;
            }
            value = update;
            wake = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (CancellableImpl waiter : wake) {
            waiter.resume(Unit.INSTANCE);
        }
    }

    /**
     * The check and the set take the lock separately, whereas StateFlowImpl does both in one
     * atomic step.
     */
    public boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (!Objects.equals(value, expect)) {
                return false;
            }
        }
        setValue(update);
        return true;
    }

    /** Suspends until collector has been given the current value and every distinct one after; ends only by cancellation. */
    public Object collect(Function2 collector, Continuation continuation) {
        return new Collect(this, collector, continuation).invokeSuspend(Unit.INSTANCE);
    }

    private static final class Collect extends ContinuationImpl {
        private final StateCell cell;
        private final Function2 collector;
        private Object last = Markers.NO_VALUE;

        Collect(StateCell cell, Function2 collector, Continuation completion) {
            super(completion);
            this.cell = cell;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (result instanceof FailureResult) {
                throw sneakyThrow(((FailureResult) result).exception);
            }
            while (true) {
                Object current = cell.getValue();
                if (last == Markers.NO_VALUE || !Objects.equals(current, last)) {
                    last = current;
                    if (collector.invoke(current, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    continue;
                }
                CancellableImpl waiter = new CancellableImpl(OwlUtils.intercept(this));
                synchronized (cell) {
                    if (!Objects.equals(cell.value, last)) {
                        continue;
                    }
                    cell.waiters.add(waiter);
                }
                if (waiter.getResult() == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
