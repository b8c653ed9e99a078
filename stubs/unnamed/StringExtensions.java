// Stand-in for kotlin.text.StringsKt under the name StringExtensions: StringUtils's members, reached through this name.
package unnamed;

public abstract class StringExtensions extends StringUtils {
    private StringExtensions() {
    }
}
