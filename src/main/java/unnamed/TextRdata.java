package unnamed;

import java.util.List;

/** TXT data: its strings, and their concatenation as one text. */
public final class TextRdata extends DnsRdata {
    public final List strings;
    public final String text;

    public TextRdata(List strings) {
        this.strings = strings;
        this.text = String.join("", (List<String>) strings);
    }
}
