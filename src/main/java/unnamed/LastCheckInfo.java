package unnamed;

/** When this network was last checked (a day text, or null) and whether that check came out clean. */
public final class LastCheckInfo {
    public final String dayText;
    public final boolean hadClean;

    public LastCheckInfo(String dayText, boolean hadClean) {
        this.dayText = dayText;
        this.hadClean = hadClean;
    }
}
