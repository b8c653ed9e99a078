/*
 * An immutable value holder: the constructor copies its eleven arguments into public final fields
 * with no checks, so a null or empty value is kept exactly as given.
 */
package unnamed;

import java.util.List;

/** One history row as the history screen shows it; rows of one day share the key. */
public class HistoryItem {
    public final String key;
    public final String time;
    public final String label;
    public final boolean current;
    public final Severity severity;
    public final String headline;
    public final List sites;
    public final boolean shieldOn;
    public final boolean watched;
    public final boolean others;
    public final String nickname;

    public HistoryItem(String day, String time, String label, boolean current, Severity severity, String headline, List sites,
                       boolean shieldOn, boolean watched, boolean others, String nickname) {
        // The day argument is stored as key, the only field named differently from its parameter,
        // so code that needs the row's day must read key.
        this.key = day;
        this.time = time;
        this.label = label;
        this.current = current;
        this.severity = severity;
        this.headline = headline;
        this.sites = sites;
        this.shieldOn = shieldOn;
        this.watched = watched;
        this.others = others;
        this.nickname = nickname;
    }
}
