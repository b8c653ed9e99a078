// Stand-in for the source a ContentNodeElement's node is bound to (compared by equals).
package unnamed;

public final class ContentSource {
}
