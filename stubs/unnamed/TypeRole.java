// Stand-in for material3 TypographyKeyTokens: which Typography style a component uses.
package unnamed;

public enum TypeRole {
    LabelLarge, HeadlineSmall, BodyMedium
}
