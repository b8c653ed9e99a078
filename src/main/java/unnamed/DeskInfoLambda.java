package unnamed;

/** Kind 29: a recheck is going out, so the last desk status and any report preview are cleared. */
public final class DeskInfoLambda implements Dispatcher {
    public final int kind;

    public DeskInfoLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return PairingUpdate.copy$default((PairingUpdate) state, null, null, null, null, null, false, null, null, null,
                false, null, null, 0xfff & ~(16 | 128));
    }
}
