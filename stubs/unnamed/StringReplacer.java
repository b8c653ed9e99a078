// Stand-in for kotlin.text.StringsKt under the name StringReplacer: StringUtils's members, reached through this name.
package unnamed;

public abstract class StringReplacer extends StringUtils {
    private StringReplacer() {
    }
}
