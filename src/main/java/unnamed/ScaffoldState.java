package unnamed;

/** How an app dialog may be dismissed: by back press and by a tap outside it. */
public final class ScaffoldState {
    public final boolean dismissOnBackPress = true;
    public final boolean dismissOnClickOutside = true;
}
