/*
 * Identifies a work spec together with a generation number; equality and hashing use both fields.
 */
package unnamed;

public final class WorkGenerationalId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String id, int generation) {
        // getClass throws NullPointerException for a null id, so workSpecId is never null.
        id.getClass();
        this.workSpecId = id;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof WorkGenerationalId)) return false;

        WorkGenerationalId o = (WorkGenerationalId) other;

        if (!ObjectUtils.equal(this.workSpecId, o.workSpecId)) return false;

        return this.generation == o.generation;
    }

    @Override
    public int hashCode() {
        // Generation plus 31 times the id's hash: an id hashing to 10 with generation 2 gives 312.
        return Integer.hashCode(generation) + workSpecId.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("WorkGenerationalId(workSpecId=");
        return Formatter.finish(str.append(workSpecId).append(", generation="), generation, ')');
    }
}
