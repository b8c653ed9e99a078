// Stand-in for androidx.compose.ui.text.intl.LocaleList: the locales a text is in.
package unnamed;

import java.util.List;
import java.util.Locale;

public final class LocaleList {
    public static final LocaleList EMPTY = new LocaleList(List.of());
    public static final LocaleList DEFAULT = EMPTY;
    public final List<Locale> locales;

    public LocaleList(List<Locale> locales) {
        this.locales = locales;
    }
}
