// Stand-in for androidx.profileinstaller.DexProfileData: one dex file's classes and methods in a baseline profile.
package unnamed;

import java.util.TreeMap;

public final class DexProfileEntry {
    public final Object apkName;
    public final Object dexName;
    public final long dexChecksum;
    public int classSetSize;
    public final int hotMethodRegionSize;
    public final int methodCount;
    public long typeIdCount;
    public Object classes;
    public final Object methods;

    public DexProfileEntry(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize,
            int methodCount, int[] classes, TreeMap methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.methodCount = methodCount;
        this.classes = classes;
        this.methods = methods;
    }
}
