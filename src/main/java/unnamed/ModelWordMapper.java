package unnamed;

import java.util.Locale;

/** Writes one word of a router model name for display: all-capital words longer than four letters get lower case after the first. */
public final class ModelWordMapper implements Dispatcher {
    public final int kind;

    public ModelWordMapper(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object word) {
        String w = (String) word;
        boolean letters = w.chars().allMatch(Character::isLetter);
        return letters && w.length() > 4 && w.equals(w.toUpperCase(Locale.ROOT)) ? w.charAt(0) + w.substring(1).toLowerCase(Locale.ROOT) : w;
    }
}
