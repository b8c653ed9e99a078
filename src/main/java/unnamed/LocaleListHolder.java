/*
 * Wraps a LocaleWrapper as a value type: two holders are equal when their wrappers are equal, and
 * the hash and the text both come from the wrapper's list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    public final LocaleWrapper localeList;

    static {
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public LocaleListHolder(LocaleWrapper localeWrapper) {
        this.localeList = localeWrapper;
    }

    /**
     * Any object that is not a holder, including null, is unequal; a holder whose wrapper is null
     * throws when compared.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListHolder) {
            LocaleWrapper other = ((LocaleListHolder) obj).localeList;
            if (this.localeList.equals(other)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.localeList.list.hashCode();
    }

    public final String toString() {
        return this.localeList.list.toString();
    }
}
