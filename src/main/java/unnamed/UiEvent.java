package unnamed;

/** Something the screen asks the main controller to do. */
public interface UiEvent {
}
