/*
 * The kinds of Wi-Fi security, each with a display label and a flag for whether it counts as
 * secured; only OPEN is unsecured.
 */
package unnamed;

import java.util.List;

/** How a Wi-Fi network is secured. */
public enum SecurityType {
    OPEN("open", false),
    OPEN_ENCRYPTED("open with encryption", true),
    WEP("WEP", true),
    PERSONAL("password (WPA)", true),
    ENTERPRISE("enterprise (WPA)", true);

    /**
     * Every constant in declaration order, as an unmodifiable list.
     */
    public static final List ALL = List.of(values());

    public final String label;
    public final boolean secured;

    SecurityType(String label, boolean secured) {
        this.label = label;
        this.secured = secured;
    }
}
