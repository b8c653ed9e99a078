// Stand-in for kotlin.Unit under the name Done: Unit's members, reached through this name.
package unnamed;

public abstract class Done extends Unit {
    private Done() {
    }
}
