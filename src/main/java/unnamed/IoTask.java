package unnamed;

/** The view model's work on the IO dispatcher: mode 1 the start (widget, history), mode 3 a job given to launchJob. */
public final class IoTask extends SuspendLambdaBase implements Function2 {
    public final Object subject;
    public final DigViewModel model;
    public final int mode;

    public IoTask(Object subject, DigViewModel model, Continuation continuation, int mode) {
        super(2, continuation);
        this.subject = subject;
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IoTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new IoTask(subject, model, continuation, mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (mode == 3) {
            // A failed desk call shows as the desk part's status.
            try {
                ((SocketSupplier) subject).invoke();
            } catch (DeskError e) {
                model.updateState(new SwitchedContinuation(13, model, e));
            }
        } else {
            model.clearWidget();
            model.generateMonthlyReport();
        }
        return Unit.INSTANCE;
    }
}
