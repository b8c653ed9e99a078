package unnamed;

public abstract class FlowDefaults {
    public static final int concurrency;

    static {
        // concurrency stays 0 whatever the property holds; 16 is only the property's default.
        concurrency = 0;
        // The property is read for its range check only; its value is not kept.
        GeneralUtils.getLongSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
