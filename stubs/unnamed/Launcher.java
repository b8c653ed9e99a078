// Stand-in for a semantics action lambda: runs its block and reports the action handled.
package unnamed;

public final class Launcher implements SocketSupplier {
    public final int kind;
    public final SocketSupplier block;

    public Launcher(int kind, SocketSupplier block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke() {
        block.invoke();
        return Boolean.TRUE;
    }
}
