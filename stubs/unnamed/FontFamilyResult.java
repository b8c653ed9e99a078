// Stand-in for an R8-merged holder: FontsContractCompat.FontFamilyResult (status, fonts), and the holder/index pair other callers keep.
package unnamed;

public final class FontFamilyResult {
    public int status;
    public Object fonts;
    public Object holder;
    public int index;

    public FontFamilyResult() {
    }

    public FontFamilyResult(int status, Object fonts) {
        this.status = status;
        this.fonts = fonts;
    }
}
