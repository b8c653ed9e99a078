// Stand-in for the launched block that expands a bottom sheet fully.
package unnamed;

public final class ExpandSuspend extends SuspendLambdaBase implements Function2 {
    public final SheetModel sheet;
    public final int kind;

    public ExpandSuspend(SheetModel sheet, Continuation completion, int kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ExpandSuspend(sheet, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExpandSuspend) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sheet.moveTo(SheetPosition.Expanded);
        return Unit.INSTANCE;
    }
}
