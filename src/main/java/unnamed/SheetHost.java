package unnamed;

/** The app's bottom sheet (Sheets) under the name the site sheet uses. */
public final class SheetHost extends Sheets {
}
