// Stand-in for the material3 Text composable under the name TextViews: Texts's members, reached through this name.
package unnamed;

public abstract class TextViews extends Texts {
    private TextViews() {
    }
}
