// Stand-in for SemanticsPropertiesKt: its delegated property slots and the contentDescription setter.
package unnamed;

import java.util.List;

public final class Tokens {
    /** The delegated properties' slots, read before a delegated set. */
    public static final Object[] colors = {
        SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.TEXT_CHILDREN, SemanticsProperties.TEXT,
        SemanticsProperties.ROLE, SemanticsProperties.CHECKED, SemanticsProperties.SELECTED, SemanticsProperties.FOCUSED,
        SemanticsProperties.DISABLED, SemanticsProperties.EDITABLE, SemanticsProperties.MAX_LENGTH,
        SemanticsProperties.IS_TRAVERSAL_GROUP, SemanticsProperties.TRAVERSAL_INDEX};

    /** Sets config's content description to description. */
    public static void apply(SemanticsConfiguration config, String description) {
        config.set(SemanticsProperties.CONTENT_DESCRIPTION, List.of(description));
    }
}
