package unnamed;

/**
 * Dispatches on kind to one of several calls; the types of target and arg depend on kind, and a
 * mismatch throws ClassCastException.
 */
public final class LambdaAdapter implements tb0 {
    public final Object arg;
    public final int flags;
    public final int kind;
    public final Object target;

    public LambdaAdapter(int flags, int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object changed) {
        int kind = this.kind;
        q42 unit = q42.a;
        int flags = this.flags;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ln) target).g(arg, (Scope2) obj, pa0.O(flags) | 1);
                return unit;
            case 1:
                ht0.c((fc1) arg, (ln) target, (Scope2) obj, pa0.O(flags | 1));
                return unit;
            case 2:
                ht0.d((fc1[]) target, (tb0) arg, (Scope2) obj, pa0.O(flags | 1));
                return unit;
            case 3:
                FixGuideScreens.FixBadge(flags, (hd0) target, (String) arg, (Scope2) obj, pa0.O(1));
                return unit;
            case 4:
                AppUtils.f(flags, (eb0) target, (String) arg, (Scope2) obj, pa0.O(385));
                return unit;
            case 5:
                UiComponents.statusIcon((Severity) target, (Scope) arg, (Scope2) obj, pa0.O(flags | 1));
                return unit;
            // Covers every kind other than 0 to 5.
            default:
                ((o22) target).a(arg, (Scope2) obj, pa0.O(flags | 1));
                return unit;
        }
    }

    /**
     * Fixes kind 1, the ht0.c call.
     */
    public LambdaAdapter(fc1 arg, ln target, int flags) {
        this.kind = 1;
        this.arg = arg;
        this.target = target;
        this.flags = flags;
    }

    public LambdaAdapter(int flags, int unused, int kind, Object target, String arg) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
        this.arg = arg;
    }
}
