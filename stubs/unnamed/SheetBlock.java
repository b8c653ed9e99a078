// Stand-in for the launched blocks that move a bottom sheet: kind 0 to partially expanded, kind 1 hidden.
package unnamed;

/**
 * Moves the sheet at once through confirmValueChange: kind 0 to partially expanded, other kinds to
 * hidden.
 */
public final class SheetBlock extends SuspendLambdaBase implements Function2 {
    public final SheetModel sheet;
    public final int kind;

    public SheetBlock(SheetModel sheet, Continuation completion, int kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SheetBlock(sheet, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sheet.moveTo(kind == 0 ? SheetPosition.PartiallyExpanded : SheetPosition.Hidden);
        return Unit.INSTANCE;
    }
}
