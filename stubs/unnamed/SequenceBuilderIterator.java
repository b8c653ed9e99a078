// Stand-in for kotlin.sequences.SequenceBuilderIterator: the iterator { yield(...) } builder, stepping its suspend block on demand.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceBuilderIterator implements Iterator, Continuation {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;

    private int state;
    private Object nextValue;
    /** The block, paused at its last yield. */
    public Continuation nextStep;

    /** Hands value to the iterator and pauses the block until the next hasNext. */
    public Object yield(Object value, Continuation continuation) {
        nextValue = value;
        state = READY;
        nextStep = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public boolean hasNext() {
        while (state == NOT_READY) {
            Continuation step = nextStep;
            nextStep = null;
            state = DONE;
            step.resumeWith(Unit.INSTANCE);
        }
        return state == READY;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public TaskContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof FailureResult) {
            throw SequenceBuilderIterator.<RuntimeException>sneaky(((FailureResult) result).exception);
        }
        state = DONE;
    }

    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
