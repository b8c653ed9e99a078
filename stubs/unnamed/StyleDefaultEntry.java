// Stand-in for the entries of the span-style default table.
package unnamed;

public enum StyleDefaultEntry {
    COLOR, FONT_SIZE, LETTER_SPACING, BACKGROUND
}
