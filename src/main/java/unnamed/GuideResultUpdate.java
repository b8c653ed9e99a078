package unnamed;

/** Kind 1: puts a fetched fix guide in the desk state; a fresh one (not from start-up) opens the guide sheet. */
public final class GuideResultUpdate implements Dispatcher {
    public final int kind;
    public final String guide;
    public final boolean fromInitResult;

    public GuideResultUpdate(int kind, String guide, boolean fromInitResult) {
        this.kind = kind;
        this.guide = guide;
        this.fromInitResult = fromInitResult;
    }

    @Override
    public Object invoke(Object state) {
        PairingUpdate s = (PairingUpdate) state;
        return PairingUpdate.copy$default(s, null, null, null, null, null, !fromInitResult || s.guideEnabled, null, null, guide,
                false, null, null, 0xfff & ~(32 | 256));
    }
}
