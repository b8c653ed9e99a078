package unnamed;

import dev.selrotec.owl.R;

public final class BackButtonContent implements ub0 {

    public final int kind;

    public BackButtonContent(int i) {
        kind = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        q42 value = q42.a;
        boolean condition = false;
        // kind 0 draws the item in obj; any other kind draws the back label text.
        switch (kind) {
            case 0: {
                xq item = (xq) obj;
                mc0 composable = (mc0) obj2;
                int changed = (Integer) obj3;
                // When the caller's bits in mask 6 are clear, records whether item changed (4) or
                // not (2).
                if ((changed & 6) == 0) {
                    changed |= composable.f(item) ? 4 : 2;
                }
                // O decides from the changed bits whether to run the body; if it does not, R is
                // called instead.
                if (composable.O(changed & 1, (changed & 0x13) != 18)) {
                    ag.a(pt.p(wp1.b(ba2.I(bv0.a, 0.0F, br.g, 1).c(wp1.a), br.f), item.c, pj0.t), composable, 0);
                } else {
                    dev.selrotec.owl.R();
                }
                return value;
            }
            default: {
                ih1 icon = (ih1) obj;
                mc0 composable = (mc0) obj2;
                int changed = (Integer) obj3;
                if (composable.O(changed & 1, (changed & 0x11) != 16 ? true : condition)) {
                    iz1.b(kd0.N(R.string.fix_back, composable), null, l20.k, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((a42) composable.j(c42.a)).m, composable, 0, 0, 131066);
                } else {
                    dev.selrotec.owl.R();
                }
                return value;
            }
        }
    }
}
