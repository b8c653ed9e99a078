// Stand-in for androidx.activity's cached EdgeToEdgeImpl, chosen once by SDK level.
package unnamed;

public abstract class CutoutRegistry {
    public static DefaultCutoutWindow instance;
}
