// Stand-in for the observed scope key that a collected value is paired with.
package unnamed;

public interface SourceKey extends ValueSource {
}
