/*
 * Holds an integer kind and five untyped captured objects, and when invoked casts them back to the
 * types that kind needs and runs one of four behaviours. Kind 0 copies a text value, setup,
 * clipboard, callback and the focus owner's state, style and coordinator into the
 * TextInputModifierState it is given. Kind 1 feeds a found cache entry into two float trackers and
 * a merged state, then flags whether the mapped value strays from the expected one. Kind 2 draws a
 * vertical step chart with ticks, a progress bar, a drag indicator, per-item handles and pointer
 * markers; any other kind draws content and then one vertical line at the text cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ChartRenderLambda implements Dispatcher {
	/**
	 * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value,
	 * including 3, runs the default branch.
	 */
	public final int kind;
	/**
	 * What each slot holds depends on kind; a slot whose object does not match its branch's cast
	 * throws ClassCastException only when that branch runs.
	 */
	public final Object argument1;
	public final Object argument2;
	public final Object argument3;
	public final Object argument4;
	public final Object argument5;

	/**
	 * Always sets kind 3 and puts each parameter in the slot the default branch casts it back
	 * from, which is why textFieldValue goes to argument1 and chartAnimation to argument2.
	 */
	public ChartRenderLambda(ChartAnimation chartAnimation, Converter converter, TextFieldValue textFieldValue, ZoomState zoomState, ChartPainter painter) {
		this.kind = 3;
		this.argument2 = chartAnimation;
		this.argument3 = converter;
		this.argument1 = textFieldValue;
		this.argument4 = zoomState;
		this.argument5 = painter;
	}

	/**
	 * The parameter is a TextInputModifierState for kind 0, a boxed Float for 1, a DrawScope for 2
	 * and a DrawContext otherwise; kind 1 returns a Boolean and the others return Unit when they
	 * complete normally.
	 */
	@Override public final Object invoke(Object drawContextObj) {
		final int switchVar = this.kind;
		final Unit unitInstance = Unit.INSTANCE;
		Object a1 = this.argument1;
		Object a2 = this.argument2;
		Object a3 = this.argument3;
		Object a4 = this.argument4;
		Object a5 = this.argument5;
		switch (switchVar) {
			case 0: {
				TextFieldValue l0 = (TextFieldValue) a1;
				FocusManager l1 = (FocusManager) a2;
				TextInputSetup l2 = (TextInputSetup) a3;
				ClipboardHolder l3 = (ClipboardHolder) a4;
				Dispatcher l4 = (Dispatcher) a5;
				TextInputModifierState modifierState = (TextInputModifierState) drawContextObj;
				// With no owner, the three owner-derived fields are set to null, overwriting
				// whatever an earlier call stored.
				TextInputModifierNode aa1 = l1.owner;
				modifierState.value = l0;
				modifierState.setup = l2;
				modifierState.clipboard = l3;
				modifierState.callback = l4;
				modifierState.textFieldState = aa1 != null ? aa1.textFieldState : null;
				modifierState.textStyle = aa1 != null ? aa1.textStyle : null;
				modifierState.coordinates = aa1 != null ? aa1.coordinator : null;
				return unitInstance;
			}
			case 1: {
				EntryCache cache = (EntryCache) a1;
				CacheState state = (CacheState) a2;
				FloatHolder mapped = (FloatHolder) a3;
				ConnectivityRepository repository = (ConnectivityRepository) a4;
				BooleanHolder outside = (BooleanHolder) a5;
				float expected = (Float) drawContextObj;
				CacheEntry entry = EntryCache.findEntry(cache.key);
				// When no entry is found nothing is recorded or merged, and the branch returns
				// false.
				if (entry != null) {
					CacheHolder trackers = cache.trackers;
					long timestamp = entry.timestamp;
					long packed = entry.packed;
					// The packed long carries two floats: the high 32 bits go to trackers.second
					// and the low 32 bits to trackers.first, both with the entry's timestamp, so
					// 1.5f high and 2f low record 1.5 on second and 2 on first.
					float high = Float.intBitsToFloat((int) (packed >> 32));
					((FloatTracker) trackers.second).record(high, timestamp);
					float low = Float.intBitsToFloat((int) (packed & 0xffffffffL));
					((FloatTracker) trackers.first).record(low, timestamp);
					// state.current is cast to CacheEntry and merged, so it must already hold an
					// entry before the first call; the merged result, not the raw entry, is
					// normalized and mapped.
					CacheEntry merged = ((CacheEntry) state.current).merge(entry);
					state.current = merged;
					long normalized = repository.normalize(merged.packed);
					mapped.value = repository.mapValue(normalized);
					// outside is true when the mapped value minus the expected one falls outside
					// IndexClamp's tolerance.
					outside.value = !IndexClamp.isWithinTolerance(mapped.value - expected);
				}
				return entry != null;
			}
			case 2: {
				SnapshotStateList points = (SnapshotStateList) a1;
				SnapshotStateList spacing = (SnapshotStateList) a2;
				DragSession s = (DragSession) a3;
				ArrayList stateItems = ((ArrayList) a4);
				SnapshotStateList resolvedSpacing = (SnapshotStateList) a5;
				DrawScope drawScope = (DrawScope) drawContextObj;

				// Offsets are packed with x in the high and y in the low 32 bits.
				final float barRadius = drawScope.dpToPx(36f);
				// barRadius serves as the x of the bar, indicator and handle centres, while xPos
				// is the x of the axis line and the left end of every tick.
				final float xPos = drawScope.dpToPx(9f);
				final long lineColor = Constants.withAlpha(0.3f, ChartPalette.neutral);

				final float y = ((Number) CollectionUtils.first(points)).floatValue() + ((Number) CollectionUtils.first(spacing)).floatValue();

				// The axis is skipped when the first point plus the first spacing is zero or
				// negative; a NaN sum fails the <= test and is drawn.
				if (!(y <= 0f)) {
					float lastY = ((Number) CollectionUtils.last(points)).floatValue();
					DrawScope.drawLine(drawScope, lineColor,
							(long) Float.floatToRawIntBits(xPos) << 32 | Float.floatToRawIntBits(lastY) & 0xffffffffL,
							(long) Float.floatToRawIntBits(xPos) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
							drawScope.dpToPx(1f), 496);
					// points and spacing are read by the same index, so spacing needs at least as
					// many entries as points.
					int i = 0;
					ListIterator iterator = points.listIterator();
					while (true) {
						Iterator iteratorCompat = iterator;
						if (!iteratorCompat.hasNext()) break;
						Object next = iteratorCompat.next();
						int nextIndex = i + 1;
						// The index is negative only after the counter wraps past
						// Integer.MAX_VALUE, which ends the loop with an exception.
						if (i < 0) {
							AppUtils.throwIndexOverflow();
							throw null;
						}
						float pointY = ((Number) next).floatValue();
						// Draw major tick and subtick lines for this axis point.
						DrawScope.drawLine(drawScope, lineColor,
								(long) Float.floatToRawIntBits(xPos) << 32 | Float.floatToRawIntBits(pointY) & 0xffffffffL,
								(long) Float.floatToRawIntBits(drawScope.dpToPx(9f) + xPos) << 32 | Float.floatToRawIntBits(pointY) & 0xffffffffL,
								drawScope.dpToPx(1f), 496);
						// Three 4dp sub-ticks split this point's spacing into quarters: pointY 100
						// with spacing 40 puts them at 110, 120 and 130.
						int subTickIndex = 1;
						for (; subTickIndex < 4; subTickIndex++) {
							float subTickY = pointY + ((float) subTickIndex * ((Number) spacing.get(i)).floatValue()) / 4;
							DrawScope.drawLine(drawScope, lineColor,
									(long) Float.floatToRawIntBits(xPos) << 32 | Float.floatToRawIntBits(subTickY) & 0xffffffffL,
									(long) Float.floatToRawIntBits(drawScope.dpToPx(4f) + xPos) << 32 | Float.floatToRawIntBits(subTickY) & 0xffffffffL,
									drawScope.dpToPx(1f), 496);
						}
						i = nextIndex;
					}
				}
				// f is the drag progress while the session is active and otherwise the count of
				// highlighted items, so two highlighted items out of three give f = 2.
				boolean isActive = s.isActive();
				ProgressValue pv = s.progress;
				float f;
				if (isActive) {
					f = ((Number) pv.get()).floatValue();
				} else {
					int convergenceCount;
					if (stateItems.isEmpty()) {
						convergenceCount = 0;
					} else {
						int countSize = stateItems.size();
						convergenceCount = 0;
						int countIndex = 0;
						while (countIndex < countSize) {
							Object element = stateItems.get(countIndex);
							countIndex++;
							// Short-circuit evaluation increments the count only for highlighted
							// items; a negative count means int overflow.
							if (((StatusItem) element).highlighted && ++convergenceCount < 0) {
								AppUtils.throwCountOverflow();
								throw null;
							}
						}
					}
					f = convergenceCount;
				}
				// Nothing is drawn for f of zero or less; otherwise a 12dp-wide rect centred on
				// barRadius spans the y values interpolateSteps returns for 0 and f, edged by two
				// 1.5dp accent lines.
				if (f > 0.0f) {
					float convergenceStartY = UiComposables.interpolateSteps(stateItems, points, spacing, 0.0f);
					float convergenceEndY = UiComposables.interpolateSteps(stateItems, points, spacing, f);
					float sm = drawScope.dpToPx(6f);
					long fillClearColor = PackedEquality.fromArgb(4278716942L);
					float barRadiusInset1 = barRadius - sm;
					DrawScope.drawRect(drawScope, fillClearColor,
							(long) Float.floatToRawIntBits(barRadiusInset1) << 32 | Float.floatToRawIntBits(convergenceStartY) & 0xffffffffL,
							(long) Float.floatToRawIntBits(sm * 2f) << 32 | Float.floatToRawIntBits(convergenceEndY - convergenceStartY) & 0xffffffffL,
							0.0f, 120);
					long accentDim = Constants.withAlpha(0.35f, Palette.accent);
					DrawScope.drawLine(drawScope, accentDim,
							(long) Float.floatToRawIntBits(barRadiusInset1) << 32 | Float.floatToRawIntBits(convergenceStartY) & 0xffffffffL,
							(long) Float.floatToRawIntBits(barRadiusInset1) << 32 | Float.floatToRawIntBits(convergenceEndY) & 0xffffffffL,
							drawScope.dpToPx(1.5f), 496);
					float barRadiusInset2 = sm + barRadius;
					DrawScope.drawLine(drawScope, accentDim,
							(long) Float.floatToRawIntBits(barRadiusInset2) << 32 | Float.floatToRawIntBits(convergenceStartY) & 0xffffffffL,
							(long) Float.floatToRawIntBits(barRadiusInset2) << 32 | Float.floatToRawIntBits(convergenceEndY) & 0xffffffffL,
							drawScope.dpToPx(1.5f), 496);
				}
				if (s.isActive()) {
					// dragAmount is reset on every draw while the session is active.
					s.dragAmount.reset();
					float convergenceStartY = UiComposables.interpolateSteps(stateItems, points, spacing, 0.0f);
					float convergenceEndY = UiComposables.interpolateSteps(stateItems, points, spacing, ((Number) pv.get()).floatValue());
					float convergenceJitter;
					// The indicator shifts 0.6dp by where startOffset falls within each 0.25 step:
					// 0.1 gives +0.6dp and 0.2 gives -0.6dp; Java's % keeps the sign, so a
					// negative offset always shifts right.
					if (s.startOffset % 0.25f < 0.125f) {
						convergenceJitter = drawScope.dpToPx(0.6f);
					} else {
						convergenceJitter = -drawScope.dpToPx(0.6f);
					}
					float iconHeight = drawScope.dpToPx(22f);
					float iconWidth = drawScope.dpToPx(8f);
					float indicatorTop = convergenceStartY - drawScope.dpToPx(30f);
					float iconTop = convergenceEndY - iconHeight;
					long textShadowColor = ChartPalette.gridLine;
					float x1 = barRadius + convergenceJitter;
					long indicatorStart = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(indicatorTop) & 0xffffffffL;
					// The stem ends at the icon top, but never above its own start 30dp over
					// convergenceStartY.
					float indicatorEnd = iconTop < indicatorTop ? indicatorTop : iconTop;
					DrawScope.drawLine(drawScope, textShadowColor, indicatorStart,
							(long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(indicatorEnd) & 0xffffffffL,
							drawScope.dpToPx(5f), 496);
					DrawScope.drawLine(drawScope, textShadowColor,
							(long) Float.floatToRawIntBits(barRadius - drawScope.dpToPx(13f)) << 32 | Float.floatToRawIntBits(indicatorTop) & 0xffffffffL,
							(long) Float.floatToRawIntBits(drawScope.dpToPx(13f) + barRadius) << 32 | Float.floatToRawIntBits(indicatorTop) & 0xffffffffL,
							drawScope.dpToPx(5f), 480);
					PathHandle drawScopePath = PathUtils.createPath();
					// Five-point outline: a 16dp top edge at iconTop, sides narrowing to 0.55 of
					// that width at 35% of the icon height above convergenceEndY, then a tip at
					// convergenceEndY.
					drawScopePath.moveTo(barRadius - iconWidth + convergenceJitter, iconTop);
					drawScopePath.lineTo(barRadius + iconWidth + convergenceJitter, iconTop);
					float tipHalfWidth = 0.55f * iconWidth;
					float tipY = convergenceEndY - iconHeight * 0.35f;
					drawScopePath.lineTo(barRadius + tipHalfWidth + convergenceJitter, tipY);
					drawScopePath.lineTo(x1, convergenceEndY);
					drawScopePath.lineTo(barRadius - tipHalfWidth + convergenceJitter, tipY);
					drawScopePath.close();
					DrawScope.drawPath(drawScope, drawScopePath, textShadowColor, null, 60);
					DrawContext context = (DrawContext) drawScope;
					// Size and canvas state are saved before clipping to the outline; the finally
					// block restores both so an exception while striping cannot leave the clip in
					// place.
					long canvasSavepoint = context.getSize();
					context.canvas().save();
					try {
						context.canvas().clipPath(drawScopePath);
						float gap = drawScope.dpToPx(8f);
						// Stripes every 8dp start one gap above iconTop, pushed down by
						// startOffset times the gap, so startOffset 0.5 puts the first 4dp above
						// iconTop; each rises 0.9 of a gap across 2.8 times iconWidth and the clip
						// keeps only the part inside the outline.
						for (float j = s.startOffset * gap + (iconTop - gap); j < convergenceEndY + gap; j += gap) {
							long mercColor = PackedEquality.fromArgb(4284245619L);
							float stripeHalfWidth = 1.4f * iconWidth;
							DrawScope.drawLine(drawScope, mercColor,
									(long) Float.floatToRawIntBits(barRadius - stripeHalfWidth) << 32 | Float.floatToRawIntBits(j) & 0xffffffffL,
									(long) Float.floatToRawIntBits(stripeHalfWidth + barRadius) << 32 | Float.floatToRawIntBits(j - 0.9f * gap) & 0xffffffffL,
									drawScope.dpToPx(2.5f), 496);
						}
					} finally {
						context.canvas().restore();
						context.setSize(canvasSavepoint);
					}
				}
				// points, spacing and resolvedSpacing are read at each item's position, so each
				// needs at least as many entries as stateItems.
				int size = stateItems.size();
				int h = 0;
				int itemIndex = 0;
				while (itemIndex < size) {
					Object next = stateItems.get(itemIndex);
					itemIndex++;
					int i = h + 1;
					if (h < 0) {
						AppUtils.throwIndexOverflow();
						throw null;
					}
					StatusItem item = (StatusItem) next;
					float pointNorm = ((Number) points.get(h)).floatValue();
					Float resolved = (Float) resolvedSpacing.get(h);
					// A non-null resolved spacing is added as is, otherwise half the raw spacing:
					// point 100, spacing 40 and nothing resolved give handleY 120.
					float handleY = pointNorm + (resolved != null ? resolved.floatValue() : ((Number) spacing.get(h)).floatValue() / 2f);
					long handleCenters = (long) Float.floatToRawIntBits(barRadius) << 32 | Float.floatToRawIntBits(handleY) & 0xffffffffL;
					float handleDiameter = drawScope.dpToPx(16f);
					// A 19dp ring goes under the 16dp inner circle drawn next.
					DrawScope.drawCircle(drawScope, ChartPalette.primaryAxis, drawScope.dpToPx(3f) + handleDiameter, handleCenters, null, 120);
					float handleSize = drawScope.dpToPx(20f);
					// The 20dp icon box is centred on the handle by stepping half its size left
					// and up.
					float icX = Float.intBitsToFloat((int) (handleCenters >> 32)) - (handleSize / 2f);
					float icY = Float.intBitsToFloat((int) (handleCenters & 0xffffffffL)) - (handleSize / 2f);
					long iconPos = (long) Float.floatToRawIntBits(icX) << 32 | Float.floatToRawIntBits(icY) & 0xffffffffL;
					boolean v877 = item.highlighted;
					Severity severity = item.severity;
					if (v877) {
						long cirColor;
						if (severity == null) {
							cirColor = ChartPalette.severityNone;
						} else {
							// The switch-map entry for the ordinal picks the colour; -1 and 4 fall
							// back to severityNone, as does a null severity.
							switch (EnumSwitchMaps.$SwitchMap$unnamed$sl0[severity.ordinal()]) {
								case -1:
									cirColor = ChartPalette.severityNone;
									break;
								case 1:
									cirColor = ChartPalette.severityLow;
									break;
								case 2:
									cirColor = ChartPalette.severityMid;
									break;
								case 3:
									cirColor = ChartPalette.severityHigh;
									break;
								case 4:
									cirColor = ChartPalette.severityNone;
									break;
								default:
									Assertions.unreachable();
									return null;
							}
						}
						DrawScope.drawCircle(drawScope, cirColor, handleDiameter, handleCenters, null, 120);
						IconDrawable drawer = UiComponents.iconForStatus(severity);
						OwlUtils.drawNetworkIcon(handleSize, ChartPalette.highlightedIcon, iconPos, drawScope, drawer);
					} else {
						DrawScope.drawCircle(drawScope, ChartPalette.muted, handleDiameter, handleCenters, null, 120);
						NetworkIcon icon = OwlUtils.toNetworkType(item.type);
						OwlUtils.drawNetworkIcon(handleSize, ChartPalette.neutral, iconPos, drawScope, icon);
					}
					h = i;
				}
				if (s.isActive()) {
					float convergenceEndY = UiComposables.interpolateSteps(stateItems, points, spacing, ((Number) pv.get()).floatValue());

					Iterator pointerCircles = s.pointers.iterator();
					pointerCircles.getClass();
					while (pointerCircles.hasNext()) {
						Object next = pointerCircles.next();
						next.getClass();
						ChartMarker pc = (ChartMarker) next;
						// Alpha is doubled then clamped to 0..1, so 0.25 draws at 0.5 and anything
						// from 0.5 up is opaque.
						long pointColor = Constants.withAlpha(IndexClamp.clamp(pc.alpha / 0.5f, 0.0f, 1.0f), pc.color);
						float downRadius = drawScope.dpToPx(pc.radiusDp);
						float markerX = drawScope.dpToPx(pc.dx) + barRadius;
						float convergenceEndMin = convergenceEndY - drawScope.dpToPx(4f);
						float barAdjustedEndY = drawScope.dpToPx(pc.dy) + convergenceEndMin;
						DrawScope.drawCircle(drawScope, pointColor, downRadius,
								(long) Float.floatToRawIntBits(markerX) << 32 | Float.floatToRawIntBits(barAdjustedEndY) & 0xffffffffL,
								null, 120);
					}
				}
				return unitInstance;
			}
			default: {
				ChartAnimation chartAnimation = (ChartAnimation) a2;
				Converter converter = (Converter) a3;
				TextFieldValue textFieldValue = (TextFieldValue) a1;
				ZoomState zoomState = (ZoomState) a4;
				ChartPainter painter = (ChartPainter) a5;

				DrawContext drawContext = (DrawContext) drawContextObj;
				// Content is drawn first so the line lands on top, and it is still drawn when the
				// animation value is 0 and the branch returns early.
				drawContext.drawContent();

				DrawState drawState = drawContext.state;
				final float a = chartAnimation.source.value();
				if (a == 0f)
					return unitInstance;

				float strokeSizeFloat = 2f;
				// The high 32 bits of selection are decoded into the offset whose cursor rect
				// places the line; with no layout, a zero rect gives a zero-length line clamped to
				// the left edge.
				int focus = (int) (textFieldValue.selection >> 32);
				int emptyRange = RangeDefaults.empty;
				final int plotSnapCy = converter.decode(focus);

				LayoutSnapshot layout = zoomState.currentLayout();
				final Rect plotSnapPos;
				if (layout != null) {
					plotSnapPos = layout.paragraphs.cursorRect(plotSnapCy);
				} else {
					plotSnapPos = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
				}
				// The stroke is floored to whole pixels with a minimum of 1: 2dp at a density
				// giving 3.5px becomes 3.
				float strokeW = (float) Math.floor(drawContext.dpToPx(strokeSizeFloat));
				float strokeSize = strokeW < 1.0f ? 1.0f : strokeW;

				long ToolbarDockClippingAxis = drawState.size();
				float halfStroke = strokeSize / 2f;
				// x is clamped so the whole stroke stays inside the width; the lower bound is
				// applied last and wins when the width is narrower than the stroke.
				float newX = plotSnapPos.left + halfStroke;
				float maxX = Float.intBitsToFloat((int) (ToolbarDockClippingAxis >> 32)) - halfStroke;
				if (newX > maxX) {
					newX = maxX;
				}
				if (newX < halfStroke) {
					newX = halfStroke;
				}
				// Odd stroke widths centre on a half pixel and even ones on a whole pixel: x 10.2
				// becomes 10.5 for width 3 and 10 for width 2.
				float rx = (((int) strokeSize) % 2) == 1 ? (float) Math.floor(newX) + 0.5f : (float) Math.rint(newX);
				long oX = (long) Float.floatToRawIntBits(rx) << 32 | Float.floatToRawIntBits(plotSnapPos.top) & 0xffffffffL;
				long uX = (long) Float.floatToRawIntBits(rx) << 32 | Float.floatToRawIntBits(plotSnapPos.bottom) & 0xffffffffL;
				CanvasHolder canvas = drawState.canvasRef.canvas;

				final DebugPaint plotSnapPaint;
				// The paint is created once and cached on drawState, so later draws reuse it with
				// whatever the last draw left set.
				if (drawState.paint == null) {
					drawState.paint = FileUtils.createPaint();
					drawState.paint.init(1);
				}
				plotSnapPaint = drawState.paint;
				ChartPainter plotSnapCs = painter;
				// After the painter applies the animation value and size, shader, style, width,
				// miter, cap, join and filter mode are forced to fixed values, each setter called
				// only when the current value differs.
				plotSnapCs.apply(a, drawState.size(), plotSnapPaint);
				if (!Equality.isEqual(plotSnapPaint.shader, null)) {
					plotSnapPaint.setShader(null);
				}
				if (plotSnapPaint.style != 3) {
					plotSnapPaint.setStyle(3);
				}
				if (plotSnapPaint.paint.getStrokeWidth() != strokeSize) {
					plotSnapPaint.setStrokeWidth(strokeSize);
				}
				if (plotSnapPaint.paint.getStrokeMiter() != 4f) {
					plotSnapPaint.paint.setStrokeMiter(4.0f);
				}
				if (plotSnapPaint.getCap() != 0) {
					plotSnapPaint.setCap(0);
				}
				if (plotSnapPaint.getJoin() != 0) {
					plotSnapPaint.setJoin(0);
				}
				if (!plotSnapPaint.paint.isFilterBitmap()) {
					plotSnapPaint.setFilterMode(1);
				}
				canvas.drawLine(oX, uX, plotSnapPaint);
				return unitInstance;
			}
		}
	}

	/**
	 * General form with kind last and every argument kept in its own slot.
	 */
	public ChartRenderLambda(Object argument1, Object argument2, Object argument3, Object argument4, Object argument5, int kind) {
		this.kind = kind;
		this.argument1 = argument1;
		this.argument2 = argument2;
		this.argument3 = argument3;
		this.argument4 = argument4;
		this.argument5 = argument5;
	}
}
