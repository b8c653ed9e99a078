// Stand-in for an observer that gets a Result.
package unnamed;

public interface Observer {
    void onResult(Result result);
}
