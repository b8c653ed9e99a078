package unnamed;

public final class ResultContinuation extends gr {
    public final ConnectivityRepository owner;
    public zd1 pending;
    public Object result;
    public int resultFlags;

    public ResultContinuation(ConnectivityRepository connectivityRepository, gr completion) {
        super(completion);
        this.owner = connectivityRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags, then re-enters the owner with this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.a(0L, this);
    }
}
