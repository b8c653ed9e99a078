package unnamed;

public abstract class FlowDefaults {
    public static final int concurrency;

    static {
        // concurrency takes the property's value; 16 is only the property's default.
        // The property is range checked and its value is kept.
        concurrency = (int) GeneralUtils.getLongSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
