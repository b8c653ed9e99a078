/*
 * Draws a proof card body from fields captured at construction. First comes the summary text, then
 * a primary button whose click passes the held data to openProof, then an outlined card whose
 * click passes the same data to copyText.
 */
package unnamed;

import dev.selrotec.owl.R;

/** The proof card's body: its summary, a button that opens the proof and one that copies it. */
public final class ProofContentLambda extends ScreenBody {
    private final ProofData data;
    private final ProofSummary summary;
    private final Transformer openProof;
    private final Transformer copyText;

    public ProofContentLambda(ProofData data, ProofSummary summary, Transformer openProof, Transformer copyText, int kind) {
        this.data = data;
        this.summary = summary;
        this.openProof = openProof;
        this.copyText = copyText;
    }

    @Override
    void draw(Scope2 c) {
        // The test tags proof-summary, see-proof and proof-copy let tests find each control.
        UiComponents.plainText(summary.text, UiHelpers.testTag(Scope.Companion, "proof-summary"), c, 0, 0);
        UiComponents.primaryButton(0, 0, () -> openProof.invoke(data), c, UiHelpers.testTag(Scope.Companion, "see-proof"), UiText.text(R.string.see_proof, c), true);
        UiComponents.outlinedCard(UiText.text(R.string.copy_value, c), () -> copyText.invoke(data), UiHelpers.testTag(Scope.Companion, "proof-copy"), true, 0L, c, 0, 16);
    }
}
