// Stand-in for the EmojiCompat.InitCallback of Compose's EmojiCompatStatus: turns its state true once emoji load.
package unnamed;

public final class LoadListener {
    public final MutableState state;
    public final Object owner;

    public LoadListener(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(true);
    }
}
