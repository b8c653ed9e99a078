package unnamed;

import java.util.ArrayList;

/** Address ranges, each a JsonField of the network's bytes and its prefix length (Google Public DNS's). */
public final class AddressRanges {
    public static final LazyValue current = new LazyValue(() -> new DefaultValueProvider(22).invoke());

    public final ArrayList ranges;

    public AddressRanges(ArrayList ranges) {
        this.ranges = ranges;
    }
}
