package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The published advisory (NCSC, APT28): the DNS servers and router models it names. */
public final class SiteFilter {
    public static final LazyValue instance = new LazyValue(() -> new DefaultValueProvider(1).invoke());
    /** Text that starts the part of a model name left out of matching, e.g. a revision in brackets. */
    public static final List ignoredWords = List.of(" (", " [", ",");

    public static final class DateFormat {
        public boolean isValid(String text) {
            try {
                LocalDate.parse(text);
                return true;
            } catch (DateTimeParseException | NullPointerException e) {
                return false;
            }
        }
    }

    public static final DateFormat DATE_FORMAT = new DateFormat();

    public final String listedLabel;
    public final String published;
    public final String retrieved;
    public final String page;
    public final Set listedAddresses;
    public final ArrayList models;
    /** The month of publication, e.g. "April 2026". */
    public final String publishedLabel;

    public SiteFilter(String title, String published, String retrieved, String page, Set listedAddresses, ArrayList models) {
        this.listedLabel = title;
        this.published = published;
        this.retrieved = retrieved;
        this.page = page;
        this.listedAddresses = listedAddresses;
        this.models = models;
        this.publishedLabel = LocalDate.parse(published).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
    }

    /** The upper-case letter-and-digit words of a text, in order. */
    public static ArrayList parseSite(String text) {
        ArrayList words = new ArrayList();
        for (String w : text.toUpperCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) words.add(w);
        }
        return words;
    }
}
