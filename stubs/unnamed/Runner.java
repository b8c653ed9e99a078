// Stand-in for a suspend function object: run(arg) with its continuation as the argument.
package unnamed;

public interface Runner {
    Object run(Object arg);
}
