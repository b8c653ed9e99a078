package unnamed;

import java.util.List;

/** The layers a check looks at, from the phone's link outwards. */
public enum Layer {
    WIFI("Wi-Fi"),
    ROUTER("Router"),
    DNS("DNS"),
    INTERNET("Internet");

    public static final List entries = List.of(values());
    public static final List LAYERS = entries;

    public final String title;
    public final String label;
    public final String name;

    Layer(String title) {
        this.title = title;
        this.label = title;
        this.name = title;
    }
}
