// Stand-in for the companions of Compose value classes read only for their initialisation.
package unnamed;

public final class PackedValues {
    public static final int flag = 0;
}
