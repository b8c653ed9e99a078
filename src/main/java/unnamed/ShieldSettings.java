package unnamed;

public final class ShieldSettings {

    /**
     * One shared op, built once when the class loads.
     */
    public static final op defaults = new op(1);
}
