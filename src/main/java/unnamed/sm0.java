package unnamed;

public final class sm0 extends dv0 implements tm0 {

    public ub0 t;

    @Override
    public final pt0 e(qt0 scope, jt0 measurable, long constraints) {
        return (pt0) t.d(scope, measurable, new eq(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + t + ")";
    }
}
