// Stand-in for androidx.tracing's section-name helper: Android trace sections hold at most 127 characters.
package unnamed;

public abstract class TraceUtils {
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
