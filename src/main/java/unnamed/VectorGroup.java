/*
 * Holds one vector group's name, transform, pivot and clip path data, plus a `children` list that
 * starts empty and can be added to later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
    public final String name;
    public final float translateX;
    public final float translateY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float pivotX;
    public final float pivotY;
    public final List clipPathData;
    public final ArrayList children;

    public VectorGroup(String name, float translateX, float translateY, float rotation,
                       float scaleX, float scaleY, float pivotX, float pivotY,
                       List clipPathData, int defaultMask) {
        // Each set bit in `defaultMask` overrides the matching argument with its default, whatever
        // value was passed. Bit 1 sets the name to "". Bits 2, 4, 8, 64 and 128 set the
        // translates, rotation and pivots to 0. Bits 16 and 32 set the scales to 1, and bit 256
        // sets an empty clip path. For example, a mask of 48 (16 + 32) resets both scales to 1.
        if ((defaultMask & 1) != 0) name = "";
        if ((defaultMask & 2) != 0) translateX = 0.0f;
        if ((defaultMask & 4) != 0) translateY = 0.0f;
        if ((defaultMask & 8) != 0) rotation = 0.0f;
        if ((defaultMask & 16) != 0) scaleX = 1.0f;
        if ((defaultMask & 32) != 0) scaleY = 1.0f;
        if ((defaultMask & 64) != 0) pivotX = 0.0f;
        if ((defaultMask & 128) != 0) pivotY = 0.0f;
        if ((defaultMask & 256) != 0) {
            int defaults = PackedValues.flag;
            clipPathData = EmptyItems.INSTANCE;
        }

        // Always a fresh empty list, never taken from a constructor argument.
        this.children = new ArrayList();
        this.name = name;
        this.translateX = translateX;
        this.translateY = translateY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.clipPathData = clipPathData;
    }
}
