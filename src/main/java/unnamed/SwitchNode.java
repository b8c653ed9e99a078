package unnamed;

import android.graphics.drawable.Drawable;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * One function type whose meaning is chosen by tag; payload and arg must have the types each case
 * casts them to.
 */
public final class SwitchNode implements pb0 {

    public final int tag;
    public final Object payload;

    /**
     * Always tag 7, wrapping another node; the second argument is not kept.
     */
    public SwitchNode(SwitchNode node, cs0 unused) {
        this.tag = 7;
        this.payload = node;
    }

    public SwitchNode(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object i(Object arg) {
        int tag = this.tag;
        int zero = 0;
        Object payload = this.payload;
        // Java matches case 8 even though default comes first, so default takes every tag outside
        // 0 to 8.
        switch (tag) {
            case 0: {
                e91 view = (e91) arg;
                long time = view.c;
                my1 state = (my1) ((xw) payload).d;
                if (state.i() && state.l().a.g.length() != 0) {
                    ho0 data = state.d;
                    if (data != null && data.d() != null) {
                        ((xw) payload).m(state.l(), time, false, q51.q);
                        zero = 1;
                    }
                }
                if (zero != 0) view.a();
                return q42.a;
            }
            case 1: {
                v1 controller = (v1) payload;
                arg.getClass();
                return controller.a();
            }
            case 2: {
                fp1 manager = (fp1) payload;
                pm1 current = manager.f;
                current.getClass();
                if (!qj0.m(manager.f, current)) {
                    qa1.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                gx0 opts = manager.e;
                Object data = manager.c;
                // One value stays in c; a second moves both into a new set in e and clears c, so c
                // and e are never both set.
                if (opts == null) {
                    if (data == null) {
                        manager.c = arg;
                    } else {
                        // Static read; the value is not used.
                        int seed = bj1.a;
                        gx0 buf = new gx0();
                        buf.a(data);
                        buf.a(arg);
                        manager.e = buf;
                        manager.c = null;
                    }
                } else {
                    if (data != null)
                        qa1.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    opts.a(arg);
                }
                return q42.a;
            }
            case 3: {
                ar1 registry = (ar1) payload;
                // Lazy creation of values and its registration with f.l happen under the same lock
                // as the b call.
                synchronized (registry.g) {
                    zq1 registry2 = registry.i;
                    registry2.getClass();
                    Object keys = registry2.b;
                    keys.getClass();
                    int col = registry2.d;
                    uw0 values = registry2.c;
                    if (values == null) {
                        values = new uw0();
                        registry2.c = values;
                        registry2.f.l(keys, values);
                    }
                    registry2.b(arg, col, keys, values);
                }
                return q42.a;
            }
            case 4: {
                sa view = (sa) arg;
                tb0 cb = (tb0) payload;
                n32 owner = f5.t;
                cb.h(view.e.getValue(), owner.b.i(view.f));
                return q42.a;
            }
            case 5: {
                x10 drawer = (x10) arg;
                Drawable drawable = (Drawable) payload;
                ri graphics = drawer.E().p();
                // The size packs the width and height as float bits in one long.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawer.d() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawer.d() & 0xFFFFFFFFL)));
                drawable.draw(z3.a(graphics));
                return q42.a;
            }
            case 6: {
                pb0 fn = (pb0) arg;
                mw1 callback = (mw1) payload;
                fn.i(callback);
                return q42.a;
            }
            case 7: {
                v22 token = (v22) arg;
                SwitchNode node = (SwitchNode) payload;
                if (token instanceof a2) {
                    node.i(((a2) token).t);
                    // Returns TRUE only for a2 tokens; any other token reaches zb.r and yields
                    // null.
                    return Boolean.TRUE;
                }
                zb.r("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            default: {
                String alias = (String) arg;
                KeyStore keyStore = (KeyStore) payload;
                Certificate candidate;
                try {
                    candidate = keyStore.getCertificate(alias);
                } catch (KeyStoreException e) {
                    throw SwitchNode.<RuntimeException>rethrow(e);
                }
                // A missing alias or a non-X509 certificate both give null.
                return (candidate instanceof X509Certificate) ? (X509Certificate) candidate : null;
            }
            case 8:
                Float delta = (Float) arg;
                dy1 pair = (dy1) payload;
                float clamped = delta;
                float current = pair.a.h() + clamped;
                float max = pair.b.h();
                float min = pair.a.h();
                // With a=10, b=100: delta 95 is cut to 90 and a becomes 100; delta -15 is cut to
                // -10 and a becomes 0.
                if (current > max) {
                    clamped = max - min;
                } else if (current < 0f) {
                    clamped = -pair.a.h();
                }
                pair.a.i(pair.a.h() + clamped);
                // Returns the delta actually applied, not the requested one.
                return clamped;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The original exception propagates as is; the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
