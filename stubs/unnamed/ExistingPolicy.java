// Stand-in for androidx.work.ExistingWorkPolicy (KEEP: unfinished work of the same name stays, the new is dropped).
package unnamed;

public enum ExistingPolicy {
    KEEP
}
