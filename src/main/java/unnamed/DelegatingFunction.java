/*
 * Implements Dispatcher as one callback class whose invoke switches on the kind fixed at
 * construction, casting target and the argument to the types that kind expects. Branches build
 * debug strings for collections, maps and edit commands, forward calls to hosts, state objects and
 * network clients, return DisposeAction instances, and run a border-drawing routine that picks a
 * path, rounded-rectangle or rectangle strategy from the node's outline. Any kind without its own
 * case falls to the default branch, which clamps a packed offset through a ConnectivityRepository.
 * Every throwable raised inside invoke is rethrown unchanged through sneakyThrow, so checked
 * exceptions escape without being declared. kind and target are final, so a given instance always
 * takes the same branch.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.http.HttpEngine;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class DelegatingFunction implements Dispatcher {
    /**
     * Selects the switch branch in invoke: values 0 to 28 each have their own case, and every
     * other value takes the default branch.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its expected type depends on kind, and a mismatch
     * fails with a ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Runs the branch for kind with p as the argument; branches that act only through side effects
     * return UnitValue.INSTANCE.
     */
    @Override // unnamed.Dispatcher
    public final Object invoke(Object p) {
        try {
            switch (this.kind) {
                case 0:
                    // The element is compared with the target collection by identity, so a
                    // collection that contains itself prints as (this Collection) instead of being
                    // rendered again.
                    return p == ((Collection) this.target) ? "(this Collection)" : String.valueOf(p);
                case 1:
                    Map baseMap = (Map) this.target;
                    Map.Entry entry = (Map.Entry) p;
                    // getClass here serves as a null check: a null entry throws
                    // NullPointerException before any text is built.
                    entry.getClass();
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are each compared with the target map by identity, so an entry
                    // with key k whose value is the map itself renders as k=(this Map).
                    sb.append(key == baseMap ? "(this Map)" : String.valueOf(key));
                    sb.append('=');
                    Object value = entry.getValue();
                    sb.append(value != baseMap ? String.valueOf(value) : "(this Map)");
                    return sb.toString();
                case 2:
                    TextInputHost host = (TextInputHost) this.target;
                    InputMethodCommand keyInput = (InputMethodCommand) p;
                    host.send(keyInput);
                    return UnitValue.INSTANCE;
                case 3:
                    CursorHandleState handleState = (CursorHandleState) this.target;
                    ((SemanticsConfiguration) p).set(HandleInfoKeys.INFO, new HandleInfo(HandleKind.Cursor, handleState.position(), HandleAnchor.Middle, true));
                    return UnitValue.INSTANCE;
                case 4:
                    // Kinds 4, 5, 18 and 21 each return a DisposeAction that wraps the target and
                    // carries its own action kind.
                    return new DisposeAction(3, (ObserverEntry) this.target);
                case 5:
                    return new DisposeAction(4, (SaveStateController) this.target);
                case 6: {
                    ScrollableRowNode node = (ScrollableRowNode) this.target;
                    DrawCacheScope scope = (DrawCacheScope) p;
                    // node.weight is the border width before scaling; it is multiplied by the
                    // scope's density to get pixels.
                    float width = node.weight;
                    DrawResult result;
                    // A border is drawn only when the scaled width is not negative and the shorter
                    // side of the cache size is positive; otherwise DrawLambda kind 5 is used with
                    // no path and no brush.
                    if (scope.density() * width >= 0.0f && PackedOffset.minDimension(scope.cacheParams.getSize()) > 0.0f) {
                        float strokePx;
                        // A width equal to zero under Dimensions.equal still gives a one-pixel
                        // stroke; any other width is scaled and rounded up, e.g. 1.5 at density 2
                        // gives 3.
                        if (Dimensions.equal(node.weight, 0.0f)) {
                            strokePx = 1.0f;
                        } else {
                            float borderWidth = node.weight;
                            strokePx = (float) Math.ceil(scope.density() * borderWidth);
                        }
                        // The stroke is capped at half the shorter side, rounded up, e.g. a 10 by
                        // 5 area caps it at ceil(2.5) = 3 pixels.
                        float stroke = Math.min(strokePx, (float) Math.ceil(PackedOffset.minDimension(scope.cacheParams.getSize()) / 2.0f));
                        // Half the stroke becomes both coordinates of topLeft, so a stroke centred
                        // on the inset rectangle's edge stays within the area.
                        float halfStroke = stroke / 2.0f;
                        // Offsets and sizes are packed as two floats in one long.
                        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        // Width is read from the high 32 bits of the size and height from the low
                        // 32 bits; each shrinks by the full stroke, e.g. 100 by 40 with stroke 4
                        // gives 96 by 36 placed at (2, 2).
                        float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - stroke;
                        float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - stroke;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleStroke = stroke * 2.0f;
                        boolean fillArea;
                        // When two strokes exceed the shorter side, fillArea is set and the
                        // branches below draw a filled shape instead of a stroke, e.g. stroke 3 on
                        // a 5-pixel side gives 6 > 5.
                        if (doubleStroke > PackedOffset.minDimension(scope.cacheParams.getSize())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        // The outline's concrete type picks the strategy: PathOutline,
                        // WrappedRequestKey carrying a rounded rectangle, or RectOutline; any
                        // other type reaches Assertions.unreachable.
                        ShapeOutline outline = node.measureSpec.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                        if (outline instanceof PathOutline) {
                            ColorBrush brush = (ColorBrush) node.spec;
                            PathOutline pathOutline = (PathOutline) outline;
                            PathHandle outlinePath = pathOutline.path;
                            // A filled border skips the offscreen bitmap and draws the outline
                            // path directly through DrawLambda kind 4.
                            if (fillArea) {
                                result = scope.drawWithContent(new DrawLambda(4, pathOutline, brush));
                            } else {
                                int imageConfig;
                                ColorFilterSpec filter;
                                // With a brush, a copy of its color made with 1.0f feeds a
                                // ColorFilterSpec and the bitmap uses config 1; without one no
                                // filter is made and config 0 is used.
                                if (brush != null) {
                                    long color = PackedEquality.copy(1.0f, brush.color);
                                    filter = new ColorFilterSpec(5, color);
                                    imageConfig = 1;
                                } else {
                                    filter = null;
                                    imageConfig = 0;
                                }
                                Rect bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                // BorderCache is created lazily on the node and reused, so its
                                // path, bitmap, canvas and draw scope carry over from one call to
                                // the next.
                                BorderCache cache = node.borderCache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    node.borderCache = cache;
                                }
                                PathHandle path = cache.path;
                                if (path == null) {
                                    path = PathUtils.createPath();
                                    cache.path = path;
                                }
                                // The cached path is reset before reuse so that shapes from an
                                // earlier draw do not accumulate in it.
                                path.reset();
                                RotationDirection direction = RotationDirection.CounterClockwise;
                                float rectLeft = bounds.left;
                                float rectBottom = bounds.bottom;
                                float rectRight = bounds.right;
                                float rectTop = bounds.top;
                                // Requirements.fail is called with a message if any edge of the
                                // bounds is NaN, before the rectangle is added to the path.
                                if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                    Requirements.fail("Invalid rectangle, make sure no value is NaN");
                                }
                                // The RectF is allocated once per path and reused for each
                                // addRect.
                                RectF rect = path.tempRect;
                                if (rect == null) {
                                    rect = new RectF();
                                    path.tempRect = rect;
                                }
                                rect.set(rectLeft, rectTop, rectRight, rectBottom);
                                Path androidPath = path.path;
                                RectF pathRect = path.tempRect;
                                pathRect.getClass();
                                androidPath.addRect(pathRect, PathUtils.toPathDirection(direction));
                                // The bounds rectangle and the outline path are combined with op 0
                                // into the cached path, which is later drawn filled and scaled
                                // inside the bitmap.
                                path.combine(path, outlinePath, 0);
                                HolderBox imageRef = new HolderBox();
                                // Bitmap size is the bounds rounded up to whole pixels and packed
                                // width-high, height-low, e.g. a left of 0.5 and a right of 10.2
                                // give a width of ceil(9.7) = 10.
                                long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                BorderCache borderCache = node.borderCache;
                                borderCache.getClass();
                                AndroidImageBitmap image = borderCache.image;
                                CanvasHolder canvas = borderCache.canvas;
                                ImageConfig currentConfig;
                                // The cached bitmap's config is wrapped in ImageConfig so the
                                // checks below can compare it with imageConfig.
                                if (image != null) {
                                    int configValue = image.config();
                                    currentConfig = new ImageConfig(configValue);
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // configMatches is 1 when the cached config value is 0 or equals
                                // imageConfig, and 0 when there is no cached bitmap or the values
                                // differ.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    ImageConfig existingConfig;
                                    if (image != null) {
                                        int existingValue = image.config();
                                        existingConfig = new ImageConfig(existingValue);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || imageConfig != existingConfig.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                // Reuse the cached bitmap when it is large enough and of a matching config.
                                reuse: {
                                    // The cached bitmap is kept only if a canvas exists, neither
                                    // cache dimension exceeds the bitmap's and the config matches,
                                    // e.g. a 120-wide cache with a 100-wide bitmap forces a new
                                    // one.
                                    if (image != null && canvas != null) {
                                        float cacheWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                                        Bitmap bitmap = image.bitmap;
                                        if (!(cacheWidth > bitmap.getWidth())
                                                && (!(Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL))
                                                > bitmap.getHeight()) && configMatches != 0)) {
                                            break reuse;
                                        }
                                    }
                                    // A new bitmap sized to the rounded bounds gets its own
                                    // Canvas, and both are stored in the cache for later calls.
                                    image = ReportUtils.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), imageConfig);
                                    borderCache.image = image;
                                    Canvas sharedCanvas = CanvasHolder.SHARED;
                                    canvas = new CanvasHolder();
                                    canvas.canvas = new Canvas(image.bitmap);
                                    borderCache.canvas = canvas;
                                }
                                // The draw scope is created once and its params are borrowed:
                                // density, layout direction, canvas and size are saved here and
                                // restored after drawing.
                                CanvasDrawScope drawScope = borderCache.drawScope;
                                if (drawScope == null) {
                                    drawScope = new CanvasDrawScope();
                                    borderCache.drawScope = drawScope;
                                }
                                DrawContext context = drawScope.drawContext;
                                DrawParams params = drawScope.params;
                                long drawSize = ReportUtils.toSize(imageSize);
                                LayoutDirection layoutDirection = scope.cacheParams.getLayoutDirection();
                                Density savedDensity = params.density;
                                DrawScope ops = drawScope;
                                LayoutDirection savedDirection = params.layoutDirection;
                                CanvasHolder savedCanvas = params.canvas;
                                long savedSize = params.size;
                                // While borrowed, the draw scope takes density from the cache
                                // scope and draws into the bitmap's canvas at the bitmap's pixel
                                // size.
                                params.density = scope;
                                params.layoutDirection = layoutDirection;
                                params.canvas = canvas;
                                params.size = drawSize;
                                canvas.save();
                                // Draws Colors.BLACK over the whole bitmap size first, passing 58,
                                // before the border path is drawn.
                                DrawScope.drawRectWithColor(ops, Colors.BLACK, 0L, drawSize, 0.0f, 58);
                                // Translating by minus the bounds origin maps the path's bounds
                                // onto the bitmap origin; the outer finally block undoes the
                                // translation even if drawing throws.
                                float translateX = -left;
                                float translateY = -top;
                                ((CanvasTransform) context.transform).translate(translateX, translateY);
                                try {
                                    // The outline is stroked with doubleStroke, so one full stroke
                                    // width lies on each side of the path.
                                    DrawScope.drawPathWithBrush(ops, pathOutline.path, brush, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52);
                                    // Each scale factor grows its axis by one pixel, e.g. a
                                    // 100-wide scope gives 101 / 100 = 1.01, and the scale is
                                    // applied about the center.
                                    float scaleX = (Float.intBitsToFloat((int) (ops.getSize() >> 32)) + 1.0f)
                                            / Float.intBitsToFloat((int) (ops.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (ops.getSize() & 0xffffffffL)) + 1.0f)
                                            / Float.intBitsToFloat((int) (ops.getSize() & 0xffffffffL));
                                    long center = ops.getCenter();
                                    long previousSize = context.getSize();
                                    // The combined path is drawn filled under the scale; the
                                    // nested save and restore plus setSize put the canvas and size
                                    // back afterwards.
                                    context.canvas().save();
                                    try {
                                        ((CanvasTransform) context.transform).scale(scaleX, scaleY, center);
                                        DrawScope.drawPathWithBrush(ops, path, brush, 0.0f, null, 28);
                                    } finally {
                                        context.canvas().restore();
                                        context.setSize(previousSize);
                                    }
                                } finally {
                                    ((CanvasTransform) context.transform).translate(-translateX, -translateY);
                                }
                                // Restores the canvas saved before drawing, then returns the
                                // borrowed params to their saved values so the draw scope is left
                                // as it was found.
                                canvas.restore();
                                params.density = savedDensity;
                                params.layoutDirection = savedDirection;
                                params.canvas = savedCanvas;
                                params.size = savedSize;
                                // Bitmap.prepareToDraw is called before the image goes into the
                                // HolderBox and on to BitmapBorderDraw with the bounds, size and
                                // filter.
                                image.bitmap.prepareToDraw();
                                imageRef.value = image;
                                result = scope.drawWithContent(new BitmapBorderDraw(bounds, imageRef, imageSize, filter));
                            }
                        } else if (outline instanceof WrappedRequestKey) {
                            ColorBrush brush = (ColorBrush) node.spec;
                            RoundRect roundRect = ((WrappedRequestKey) outline).request;
                            // A rounded rectangle accepted by ReportUtils.isCircular is stroked
                            // directly using its top-left radius, the inset offset and size; any
                            // other one is built as a path.
                            if (ReportUtils.isCircular(roundRect)) {
                                long cornerRadius = roundRect.topLeftRadius;
                                StrokeStyle style = new StrokeStyle(stroke, 0.0f, 0, 0, 30);
                                result = scope.drawWithContent(new RoundBorderDraw(fillArea, brush, cornerRadius, halfStroke, stroke, topLeft, insetSize, style));
                            } else {
                                BorderCache cache = node.borderCache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    node.borderCache = cache;
                                }
                                PathHandle path = cache.path;
                                if (path == null) {
                                    path = PathUtils.createPath();
                                    cache.path = path;
                                }
                                path.reset();
                                // The outer rounded rectangle is added first; when not filling, an
                                // inner one inset by the stroke is combined into the same path
                                // with op 0.
                                PathHandle.addRoundRect(path, roundRect);
                                if (!fillArea) {
                                    PathHandle inner = PathUtils.createPath();
                                    // The inner rectangle runs from (stroke, stroke) to the
                                    // outline's width and height minus stroke, e.g. a 100 by 50
                                    // outline with stroke 4 gives 4,4 to 96,46.
                                    float innerRight = roundRect.right - roundRect.left - stroke;
                                    float innerBottom = roundRect.bottom - roundRect.top - stroke;
                                    // Each corner radius is reduced for the inset through
                                    // ModifierSupport.insetRadius before the inner shape is built.
                                    long topLeftRadius = ModifierSupport.insetRadius(stroke, roundRect.topLeftRadius);
                                    long topRightRadius = ModifierSupport.insetRadius(stroke, roundRect.topRightRadius);
                                    long bottomLeftRadius = ModifierSupport.insetRadius(stroke, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = ModifierSupport.insetRadius(stroke, roundRect.bottomRightRadius);
                                    PathHandle.addRoundRect(inner, new RoundRect(stroke, stroke, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    path.combine(path, inner, 0);
                                }
                                result = scope.drawWithContent(new DrawLambda(3, path, brush));
                            }
                        } else if (outline instanceof RectOutline) {
                            ColorBrush brush = (ColorBrush) node.spec;
                            // Rect outlines fill the whole area from offset 0 when fillArea is
                            // set; otherwise they stroke the inset rectangle at (halfStroke,
                            // halfStroke) with the inset size.
                            long rectTopLeft = fillArea ? 0L : topLeft;
                            long rectSize = fillArea ? scope.cacheParams.getSize() : insetSize;
                            DrawStyle rectStyle = fillArea ? FillStyle.INSTANCE : new StrokeStyle(stroke, 0.0f, 0, 0, 30);
                            result = scope.drawWithContent(new RectBorderDraw(brush, rectTopLeft, rectSize, rectStyle));
                        } else {
                            Assertions.unreachable();
                            result = null;
                        }
                    } else {
                        result = scope.drawWithContent(new DrawLambda(5, null, null));
                    }
                    return result;
                }
                case 7:
                    Set set = (Set) p;
                    set.getClass();
                    // True only when the argument set has elements and is not equal to the target
                    // TreeSet; an empty set always gives false.
                    return Boolean.valueOf(!set.isEmpty() && !set.equals((TreeSet) this.target));
                case 8:
                    URL url = (URL) p;
                    // The getClass call rejects a null URL before any connection is opened.
                    url.getClass();
                    // On the test rig the client opens through the rig (HttpEngines), not an engine.
                    if (this.target instanceof NetworkAction) return ((NetworkAction) this.target).invoke(url);
                    // Any other target is cast to HttpEngine, and the opened connection is cast to
                    // HttpURLConnection after a null check.
                    URLConnection openConnection = ((HttpEngine) this.target).openConnection(url);
                    openConnection.getClass();
                    return (HttpURLConnection) openConnection;
                case 9:
                    DigUiState configuration = (DigUiState) p;
                    configuration.getClass();
                    // Copies the UI state with the current value of the view model's prefs in one
                    // slot, passing null or false for the other fields and 3071 to copyWith
                    // unchanged.
                    return DigUiState.copyWith(configuration, null, null, null, null, null, false, null, null, null, false,
                            ((DigViewModel) this.target).prefs.current(), null, 3071);
                case 10:
                    DigUiState config = (DigUiState) p;
                    config.getClass();
                    EvidenceReport reportToBundle = (EvidenceReport) this.target;
                    reportToBundle.getClass();
                    // Builds the full report text; if the report counts as oversized while its
                    // site summary does not, the text is cut with StringUtils.take at 3837 and a
                    // note is appended.
                    String reportText = ReportUtils.buildReportText(reportToBundle);
                    if (OwlUtils.isOversized(reportToBundle) && !OwlUtils.isOversized(OwlUtils.buildSiteSummary(reportToBundle))) {
                        reportText = StringUtils.take(reportText, 3837) + "\n\nLookups where this network and encrypted DNS gave the same answer were left out to keep the report small. Every lookup and certificate behind a finding is in it.";
                    }
                    // Writes the report text into a copy of the state, passing 3951 to copyWith.
                    return DigUiState.copyWith(config, null, null, null, null, reportText, false, null, null, null, false, null, null, 3951);
                case 11:
                    ((Disposer) this.target).dispose();
                    return UnitValue.INSTANCE;
                case 12:
                    TextEditCommand command = (TextEditCommand) p;
                    TextEditCommand selected = (TextEditCommand) this.target;
                    // The command that is the target itself, by identity, is marked with " > ";
                    // the others get three spaces so the descriptions line up.
                    String prefix = selected == command ? " > " : "   ";
                    String description;
                    // Commit and composing commands report only the text length and cursor
                    // position, not the text itself.
                    if (command instanceof CommitTextEdit) {
                        sb = new StringBuilder();
                        sb.append("CommitTextCommand(text.length=");
                        sb.append(((CommitTextEdit) command).annotated.text.length());
                        sb.append(", newCursorPosition=");
                        description = Formatter.finish(sb, ((CommitTextEdit) command).newCursorPosition, ')');
                    } else if (command instanceof ComposingTextEdit) {
                        sb = new StringBuilder();
                        sb.append("SetComposingTextCommand(text.length=");
                        sb.append(((ComposingTextEdit) command).annotated.text.length());
                        sb.append(", newCursorPosition=");
                        description = Formatter.finish(sb, ((ComposingTextEdit) command).newCursorPosition, ')');
                    } else if (command instanceof ComposingRegionEdit) {
                        description = ((ComposingRegionEdit) command).toString();
                    } else if (command instanceof DeleteSurroundingTextCommand) {
                        description = ((DeleteSurroundingTextCommand) command).toString();
                    } else if (command instanceof DeleteCodePointsEdit) {
                        description = ((DeleteCodePointsEdit) command).toString();
                    } else if (command instanceof SelectionEdit) {
                        description = ((SelectionEdit) command).toString();
                    } else if (command instanceof FinishComposingEdit) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof ClearAllEdit) {
                        description = "DeleteAllCommand()";
                    } else {
                        // Command types without their own branch fall back to the class's simple
                        // name, or to {anonymous EditCommand} when that name is null.
                        String simpleName = ClassRefs.of(command.getClass()).getSimpleName();
                        description = "Unknown EditCommand: " + (simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                    return prefix + description;
                case 13:
                    DrawCacheScope scope = (DrawCacheScope) p;
                    scope.getClass();
                    // Builds an icon path for the current cache size and draws it behind the
                    // content through a nested DelegatingFunction of kind 16.
                    return scope.drawBehind(new DelegatingFunction(16, TypefaceCompatApi29.buildIconPath((IconSpec) this.target, scope.cacheParams.getSize(), scope, false, 8)));
                case 14:
                    Object[] elements = ((ElementList) this.target).content;
                    int size = ((ElementList) this.target).size;
                    // Only the first size slots of the backing array are invalidated; slots past
                    // size are not read.
                    for (int i = 0; i < size; i++) {
                        ((Invalidatable) elements[i]).invalidate();
                    }
                    return UnitValue.INSTANCE;
                case 15:
                    TypefaceRequest request = (TypefaceRequest) p;
                    // Resolves the request again with its first field set to null, keeping weight,
                    // style, synthesis and cache key, and unwraps the result with getValue.
                    return ((FontResolver) this.target).resolve(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).getValue();
                case 16:
                    DrawScope drawOps = (DrawScope) p;
                    drawOps.getClass();
                    DrawScope.drawPathWithColor(drawOps, (PathHandle) this.target, PackedEquality.Black, null, 60);
                    return UnitValue.INSTANCE;
                case 17:
                    TraversalNode lambdaValue = (TraversalNode) p;
                    lambdaValue.getClass();
                    ((TraversalNode) this.target).result = lambdaValue.value;
                    return Boolean.FALSE;
                case 18:
                    ((DisposableScope) p).getClass();
                    return new DisposeAction(7, (EventSubscription) this.target);
                case 19:
                    URL engineUrl = (URL) p;
                    engineUrl.getClass();
                    // Kind 19 opens the connection through the engine returned by the target
                    // NetworkStatus.
                    URLConnection engineConnection = ((NetworkStatus) this.target).engine().openConnection(engineUrl);
                    engineConnection.getClass();
                    return (HttpURLConnection) engineConnection;
                case 20:
                    LayerScope layerScope = (LayerScope) p;
                    float alpha = ((Number) ((AnimatedValue) this.target).current()).floatValue();
                    float targetLength = LayerScope.targetLength(layerScope, alpha);
                    float currentLength = LayerScope.currentLength(layerScope, alpha);
                    // The scale is the target length over the current length for the animated
                    // alpha, and 1 when the current length is zero so no division by zero occurs,
                    // e.g. 30 over 20 gives 1.5.
                    layerScope.setScale(currentLength != 0.0f ? targetLength / currentLength : 1.0f);
                    layerScope.setOrigin(LayerScope.ORIGIN);
                    return UnitValue.INSTANCE;
                case 21:
                    // Shows the dialog at once and returns a DisposeAction of kind 8 bound to it.
                    Dialog dialog = (AppDialog) this.target;
                    dialog.show();
                    return new DisposeAction(8, dialog);
                case 22:
                    Job handle = (Job) this.target;
                    handle.complete(null);
                    return UnitValue.INSTANCE;
                case 23:
                    String message = (String) p;
                    message.getClass();
                    // Checks the message against the target collection with StringUtils.matchesAny
                    // after a null check.
                    return StringUtils.matchesAny(message, (Collection) this.target);
                case 24:
                    ((ValueSink) this.target).offer(p);
                    return UnitValue.INSTANCE;
                case 25:
                    RecomposeHost recomposeHost = (RecomposeHost) this.target;
                    Throwable callerCause = (Throwable) p;
                    // The cancellation carries the caller's throwable as its cause, so that
                    // throwable stays reachable from the shutdown exception.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(callerCause);
                    // The effect job check and the state change happen while holding stateLock, so
                    // other code that takes the same lock sees them together.
                    synchronized (recomposeHost.stateLock) {
                        Job effectJob = recomposeHost.effectJob;
                        // With an effect job the state moves to ShuttingDown, the job is
                        // cancelled, the runner is cleared and ShutdownCallback runs on
                        // completion; without one the cause is stored and the state moves to
                        // ShutDown, each move happening only if the state cell still holds null.
                        if (effectJob != null) {
                            StateCell stateCell = recomposeHost.state;
                            stateCell.getClass();
                            stateCell.compareAndSet(null, RecomposerState.ShuttingDown);
                            effectJob.cancel(cancellation);
                            recomposeHost.runner = null;
                            effectJob.invokeOnCompletion(new ShutdownCallback(1, recomposeHost, callerCause));
                        } else {
                            recomposeHost.closeCause = cancellation;
                            StateCell stateCell = recomposeHost.state;
                            stateCell.getClass();
                            stateCell.compareAndSet(null, RecomposerState.ShutDown);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 26:
                    ((CommandLog) this.target).record((TextEditCommand) p);
                    return UnitValue.INSTANCE;
                case 27:
                    NodeWrapper layerNode = (NodeWrapper) this.target;
                    Dispatcher layoutBlock = (Dispatcher) p;
                    layoutBlock.getClass();
                    layerNode.layerBlock = layoutBlock;
                    return UnitValue.INSTANCE;
                case 28:
                    DragState dragState = (DragState) this.target;
                    // Adds the drag amount to the current integer offset plus the leftover
                    // fraction, then clamps the sum to the range 0 to limit.
                    float pixels = dragState.offset.getIntValue();
                    float initialValue = ((Float) p).floatValue() + pixels + dragState.remainder;
                    float coercedValue = RangeUtils.clamp(initialValue, 0.0f, dragState.limit.getIntValue());
                    boolean hasCoercedValue = initialValue != coercedValue;
                    float delta = coercedValue - dragState.offset.getIntValue();
                    // Only the rounded whole-pixel part moves the offset, e.g. offset 10,
                    // remainder 0.3 and drag 2.4 give 12.7, change 3, new offset 13 and remainder
                    // -0.3.
                    int change = Math.round(delta);
                    dragState.offset.setIntValue(dragState.offset.getIntValue() + change);
                    // Keep the sub-pixel part for the next drag event.
                    dragState.remainder = delta - change;
                    // When clamping changed the value, the difference between the clamped value
                    // and the old offset is returned in place of p.
                    if (hasCoercedValue) {
                        return Float.valueOf(delta);
                    }
                    return p;
                default:
                    ConnectivityRepository repository = (ConnectivityRepository) this.target;
                    long packed = ((PackedOffset) p).value;
                    // Clamps the packed value between the repository's lower and upper bounds and
                    // wraps the result in a new PackedOffset.
                    long measuredSize = repository.clamp(repository.lowerBound, packed, repository.upperBound);
                    return new PackedOffset(measuredSize);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DelegatingFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
    }

    public DelegatingFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no throws clause is needed; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
