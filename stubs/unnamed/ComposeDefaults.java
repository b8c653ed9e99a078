// Stand-in for the material3 components the screens call: Button, OutlinedButton, IconButton, Switch and Scaffold, with their defaults.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ComposeDefaults {
    public static Scope materialize(Scope2 composer, Scope modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** RectangleShape. */
    public static final CornerShape defaultShape = ShapeDefaults.allCorners(0f);
    /** A slot that shows nothing. */
    public static final ComposableBlock emptySlot = new ComposableBlock(0, (Function2) (c, f) -> Unit.INSTANCE, false);
    /** ButtonDefaults.ContentPadding. */
    public static final ContentPadding buttonPadding = new ContentPadding(24f, 8f, 24f, 8f);
    private static final ContentPadding NO_PADDING = new ContentPadding(0f, 0f, 0f, 0f);

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): content gets a RowScope. */
    public static void button(SocketSupplier onClick, Scope modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation, Border border, ContentPadding contentPadding, Object content, Scope2 composer, int changed, int defaults) {
        Scope m = UiHelpers.clickable(modifier == null ? Scope.Companion : modifier, enabled, null, null, onClick, 0);
        // Elevation goes unused, so no shadow is drawn; material3 Button shows a shadow for its
        // elevation.
        Cards.card(m, shape, enabled ? colors.containerColor : colors.disabledContainerColor, enabled ? colors.contentColor : colors.disabledContentColor, 0f, border,
                (Function2) (c, f) -> {
                    // Only a 40 dp minimum height is set; material3 also sets a 58 dp minimum
                    // width.
                    Scope inner = UiHelpers.paddingWith(SizeModifiers.heightIn(Scope.Companion, 40f), contentPadding);
                    Boxes.layout(RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, (Scope2) c, 0), inner, (Scope2) c,
                            (c2, f2) -> ((ContentFunction) content).invoke(ContentScope.INSTANCE, c2, 6));
                    return Unit.INSTANCE;
                }, composer, 0, border == null ? 64 : 0);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void outlinedButton(SocketSupplier onClick, Scope modifier, boolean enabled, Object shape, ButtonColors colors, Border border, ContentPadding contentPadding, Object content, Scope2 composer, int changed) {
        button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed, 0);
    }

    /** IconButton(onClick, modifier, ..., content): a 40 dp round touch target centring its icon; callers give no disabled state. */
    public static void iconButton(SocketSupplier onClick, Scope modifier, boolean enabled, Object colors, Object interactionSource, Object shape, Object content, Scope2 composer, int changed) {
        // Colours and enabled are ignored; material3 IconButton also widens the touch target to a
        // 48 dp minimum interactive size.
        Scope m = UiHelpers.clickable(Backgrounds.clip(SizeModifiers.size(modifier == null ? Scope.Companion : modifier, 40f), ShapeDefaults.circleShape), true, null, null, onClick, 0);
        Boxes.layout(Box.measurePolicy(Alignments.CENTER, false), m, composer, (Function2) content);
    }

    /** Switch(checked, onCheckedChange, enabled, colors): a 52 x 32 dp track with its thumb at the end when checked. */
    public static void switchButton(boolean checked, Dispatcher onCheckedChange, boolean enabled, SwitchColors colors, Scope2 composer, int changed) {
        // Enabled is ignored, so disabled colours never show and the switch toggles anyway, unlike
        // material3.
        Scope m = SizeModifiers.size(Scope.Companion, 52f, 32f).then(new SwitchLook(checked, colors));
        if (onCheckedChange != null) m = UiHelpers.toggleable(m, checked, null, onCheckedChange);
        Boxes.layout(Box.measurePolicy(Alignments.CENTER, false), m, composer, null);
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content): top bar above the content. */
    public static void scaffold(Scope modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor, long contentColor, Object insets, Object content, Scope2 composer, int changed) {
        Scope m = Backgrounds.background(SizeModifiers.fillMaxSize.then(modifier == null ? Scope.Companion : modifier), containerColor, null);
        // The snackbar host, FAB, content colour and insets are ignored, and content sits between
        // the bars with zero padding; material3 lays content under the bars and passes their sizes
        // as padding.
        Boxes.layout(ColumnPolicies.columnMeasurePolicy(Arrangements.top, composer, 0), m, composer, (c, f) -> {
            if (topBar != null) ((Function2) topBar).invoke(c, 0);
            Boxes.layout(Box.measurePolicy(new Alignment(-1f, -1f), false), new WeightModifier(1f, true).then(SizeModifiers.fillMaxWidth), (Scope2) c,
                    (c2, f2) -> ((ContentFunction) content).invoke(NO_PADDING, c2, 0));
            if (bottomBar != null) ((Function2) bottomBar).invoke(c, 0);
            return Unit.INSTANCE;
        });
    }

    /** Draws the switch track, outline and thumb. */
    public static final class SwitchLook extends KeyBase {
        public final boolean checked;
        public final SwitchColors colors;

        public SwitchLook(boolean checked, SwitchColors colors) {
            this.checked = checked;
            this.colors = colors;
        }

        @Override
        public NodeBase create() {
            SwitchNode2 n = new SwitchNode2();
            n.look = this;
            return n;
        }

        @Override
        public void update(NodeBase node) {
            ((SwitchNode2) node).look = this;
            node.invalidate();
        }

        public boolean equals(Object o) {
            return o instanceof SwitchLook && ((SwitchLook) o).checked == checked && ((SwitchLook) o).colors == colors;
        }

        public int hashCode() {
            return Boolean.hashCode(checked);
        }
    }

    public static final class SwitchNode2 extends NodeBase implements PaintNode {
        public SwitchLook look;

        @Override
        public void draw(ContentDrawingScope scope) {
            Canvas canvas = scope.getCanvas();
            float w = DrawScope.x(scope.getSize()), h = DrawScope.y(scope.getSize());
            SwitchColors c = look.colors;
            boolean on = look.checked;
            Paint track = DrawScope.paint(on ? c.checkedTrack : c.uncheckedTrack, null);
            canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, track);
            if (!on) {
                Paint border = DrawScope.paint(c.uncheckedBorder, null);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(scope.dpToPx(2f));
                float inset = scope.dpToPx(1f);
                canvas.drawRoundRect(inset, inset, w - inset, h - inset, h / 2, h / 2, border);
            }
            float radius = scope.dpToPx(on ? 12f : 8f);
            // The thumb moves at once; material3 animates its position.
            float cx = on ? w - h / 2 : h / 2;
            canvas.drawCircle(cx, h / 2, radius, DrawScope.paint(on ? c.checkedThumb : c.uncheckedThumb, null));
            scope.drawContent();
        }
    }
}
