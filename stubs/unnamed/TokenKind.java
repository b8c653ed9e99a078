// Stand-in for the token kinds switched over by EnumSwitchMaps.
package unnamed;

public enum TokenKind {
    BEGIN_OBJECT, END_OBJECT, BEGIN_ARRAY, END_ARRAY, NAME, STRING, NUMBER, TRUE, FALSE, NULL, COLON, COMMA, END
}
