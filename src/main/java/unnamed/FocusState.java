/*
 * Distinguishes focused from unfocused, with unfocused split by emptiness.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    FocusState() {
    }
}
