// Stand-in for androidx.compose.runtime.changelist.Operations: the recorded operations and their int and object arguments.
package unnamed;

public final class Operations {
    public Operation[] opCodes = new Operation[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;
}
