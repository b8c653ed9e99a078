/*
 * Static helpers that wrap Boxes.layout and Texts.text with the defaults the screens use, plus two
 * setters for semantics properties. column and row both space their children by a
 * SpacedArrangement of the given spacing; row also centres them vertically.
 */
package unnamed;

import java.util.List;

/** Layout pieces the screens' content lambdas share: columns, rows, text and semantics. */
final class ScreenParts {
    private ScreenParts() {
    }

    /**
     * A null modifier falls back to Scope.Companion, the empty modifier; row does the same.
     */
    static void column(Scope modifier, float spacing, Scope2 composer, Function2 body) {
        Boxes.layout(ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing, null), composer, 0), modifier == null ? Scope.Companion : modifier, composer, body);
    }

    static void row(Scope modifier, float spacing, Scope2 composer, Function2 body) {
        Boxes.layout(RowPolicies.rowMeasurePolicy(new SpacedArrangement(spacing, null), Alignments.centerVertically, composer, 0), modifier == null ? Scope.Companion : modifier, composer, body);
    }

    /** Text in a style; colour 16 (unspecified) takes the content colour. */
    static void text(String text, Scope modifier, long color, TypeStyle style, Scope2 composer) {
        // The last argument is a defaults mask: 0xfffa with bit 2 cleared gives 0xfff8, which is
        // used as is when a modifier is given. A null modifier sets bit 2 back, giving 0xfffa, so
        // the default modifier is taken.
        Texts.text(text, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0xfffa & ~2 | (modifier == null ? 2 : 0));
    }

    static TextStyles styles(Scope2 composer) {
        // Reads the current text styles from the composition local, so it works only while
        // composing.
        return (TextStyles) composer.consume(TypeLocals.local);
    }

    /**
     * Sets the content description to a one-item list holding the given text.
     */
    static void describe(Object config, String description) {
        ((SemanticsConfiguration) config).set(SemanticsProperties.CONTENT_DESCRIPTION, List.of(description));
    }

    static void heading(Object config) {
        ((SemanticsConfiguration) config).set(SemanticsProperties.HEADING, Unit.INSTANCE);
    }
}
