// Stand-in for the key type of a semantics property delegate (SemanticsPropertyKey is one).
package unnamed;

public interface ColorToken {
}
