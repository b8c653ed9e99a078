// Stand-in for the platform font loader a FontFamily.Resolver uses (the system fonts here).
package unnamed;

public final class ResolverFunctions {
    public final int kind;

    public ResolverFunctions(int kind) {
        this.kind = kind;
    }
}
