// Stand-in for a time source read as elapsed time.
package unnamed;

public interface ElapsedTimeSource {
    long read();
}
