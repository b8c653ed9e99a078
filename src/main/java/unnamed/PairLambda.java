package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Kind 21 on a guide: closes the guide and goes on to the text. Kind 23: shares the month's report
 * text. Kind 21 on a work database: stores a finished worker's output in its spec.
 */
public final class PairLambda implements SocketSupplier, Dispatcher {
    private final int kind;
    private final Object first;
    private final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        ScreenModel model = (ScreenModel) first;
        if (kind == 23) {
            model.onShare.invoke(((HistoryReport) second).text);
        } else {
            model.onCloseGuide.invoke();
            ((SocketSupplier) second).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object db) {
        WorkSpec spec = ((WorkDatabase) db).handle.find((String) second);
        if (spec != null) spec.output = (Data) first;
        return Unit.INSTANCE;
    }
}
