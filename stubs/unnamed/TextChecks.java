// Stand-in for kotlin.text.StringsKt under the name TextChecks: StringUtils's members, reached through this name.
package unnamed;

public abstract class TextChecks extends StringUtils {
    private TextChecks() {
    }
}
