package unnamed;

public final class ReceiptConfig {

    /**
     * One shared q51, built once when the class loads.
     */
    public static final q51 cache = new q51(26);
}
