// Stand-in for androidx.compose.ui.text.intl's platform locale delegate: the system's current locales.
package unnamed;

import java.util.ArrayList;

public final class LocaleProvider {
    public static final LocaleProvider instance = new LocaleProvider();

    /** The current system locales, most preferred first. */
    public LocaleList current() {
        android.os.LocaleList system = android.os.LocaleList.getDefault();
        ArrayList<java.util.Locale> locales = new ArrayList<>();
        for (int i = 0; i < system.size(); i++) locales.add(system.get(i));
        return new LocaleList(locales);
    }
}
