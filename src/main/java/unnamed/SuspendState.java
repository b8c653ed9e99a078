package unnamed;

import java.io.Serializable;

public final class SuspendState extends gr {

    public Object saved;
    public Serializable savedSerializable;
    public m91 source;
    public ae1 owner;
    public ds context;
    public ae1 secondOwner;
    public boolean flag;
    public Object result;
    public int label;
    public final tp host;

    public SuspendState(tp outer, gr completion) {
        super(completion);
        this.host = outer;
    }

    @Override
    public final Object r(Object object) {
        this.result = object;
        // Sets the high bit of label before re-entering host.l with this state.
        this.label |= Integer.MIN_VALUE;
        return this.host.l(false, null, this);
    }
}
