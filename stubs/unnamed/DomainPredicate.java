// Stand-in for kotlin.text.Regex.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DomainPredicate {
    public final Pattern pattern;

    public DomainPredicate(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Regex(pattern, RegexOption.IGNORE_CASE): option 0 is IGNORE_CASE. */
    public DomainPredicate(String pattern, int option) {
        // Any option other than 0 compiles with no flags here, while Kotlin's Regex applies each
        // RegexOption's own flags.
        this.pattern = Pattern.compile(pattern, option == 0 ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    public boolean test(CharSequence input) {
        return matches(input);
    }

    /** matchEntire: the match of the whole input, or null. */
    public MatchResult match(CharSequence input) {
        Matcher m = pattern.matcher(input);
        return m.matches() ? new MatchResult(m) : null;
    }

    public String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    /** Kotlin split: the parts between matches, trailing empty parts kept. */
    public List split(CharSequence input) {
        ArrayList parts = new ArrayList();
        Matcher m = pattern.matcher(input);
        int start = 0;
        while (m.find()) {
            parts.add(input.subSequence(start, m.start()).toString());
            start = m.end();
        }
        parts.add(input.subSequence(start, input.length()).toString());
        return parts;
    }

    /** find: the first match in input, or null. */
    public static MatchResult find(DomainPredicate regex, CharSequence input) {
        Matcher m = regex.pattern.matcher(input);
        return m.find() ? new MatchResult(m) : null;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
