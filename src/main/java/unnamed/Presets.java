package unnamed;

public abstract class Presets {
    public static final j20 primary;
    public static final j20 secondary;

    static {
        // The two presets share the first argument 0 and differ only in the fq0 code passed.
        fq0 primaryFactory = new fq0(26);
        primary = new j20(0, primaryFactory);
        fq0 secondaryFactory = new fq0(27);
        secondary = new j20(0, secondaryFactory);
    }
}
