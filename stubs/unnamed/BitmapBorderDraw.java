// Stand-in for the border lambda of a path outline: the content, then the border bitmap at the outline's bounds, tinted by the filter.
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class BitmapBorderDraw implements Dispatcher {
    public final Rect bounds;
    public final HolderBox image;
    public final long imageSize;
    public final ColorFilterSpec filter;

    public BitmapBorderDraw(Rect bounds, HolderBox image, long imageSize, ColorFilterSpec filter) {
        this.bounds = bounds;
        this.image = image;
        this.imageSize = imageSize;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object target) {
        ContentDrawingScope scope = (ContentDrawingScope) target;
        scope.drawContent();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (filter != null) paint.setColorFilter(new PorterDuffColorFilter(PackedEquality.toArgb(filter.color), PorterDuff.Mode.SRC_IN));
        scope.getCanvas().drawBitmap(((AndroidImageBitmap) image.value).bitmap, bounds.left, bounds.top, paint);
        return Unit.INSTANCE;
    }
}
