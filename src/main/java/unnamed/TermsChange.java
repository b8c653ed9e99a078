/*
 * A change found in a network's terms, built on the four fields that DefaultSets holds.
 */
package unnamed;

import java.time.Instant;

/** A network terms change found against history; confirmed once the history held the earlier value. */
public final class TermsChange extends DefaultSets implements TermsModel {
    public final boolean confirmed;

    public TermsChange(NetworkChange kind, Instant since, String was, String detail) {
        super(kind, since, was, detail);
        // A known since instant marks the change as confirmed, and a null one leaves it
        // unconfirmed.
        this.confirmed = since != null;
    }

    @Override
    public boolean equals(Object o) {
        // Only the four fields are compared, and hashCode uses the same four; confirmed follows
        // from since, so it needs no check of its own.
        return o instanceof TermsChange && ((TermsChange) o).kind == kind && Equality.areEqual(((TermsChange) o).since, since)
                && Equality.areEqual(((TermsChange) o).was, was) && Equality.areEqual(((TermsChange) o).detail, detail);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, since, was, detail);
    }
}
