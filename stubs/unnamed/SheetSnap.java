// Stand-in for the launched block that snaps a bottom sheet to partially expanded (any kind).
package unnamed;

/**
 * Moves the sheet straight to partially expanded through confirmValueChange, whatever its kind.
 */
public final class SheetSnap extends SuspendLambdaBase implements Function2 {
    public final SheetModel sheet;
    public final int kind;

    public SheetSnap(SheetModel sheet, Continuation completion, int kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SheetSnap(sheet, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetSnap) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sheet.moveTo(SheetPosition.PartiallyExpanded);
        return Unit.INSTANCE;
    }
}
