// Stand-in for the owner whose content a ComposeContentLambda lays out (compared by identity).
package unnamed;

public final class ContentOwner {
}
