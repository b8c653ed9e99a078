package unnamed;

public abstract class MainDispatchers {
    public static final Delay2 mainDispatcher;

    static {
        int i = cv1.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        // The main dispatcher only serves as delay source when the property is set to true
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            // The fallback xt.p is used when the property is missing, cannot be read because of a
            // SecurityException, or does not parse as true.
            mainDispatcher = xt.p;
        } else {
            ju defaultDispatcher = qy.a;
            ce0 main = es0.a;
            Delay2 delay = main;
            ce0 immediate = main.k;
            // A null main dispatcher also falls back to xt.p.
            if (delay == null) {
                delay = xt.p;
            }
            mainDispatcher = delay;
        }
    }
}
