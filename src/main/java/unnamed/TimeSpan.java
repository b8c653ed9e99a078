package unnamed;

import java.time.Instant;

/** A stretch of time, such as one shield session. */
public class TimeSpan {
    public final Instant start;
    public final Instant end;

    public TimeSpan(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }
}
