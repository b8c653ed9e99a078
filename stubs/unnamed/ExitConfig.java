// Stand-in for the exit transition of AnimatedVisibility: its options (whether the content is kept while hidden).
package unnamed;

public final class ExitConfig {
    public final Options options;

    public ExitConfig(boolean enabled) {
        this.options = new Options(enabled);
    }

    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
