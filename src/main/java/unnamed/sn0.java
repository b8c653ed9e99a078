package unnamed;

public final class sn0 extends rr1 {

    public final fr i;

    public sn0(ds ds, tb0 tb) {
        super(ds, false);
        this.i = kd0.f(this, this, tb);
    }

    /**
     * A failure is passed to g as a pf1 and then rethrown.
     */
    @Override
    public final void a0() {
        fr continuation;
        continuation = this.i;
        try {
            pt.Q(kd0.z(continuation), q42.a);
        } catch (Throwable th) {
            g(new pf1(th));
            throw th;
        }
    }
}
