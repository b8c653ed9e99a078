/*
 * Wraps another function and adapts its input or output according to type. Type 0 maps a pointer
 * node to its gesture's Boolean result, type 1 records the result's bits in a shared bit set, and
 * any other type forwards a Long unchanged.
 */
package unnamed;

public final class SwitchingTransform
implements Dispatcher {

    public final int type;
    public final Dispatcher func;

    public SwitchingTransform(Dispatcher block, int line) {
        type = line;
        func = block;
    }

    @Override
    public final Object invoke(Object value) {

        Dispatcher blk = func;

        switch (type) {
            case 0 -> {

                ValueSource snapshot = (ValueSource) value;

                Boolean strongSkip;

                if (snapshot instanceof PointerScopeImpl node) {
                    strongSkip = (Boolean) blk.invoke(node.gesture);
                    // getClass throws NullPointerException if the wrapped function returned null.
                    strongSkip.getClass();
                }
                else
                {
                    // Any input that is not a PointerScopeImpl fails the assertion.
                    Assertions.fail("Node is not a GestureNode instance");
                    strongSkip = null;
                }

                return strongSkip;
            }
            case 1 -> {

                BitSetData bitSetData = (BitSetData) value;
                BitSetResult result = (BitSetResult) blk.invoke(bitSetData);

                synchronized (BitSetHolder.LOCK) {
                    // The read and the write of the shared bits both happen under
                    // BitSetHolder.LOCK, so concurrent calls cannot lose each other's bits.
                    BitSetHolder.bits = BitSetHolder.bits.or(result.getBits());
                }

                return result;
            }

            default -> {
                Long num = (Long) value;
                num.getClass();
                return blk.invoke(num);
            }
        }
    }
}
