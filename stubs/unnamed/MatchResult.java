// Stand-in for kotlin.text.MatchResult.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatchResult {
    private final ArrayList values = new ArrayList();

    public MatchResult(Matcher matcher) {
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
    }

    /** The whole match then each group; an unmatched group is "". */
    public List groups() {
        return values;
    }
}
