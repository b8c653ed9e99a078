// Stand-in for androidx.compose.runtime.saveable.SaverKt: autoSaver, which keeps values as they are.
package unnamed;

public final class SaveableTypes {
    public static final Saveable defaultSaver = new Saveable() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    private SaveableTypes() {
    }
}
