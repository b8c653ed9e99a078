// Stand-in for emoji2's background initializer contract (EmojiCompatInitializer's loader).
package unnamed;

public interface BackgroundInitializer {
    void initialize(UiComposables callback);
}
