package unnamed;

/** Carries out the screen's UiEvents. */
public interface MainController {
    void handle(UiEvent event);
}
