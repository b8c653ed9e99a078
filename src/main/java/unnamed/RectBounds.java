/*
 * Exposes the four edges of an Android Rect through the Indexer methods. The rect is held in a
 * state object from ComposeRuntime.mutable, so getRect reads it and setRect replaces it. Each
 * Indexer method ignores its density and layout direction and returns a single edge. The name is
 * used only in toString.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Objects;

public final class RectBounds implements Indexer {
    public final String name;

    public final MutableState rectState;

    public RectBounds(Rect rect, String name) {
        this.name = name;
        this.rectState = ComposeRuntime.mutable(rect);
    }

    @Override
    public final int findFirst(Density density) {
        // findFirst gives the bottom edge, and findLast gives the top edge.
        return this.getRect().bottom;
    }

    @Override
    public final int findLast(Density density) {
        return this.getRect().top;
    }

    @Override
    public final int findFirstWith(Density density, LayoutDirection layoutDirection) {
        // findFirstWith gives the right edge, and findLastWith gives the left edge, whatever the
        // layoutDirection.
        return this.getRect().right;
    }

    @Override
    public final int findLastWith(Density density, LayoutDirection layoutDirection) {
        return this.getRect().left;
    }

    public final Rect getRect() {
        return (Rect) this.rectState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof RectBounds)) {
            return false;
        }
        // Equality uses only the current rects, not the names. hashCode follows the current rect
        // too, so both change after setRect.
        return Equality.equivalent(
                this.getRect(),
                ((RectBounds) other).getRect()
        );
    }

    public final void setRect(Rect rect) {
        this.rectState.setValue(rect);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.getRect());
    }

    @Override
    public final String toString() {
        return this.name
                + "(left="
                + this.getRect().left
                + ", top="
                + this.getRect().top
                + ", right="
                + this.getRect().right
                + ", bottom="
                + this.getRect().bottom
                + ')';
    }
}
