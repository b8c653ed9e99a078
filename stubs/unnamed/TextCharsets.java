// Stand-in for kotlin.text.Charsets under the name TextCharsets: Charsets's members, reached through this name.
package unnamed;

public abstract class TextCharsets extends Charsets {
    private TextCharsets() {
    }
}
