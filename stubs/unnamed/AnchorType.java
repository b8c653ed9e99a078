// Stand-in for the anchor a PlacementNodeElement places against.
package unnamed;

public enum AnchorType {
    Start, End
}
