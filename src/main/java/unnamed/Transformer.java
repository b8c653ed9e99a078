package unnamed;

/** A one-argument callback the result screens take: semantics blocks and the proof screen's actions. */
public interface Transformer extends Dispatcher {
}
