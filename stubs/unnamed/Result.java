// Stand-in for the result value an Observer receives.
package unnamed;

public interface Result {
}
