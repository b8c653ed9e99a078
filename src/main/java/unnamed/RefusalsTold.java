/*
 * Records, for one day, the normalized host names already told about a refusal, capped at 50.
 * addTold returns a new record instead of changing this one, and toText renders the record as
 * newline-separated key=value lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RefusalsTold {

    public final String day;

    public final Set names;
    /**
     * Pattern for a day string made of four, two and two digits joined by hyphens.
     */
    public static final DomainPredicate DATE_REGEX = new DomainPredicate("\\d{4}-\\d{2}-\\d{2}");

    public RefusalsTold(String str, Set set) {
        this.day = str;
        this.names = set;
    }

    /**
     * Output is a day line followed by one told line per name, in the set's iteration order. For
     * example, day D with names a and b gives day=D, told=a and told=b on three lines.
     */
    public final String toText() {
        List arrayList = new ArrayList(
            CollectionFactory.sizeHint(this.names));
        Iterator iterator = this.names.iterator();
        while (iterator.hasNext()) {
            StringBuilder sb = new StringBuilder();
            sb.append("told=");
            sb.append((String) iterator.next());
            arrayList.add(sb.toString());
        }
        return CollectionUtils.joinToString(CollectionUtils.plus(AppUtils.listOf("day=" + this.day), arrayList), "\n", null, null, null, 62);
    }

    /**
     * Returns null when nothing changes: the host fails to normalize, the day does not fit
     * DATE_REGEX, the name is already present, or 50 names are stored.
     */
    public final RefusalsTold addTold(String newDay, String node) {
        RefusalsTold current = this;
        String normalized = HostNormalizer.normalize(node);
        if (normalized != null) {
            // A different day starts over with no names
            if (!newDay.equals(this.day)) {
                current = new RefusalsTold(newDay, EmptySet.INSTANCE);
            }
            // Checked after the reset, so a malformed day still yields null rather than an empty
            // record.
            if (DATE_REGEX.matches(newDay)) {
                Set told = current.names;
                if (!told.contains(normalized) && told.size() < 50) {
                    LinkedHashSet set = CollectionUtils.setPlus(normalized, told);
                    return new RefusalsTold(current.day, set);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object expected) {
        if (this == expected) {
            return true;
        }
        if (!(expected instanceof RefusalsTold)) {
            return false;
        }
        if (!UiHelpers.equal(this.day, ((RefusalsTold) expected).day)) {
            return false;
        }
        if (!UiHelpers.equal(this.names, ((RefusalsTold) expected).names)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode() + (this.day.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RefusalsTold(day=");
        sb.append(this.day);
        sb.append(", names=");
        sb.append(this.names);
        return sb.append(')').toString();
    }
}
