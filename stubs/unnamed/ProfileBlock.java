// Stand-in for androidx.profileinstaller.WritableFileSection: one section of an S-format profile.
package unnamed;

public final class ProfileBlock {
    public final int type;
    public final byte[] data;
    public final boolean compressed;

    public ProfileBlock(int type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
