// Stand-in for kotlinx.coroutines' release callbacks (a buffered slot or a child job to let go of).
package unnamed;

public interface Releasable {
    void release();
}
