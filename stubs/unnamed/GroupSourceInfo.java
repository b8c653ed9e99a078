// Stand-in for androidx.compose.runtime.GroupSourceInformation: a group's source text and slot offset.
package unnamed;

public final class GroupSourceInfo {
    public final String sourceInformation;
    public final int offset;

    public GroupSourceInfo(String sourceInformation, int offset) {
        this.sourceInformation = sourceInformation;
        this.offset = offset;
    }
}
