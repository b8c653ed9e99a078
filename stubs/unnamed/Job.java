// Stand-in for kotlinx.coroutines.Job (JobSupport): a cancellable job with children and completion handlers.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class Job implements ContextElement {
    public static final ContextKey KEY = new ContextKey() {
    };
    static final PendingState ACTIVE = new PendingState() {
    };

    public final Job parent;
    /** A supervisor's failing children don't cancel it. */
    public final boolean supervisor;
    private Object state = ACTIVE;
    private Throwable cancelCause;
    private final ArrayList<Job> children = new ArrayList<>();
    private final ArrayList<CancelHandler> handlers = new ArrayList<>();
    private boolean bodyDone;
    private Object bodyResult;

    public Job(Job parent) {
        this(parent, false);
    }

    public Job(Job parent, boolean supervisor) {
        this.parent = parent;
        this.supervisor = supervisor;
        if (parent != null) {
            parent.attachChild(this);
        }
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    /** The final value or FailedState once complete, a PendingState before. */
    public final synchronized Object getState() {
        return state;
    }

    public final synchronized boolean isActive() {
        return state instanceof PendingState && cancelCause == null;
    }

    public final synchronized boolean isCompleted() {
        return !(state instanceof PendingState);
    }

    public final synchronized CancellationException getCancellationException() {
        Throwable cause = cancelCause != null ? cancelCause : state instanceof FailedState ? ((FailedState) state).cause : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return new JobCancellationException(cause != null ? "Job was cancelled" : "Job has completed normally", cause, this);
    }

    public final void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new JobCancellationException("Job was cancelled", null, this));
    }

    /** Starts cancelling with cause: cancelling handlers run, children are cancelled, and the job completes when they are done. */
    public final boolean cancelWith(Throwable cause) {
        ArrayList<Object> notify = new ArrayList<>();
        synchronized (this) {
            if (cancelCause != null || !(state instanceof PendingState)) {
                return false;
            }
            cancelCause = cause;
            notify.addAll(children);
            for (CancelHandler handler : handlers) {
                if (handler.runsOnCancelling()) {
                    notify.add(handler);
                }
            }
            handlers.removeIf(CancelHandler::runsOnCancelling);
        }
        for (Object target : notify) {
            if (target instanceof Job) {
                ((Job) target).parentCancelled(this);
            } else {
                ((CancelHandler) target).invoke(cause);
            }
        }
        tryComplete();
        return true;
    }

    public final void parentCancelled(Job parent) {
        cancelWith(parent.getCancellationException());
    }

    /** A child failed with cause: this job cancels too, and takes care of it when it or an ancestor is a coroutine. */
    public final boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        if (supervisor) {
            return false;
        }
        cancelWith(cause);
        return handlesException();
    }

    private boolean handlesException() {
        return hasBody() || parent != null && parent.handlesException();
    }

    public final void attachChild(Job child) {
        Throwable cause;
        synchronized (this) {
            cause = cancelCause;
            if (state instanceof PendingState) {
                children.add(child);
            }
        }
        if (cause != null || isCompleted()) {
            child.parentCancelled(this);
        }
    }

    public final DisposableHandle invokeOnCompletion(boolean onCancelling, CancelHandler handler) {
        handler.job = this;
        Throwable cause;
        synchronized (this) {
            cause = cancelCause;
            boolean now = onCancelling ? cause != null : !(state instanceof PendingState);
            if (!now) {
                handlers.add(handler);
                return handler;
            }
            if (state instanceof FailedState) {
                cause = ((FailedState) state).cause;
            }
        }
        handler.invoke(cause);
        return handler;
    }

    /** Calls handler with the failure cause, or null, once this job is complete. */
    public final DisposableHandle invokeOnCompletion(Dispatcher handler) {
        return invokeOnCompletion(false, new CancelHandler() {
            @Override
            public void invoke(Throwable cause) {
                handler.invoke(cause);
            }
        });
    }

    final synchronized void removeHandler(CancelHandler handler) {
        handlers.remove(handler);
    }

    /** Completes a job without a body with value once its children are done; false if it was already completing. */
    public final boolean complete(Object value) {
        synchronized (this) {
            if (bodyDone || !(state instanceof PendingState)) {
                return false;
            }
            bodyDone = true;
            bodyResult = value;
        }
        tryComplete();
        return true;
    }

    /** Whether the job completes by its body rather than by cancel alone. */
    protected boolean hasBody() {
        return false;
    }

    /** Records the body's outcome (a value or a FailureResult); the job completes once its children are done. */
    protected final void bodyCompleted(Object result) {
        Throwable failure = result instanceof FailureResult ? ((FailureResult) result).exception : null;
        synchronized (this) {
            bodyDone = true;
            bodyResult = failure != null ? new FailedState(failure, false) : result;
        }
        if (failure != null) {
            cancelWith(failure);
        }
        tryComplete();
    }

    final void childCompleted(Job child) {
        synchronized (this) {
            children.remove(child);
        }
        tryComplete();
    }

    private void tryComplete() {
        ArrayList<CancelHandler> toRun;
        Throwable cause;
        synchronized (this) {
            if (!(state instanceof PendingState) || !children.isEmpty() || !(bodyDone || !hasBody() && cancelCause != null)) {
                return;
            }
            cause = bodyResult instanceof FailedState ? ((FailedState) bodyResult).cause : cancelCause;
            state = cause != null ? new FailedState(cause, false) : bodyResult;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (CancelHandler handler : toRun) {
            handler.invoke(cause);
        }
        if (cause != null && !(cause instanceof CancellationException) && (parent == null || !parent.childCancelled(cause))) {
            handleJobException(cause);
        }
        onCompleted(state);
        if (parent != null) {
            parent.childCompleted(this);
        }
    }

    /** A failure no parent took; launched coroutines report it to the context's handler. */
    protected void handleJobException(Throwable cause) {
    }

    protected void onCompleted(Object state) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + (isActive() ? "Active" : !isCompleted() ? "Cancelling" : getState() instanceof FailedState ? "Cancelled" : "Completed") + "}@" + Integer.toHexString(hashCode());
    }
}
