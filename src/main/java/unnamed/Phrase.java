/*
 * Message key plus arguments. format fills the key's template with String.format, formatting
 * nested Phrase arguments first; flatten lists this phrase and every nested one depth-first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Phrase {
    public final List args;
    public final ReportMessage key;

    public Phrase(ReportMessage key, List args) {
        this.key = key;
        this.args = args;
    }

    /**
     * Non-Phrase arguments are skipped; e.g. A with args [B(args [C]), "x"] gives [A, B, C].
     */
    public final ArrayList flatten() {
        List sub = AppUtils.singletonListOf(this);
        ArrayList sub2 = new ArrayList();
        for (Object obj : this.args) {
            if (obj instanceof Phrase) {
                sub2.add(obj);
            }
        }
        ArrayList sub3 = new ArrayList();
        for (Object phrase : sub2) {
            CollectionUtils.addAll(sub3, ((Phrase) phrase).flatten());
        }
        return CollectionUtils.plus(sub, sub3);
    }

    public final String format() {
        // Locale.ROOT keeps the output independent of device locale, e.g. %.1f of 1.5 prints
        // "1.5", not "1,5".
        Locale locale = Locale.ROOT;
        String key = this.key.template;
        Iterable args = this.args;
        ArrayList sub = new ArrayList(CollectionUtils.sizeOf(args));
        for (Object next : args) {
            Phrase phrase = next instanceof Phrase ? (Phrase) next : null;
            sub.add(phrase != null ? phrase.format() : next);
        }
        Object[] args2 = sub.toArray(new Object[0]);
        // A template needing more arguments than given throws MissingFormatArgumentException.
        return String.format(locale, key, Arrays.copyOf(args2, args2.length));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Phrase)) {
            return false;
        }
        Phrase phrase = (Phrase) other;
        return this.key == phrase.key && this.args.equals(phrase.args);
    }

    public final int hashCode() {
        // Uses key and args, the same fields equals compares.
        return this.args.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Phrase(key=" + this.key + ", args=" + this.args + ")";
    }
}
