// Stand-in for androidx.profileinstaller.ProfileVersion: the profile and metadata format versions.
package unnamed;

public abstract class SharedDefs {
    /** V015_S: sections, some compressed. */
    public static final byte[] blockProfileVersion = {'0', '1', '5', '\0'};
    /** V010_P: one compressed body. */
    public static final byte[] compressedProfileVersion = {'0', '1', '0', '\0'};
    /** V009_O_MR1. */
    public static final byte[] interleavedProfileVersion = {'0', '0', '9', '\0'};
    /** V005_O: one file per dex, ':' separated keys. */
    public static final byte[] legacyProfileVersion = {'0', '0', '5', '\0'};
    /** V001_N: 2-byte counts, ':' separated keys. */
    public static final byte[] oldestProfileVersion = {'0', '0', '1', '\0'};
    public static final byte[] metadataVersionOne = {'0', '0', '1', '\0'};
    public static final byte[] metadataVersionTwo = {'0', '0', '2', '\0'};
    /** The default graphics-scope content a scroll container binds: none, the container adds nothing of its own. */
    public static final ComposableLambda defaultContent = null;
}
