package unnamed;

import java.util.function.Supplier;

/** Something that names a desk for the pairing state; source gives its address. */
public abstract class IdSource {
    public final Supplier<String> source;

    protected IdSource(Supplier<String> source) {
        this.source = source;
    }
}
