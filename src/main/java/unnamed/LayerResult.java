/*
 * Holds the findings and notes for one layer. It also holds combinedValue, computed at
 * construction as ReportUtils.worstStatus over the severity of each finding. equals and hashCode
 * use layer, results and notes but not combinedValue, which depends only on results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LayerResult {
    public final Layer layer;
    public final List results;
    public final List notes;
    public final Severity combinedValue;

    public LayerResult(Layer layer, List results, List notes) {
        super();
        // notes must not be null; getClass throws NullPointerException before any field is set.
        notes.getClass();

        this.layer = layer;
        this.results = results;
        this.notes = notes;
        ArrayList severities = new ArrayList(CollectionFactory.capacityFor(results));

        Iterator iterator = results.iterator();
        while(iterator.hasNext()) {
            severities.add(((Finding) iterator.next()).severity);
        }

        this.combinedValue = ReportUtils.worstStatus(severities);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LayerResult)) {
            return false;
        }

        if(this.layer == ((LayerResult)other).layer && this.results.equals(((LayerResult)other).results) && Equality.equal(this.notes, ((LayerResult)other).notes)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int layerHash = this.layer.hashCode() * 31;
        int combined = HashUtils.combine(this.results, layerHash, 31);
        return this.notes.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "LayerResult(layer=" + this.layer + ", results=" + this.results + ", notes=" + this.notes + ")";
    }
}
