// Stand-in for androidx.compose.foundation.text.selection.CrossStatus.
package unnamed;

public enum CrossingState {
    CROSSED, NOT_CROSSED, COLLAPSED
}
