// Stand-in for androidx.compose.ui.text.intl.AndroidLocaleList's list: the java Locales it holds.
package unnamed;

import java.util.List;

public final class LocaleWrapper {
    public final List list;

    public LocaleWrapper(List list) {
        this.list = list;
    }

    public boolean equals(Object o) {
        return o instanceof LocaleWrapper && ((LocaleWrapper) o).list.equals(list);
    }

    public int hashCode() {
        return list.hashCode();
    }
}
