// Stand-in for kotlin.KotlinNothingValueException: thrown where a Nothing-typed call returned.
package unnamed;

public final class UnreachableError extends RuntimeException {
}
