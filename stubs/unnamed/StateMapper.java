// Stand-in for the shared mapper a state callback's key goes through before the callback gets it: the key as it is.
package unnamed;

public final class StateMapper {
    public static final StateMapper INSTANCE = new StateMapper();
    public final Dispatcher function = value -> value;
}
