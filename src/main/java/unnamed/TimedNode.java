/*
 * A NodeBase subtype holding one mutable time in milliseconds.
 */
package unnamed;

public final class TimedNode extends NodeBase {

    public long timeMillis;
}
