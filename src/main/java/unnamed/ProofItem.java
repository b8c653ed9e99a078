package unnamed;

import java.util.List;

/** One proof item and the advisory technique codes it shows. */
public final class ProofItem {
    public final List codes;

    public ProofItem(List codes) {
        this.codes = codes;
    }
}
