/*
 * Adds a mutable long timestamp field to TimedBase.
 */
package unnamed;

public final class Timestamped extends TimedBase {

  public long timestamp;
}
