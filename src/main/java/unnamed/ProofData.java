package unnamed;

/** A proof the proof card opens and copies: a dig's ProofResult. */
public interface ProofData {
}
