// Stand-in for androidx.compose.foundation.MutatePriority: who is scrolling.
package unnamed;

public enum RefreshSource {
    Default, UserInput, PreventUserInput
}
