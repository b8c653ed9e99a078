/*
 * Places children by packing x into the high and y into the low 32 bits of a long, adjusting it
 * with PlacementOffset.maskLaneOffsets and the child's positionCorrection, then calling
 * placeDelegatePos. Every placement first copies clipToBounds onto NodeWrapper children. The
 * relative variants mirror x for non-left-to-right directions against measuredWidth, which
 * subclasses supply along with layoutDirection.
 */
package unnamed;

public abstract class Placement implements Density {
	/**
	 * Copied onto each NodeWrapper child just before it is placed, so changing it affects only
	 * later placements.
	 */
	public boolean clipToBounds;
	/** The slot the next placement starts from. */
	public int startIndex;

	public void placeAt(int index) {
		startIndex = index;
	}

	/**
	 * y is masked to 32 bits so a negative y cannot spill into x: x 3 and y -1 pack as
	 * 0x00000003FFFFFFFF.
	 */
	public static void placeAtXY(Placement placement, PlaceableItem placeable, int xPosition, int yPosition) {
		placement.applyLayerFlags(placeable);
		placeable.placeDelegatePos(PlacementOffset.maskLaneOffsets(4294967295L & yPosition | (long) xPosition << 32, placeable.positionCorrection), 0.0f, null);
	}

	public static void placeAtOffset(Placement placement, PlaceableItem placeable, long offset) {
		placement.applyLayerFlags(placeable);
		placeable.placeDelegatePos(PlacementOffset.maskLaneOffsets(offset, placeable.positionCorrection), 0.0f, null);
	}

	public static void placeRelativeFlipped(Placement placement, PlaceableItem placeable, int xPosition, int yPosition) {
		long position = 4294967295L & yPosition | (long) xPosition << 32;
		// A zero width skips mirroring; otherwise x becomes width minus child width minus x, so
		// width 100, child 30 and x 10 give 60.
		if (placement.layoutDirection() == LayoutDirection.Ltr || placement.measuredWidth() == 0) {
			placement.applyLayerFlags(placeable);
			placeable.placeDelegatePos(PlacementOffset.maskLaneOffsets(position, placeable.positionCorrection), 0.0f, null);
		} else {
			// Mirror the x position against the parent width for right-to-left layouts.
			long flippedPosition = (4294967295L & position) | ((long) ((placement.measuredWidth() - placeable.width) - ((int) (position >> 32))) << 32);
			placement.applyLayerFlags(placeable);
			placeable.placeDelegatePos(PlacementOffset.maskLaneOffsets(flippedPosition, placeable.positionCorrection), 0.0f, null);
		}
	}

	/**
	 * Same mirroring as placeRelativeFlipped, with an explicit zero zIndex and no layer block.
	 */
	public static void placeWithLayer(Placement placement, PlaceableItem placeable, int xPosition, int yPosition) {
		int i = PackedValues.flag;
		float zIndex = 0f;
		Dispatcher layerBlock = null;
		long packedOffset = 4294967295L & yPosition | (long) xPosition << 32;
		if (placement.layoutDirection() == LayoutDirection.Ltr || placement.measuredWidth() == 0) {
			placement.applyLayerFlags(placeable);
			placeable.placeDelegatePos(PlacementOffset.maskLaneOffsets(packedOffset, placeable.positionCorrection), zIndex, layerBlock);
		} else {
			int packedOffsetN = (int) (packedOffset >> 32);
			long adjustedOffset = (4294967295L & packedOffset) | ((long) ((placement.measuredWidth() - placeable.width) - packedOffsetN) << 32);
			placement.applyLayerFlags(placeable);
			placeable.placeDelegatePos(PlacementOffset.maskLaneOffsets(adjustedOffset, placeable.positionCorrection), zIndex, layerBlock);
		}
	}

	/**
	 * Places at the origin, passing placementBlock through as the layer block.
	 */
	public static void placeOriginWithLayer(Placement placement, PlaceableItem placeable, Dispatcher placementBlock) {
		placement.applyLayerFlags(placeable);
		placeable.placeDelegatePos(PlacementOffset.maskLaneOffsets(0L, placeable.positionCorrection), 0.0f, placementBlock);
	}

	/**
	 * Returns NaN for every line unless a subclass overrides it.
	 */
	public float alignmentLine(AlignmentLine line) {
		return Float.NaN;
	}

	public final void applyLayerFlags(PlaceableItem placeable) {
		if (placeable instanceof NodeWrapper) {
			((NodeWrapper) placeable).setClipToBounds(clipToBounds);
		}
	}

	public abstract LayoutDirection layoutDirection();

	public abstract int measuredWidth();
}
