/*
 * Immutable record of a route change: its kind, the instant it took effect, and the before and
 * after lists. Equality and hashing use kind, since, was and now. source always holds the same
 * value as kind, so leaving it out of them loses nothing.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class HandoutChange {

    public final RouteChangeKind kind;

    /** The kind, as the report panel names it. */
    public final RouteChangeKind source;

    public final Instant since;

    public final List was;

    public final List now;

    public HandoutChange(RouteChangeKind routeChangeKind, Instant instant, List list, List list2) {
        this.kind = routeChangeKind;
        this.source = routeChangeKind;
        this.since = instant;
        this.was = list;
        this.now = list2;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise all four compared fields must match.
        if (this != other) {
            if (other instanceof HandoutChange) {
                if (this.kind == ((HandoutChange) other).kind) {
                    if (UiHelpers.equal(this.since, ((HandoutChange) other).since)) {
                        if (UiHelpers.equal(this.was, ((HandoutChange) other).was)) {
                            if (UiHelpers.equal(this.now, ((HandoutChange) other).now)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds kind, then since, then was through multiplier 31 before adding now's hash, so
        // field order affects the result. since and now must be non-null here.
        return this.now.hashCode() + HashUtils.combine(this.was, (this.since.hashCode() + (this.kind.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HandoutChange(kind=").append(this.kind).append(", since=").append(this.since).append(", was=").append(this.was).append(", now=").append(this.now).append(")");
        return sb.toString();
    }
}
