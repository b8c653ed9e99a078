package unnamed;

/**
 * The desk part of the state as the desk buttons change it, by kind: 0 ticket preview closed, 1 pairing
 * offer taken, 2 fix guide asked for, 3 guide closed, 24 notice closed, 25 offer declined, 26 unpaired,
 * 27 ticket going out, 28 no fix guide found; 4 is a do-nothing click.
 */
public class DialogEvent implements Dispatcher {
    public final int kind;

    public DialogEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 4) return Unit.INSTANCE;
        PairingUpdate s = (PairingUpdate) value;
        switch (kind) {
            case 0:
            case 27:
                return PairingUpdate.copy$default(s, null, null, null, null, null, false, null, null, null, false, null, null, kind == 0 ? 0xfff & ~16 : 0xfff & ~(16 | 128));
            case 1:
            case 25:
                return PairingUpdate.copy$default(s, null, null, null, null, null, false, null, null, null, false, null, null, 0xfff & ~(4 | 8 | 128));
            case 3:
                return PairingUpdate.copy$default(s, null, null, null, null, null, false, null, null, null, false, null, null, 0xfff & ~256);
            case 26:
                return new PairingUpdate(null, null, null, null, null, false, null, null, null, false, null, null);
            case 28:
                return PairingUpdate.copy$default(s, null, null, null, null, null, false, null, PairingStatus.NO_GUIDE, null, false, null, null, 0xfff & ~128);
            default:
                // 2 and 24: the last status notice goes.
                return PairingUpdate.copy$default(s, null, null, null, null, null, false, null, null, null, false, null, null, 0xfff & ~128);
        }
    }
}
