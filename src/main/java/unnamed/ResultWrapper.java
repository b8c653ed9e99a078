/*
 * Wraps a source Indexer in a ConfiguredIndexer using the current config.
 */
package unnamed;

public final class ResultWrapper extends AbstractWrapper {
   public TopInsets config;

   @Override
   public final Indexer wrap(Indexer source) {
      TopInsets config = this.config;
      return new ConfiguredIndexer(source, config);
   }
}
