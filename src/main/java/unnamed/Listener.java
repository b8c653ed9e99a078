/*
 * Component notified through onEvent; onStart is optional and does nothing unless an
 * implementation overrides it.
 */
package unnamed;

public interface Listener extends Component {
    void onEvent(EventInfo event);

    default void onStart() {
    }
}
