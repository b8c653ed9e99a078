/*
 * Re-runs the proof card when the composer restarts it. invoke passes the data, summary and both
 * callbacks captured at construction to ResultScreens.showProofCard, along with the composer it
 * receives.
 */
package unnamed;

/** Restart lambda: calls ResultScreens.showProofCard again with the captured arguments. */
public final class ProofCardRestart implements Function2 {
    private final ProofData data;
    private final ProofSummary summary;
    private final Transformer openProof;
    private final Transformer copyText;
    private final int changed;

    public ProofCardRestart(ProofData data, ProofSummary summary, Transformer openProof, Transformer copyText, int changed, int kind) {
        this.data = data;
        this.summary = summary;
        this.openProof = openProof;
        this.copyText = copyText;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 1 is set on the captured flags before they pass through updateChangedFlags. invoke's
        // own flags argument is not read.
        ResultScreens.showProofCard(data, summary, openProof, copyText, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
