package unnamed;

/** What an icon outline path is built for (TypefaceCompatApi29.buildIconPath). */
public interface IconSpec {
    /** The colour the outline is filled with. */
    long color();
}
