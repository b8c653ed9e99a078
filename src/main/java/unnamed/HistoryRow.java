package unnamed;

import java.util.List;

/** A history row as generateMonthlyReport builds it from a record. */
public final class HistoryRow extends HistoryItem {
    public HistoryRow(String day, String time, String label, boolean current, Severity severity, String headline, List sites,
                      boolean shieldOn, boolean watched, boolean others, String nickname) {
        super(day, time, label, current, severity, headline, sites, shieldOn, watched, others, nickname);
    }
}
