// Stand-in for androidx.compose.ui.text.style.TextDirection.
package unnamed;

public enum TextDirection {
    DEFAULT, Ltr, Rtl
}
