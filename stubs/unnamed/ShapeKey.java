// Stand-in for material3 ShapeKeyTokens: which shape a component uses.
package unnamed;

public enum ShapeKey {
    CornerExtraLarge
}
