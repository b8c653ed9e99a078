// Stand-in for the modifier and composable helpers of Compose foundation the screens call: padding, testTag, clickable, toggleable, drawWithCache, composable lambdas.
package unnamed;

/**
 * Chains key objects whose create and update copy their values onto nodes; Click and ClickNode
 * turn a press released inside the node into a click or a toggle.
 */
public class UiHelpers {
    public static boolean equal(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    /** rememberComposableLambda(key, block). */
    public static ComposableBlock composableLambda(int key, Object block, Scope2 composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    /** Modifier.padding(start, top, end, bottom); a set bit of mask (1, 2, 4, 8) leaves that side 0. */
    public static Scope padding(Scope modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingModifier(start, top, end, bottom, mask));
    }

    /** Modifier.padding(horizontal, vertical); mask bit 1 or 2 leaves that pair 0. */
    public static Scope padding(Scope modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return modifier.then(new PaddingModifier(new ContentPadding(h, v, h, v)));
    }

    public static Scope padding(Scope modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(new ContentPadding(horizontal, vertical, horizontal, vertical)));
    }

    public static Scope paddingWith(Scope modifier, ContentPadding padding) {
        return modifier.then(new PaddingModifier(padding));
    }

    public static Scope testTag(Scope modifier, String tag) {
        return modifier.then(new Tag(tag));
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 1 makes enabled true. */
    public static Scope clickable(Scope modifier, boolean enabled, String label, Object role, SocketSupplier onClick, int mask) {
        // The label and role are ignored here, while Compose's clickable puts them in the node's
        // semantics.
        return modifier.then(new Click((mask & 1) != 0 || enabled, false, onClick, null));
    }

    /** Modifier.toggleable(value, role, onValueChange): a tap passes !value. */
    public static Scope toggleable(Scope modifier, boolean value, Object role, Dispatcher onValueChange) {
        // The role is ignored here, unlike Compose, which puts it in the semantics.
        return modifier.then(new Click(true, value, null, onValueChange));
    }

    /** Modifier.drawWithCache(onBuildDrawCache). */
    public static Scope drawWithCache(Scope modifier, Dispatcher onBuildDrawCache) {
        return modifier.then(new DrawCache(onBuildDrawCache));
    }

    /** A title slot: its content padded 16 dp in a Box. */
    public static void showTitle(ComposableBlock content, Scope2 composer, int changed) {
        Boxes.layout(Box.measurePolicy(new Alignment(-1f, 0f), false), padding(Scope.Companion, 16f, 0f, 16f, 0f, 0), composer, (c, f) -> content.invoke(c, 0));
    }

    /**
     * BasicTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions,
     * enabled, decorationBox): the value's text, laid out in the style, inside the decoration box; a tap focuses it for typing (TextInput).
     */
    public static void textField(TextFieldValue value, Dispatcher onValueChange, Scope modifier, TypeStyle textStyle, TransformSpec visualTransformation, Dispatcher onTextLayout,
                                 EventBuffer interactionSource, Brush cursorBrush, boolean softWrap, int maxLines, int minLines, InputOptions options, Border keyboardActions,
                                 boolean enabled, ContentFunction decorationBox, Scope2 composer, int changed, int changed1) {
        Function2 inner = (c, f) -> {
            Texts.text(value.text.text, Scope.Companion, 16L, 0L, 0L, null, 0L, 1, softWrap, options.singleLine ? 1 : maxLines, minLines, textStyle, (Scope2) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        // Each edit puts the cursor at the end of the new text with no composition range, while
        // Compose's BasicTextField keeps the real selection.
        Dispatcher typed = text -> onValueChange.invoke(new TextFieldValue(new TextValue((String) text), TextRange.pack(((String) text).length(), ((String) text).length()), null));
        // visualTransformation, onTextLayout, interactionSource, cursorBrush, keyboardActions and
        // enabled are ignored here; Compose's BasicTextField applies them.
        Boxes.layout(Box.measurePolicy(new Alignment(-1f, -1f), true), modifier.then(new TextInput(value.text.text, typed)), composer, (c, f) -> {
            if (decorationBox != null) decorationBox.invoke(ComposableLambdas.rememberComposableLambda(0, inner, (Scope2) c), c, 0);
            else inner.invoke(c, 0);
            return Unit.INSTANCE;
        });
    }

    /** A test tag on the node, found by tests through LayoutNode.nodes. */
    public static final class Tag extends KeyBase {
        public final String tag;

        public Tag(String tag) {
            this.tag = tag;
        }

        @Override
        public NodeBase create() {
            TagNode n = new TagNode();
            n.tag = tag;
            return n;
        }

        @Override
        public void update(NodeBase node) {
            ((TagNode) node).tag = tag;
        }

        public boolean equals(Object o) {
            return o instanceof Tag && ((Tag) o).tag.equals(tag);
        }

        public int hashCode() {
            return tag.hashCode();
        }
    }

    public static final class TagNode extends NodeBase {
        public String tag;
    }

    public static final class Click extends KeyBase {
        public final boolean enabled;
        public final boolean value;
        public final SocketSupplier onClick;
        public final Dispatcher onValueChange;

        public Click(boolean enabled, boolean value, SocketSupplier onClick, Dispatcher onValueChange) {
            this.enabled = enabled;
            this.value = value;
            this.onClick = onClick;
            this.onValueChange = onValueChange;
        }

        @Override
        public NodeBase create() {
            ClickNode n = new ClickNode();
            n.click = this;
            return n;
        }

        @Override
        public void update(NodeBase node) {
            ((ClickNode) node).click = this;
        }

        public boolean equals(Object o) {
            if (!(o instanceof Click)) return false;
            Click c = (Click) o;
            return c.enabled == enabled && c.value == value && c.onClick == onClick && c.onValueChange == onValueChange;
        }

        public int hashCode() {
            return Boolean.hashCode(enabled) * 31 + Boolean.hashCode(value);
        }
    }

    /** Fires on a press released inside the node's bounds. */
    public static final class ClickNode extends NodeBase implements PointerInputNode {
        public Click click;
        boolean pressed;

        @Override
        public void onPointerEvent(PointerEventSnapshot event, int pass, long bounds) {
            if (pass == 2) {
                // A drag that a scroller took cancels the press.
                for (PointerInputChange change : event.changes) if (change.previousPressed && change.pressed && change.isConsumed()) pressed = false;
                return;
            }
            if (pass != 1 || !click.enabled) return;
            for (PointerInputChange change : event.changes) {
                if (change.changedToDown()) {
                    pressed = true;
                    change.consume();
                } else if (change.changedToUp() && pressed) {
                    pressed = false;
                    float x = PointerInputChange.x(change.position), y = PointerInputChange.y(change.position);
                    if (x >= 0 && y >= 0 && x < (int) (bounds >> 32) && y < (int) bounds) {
                        change.consume();
                        if (click.onClick != null) click.onClick.invoke();
                        else click.onValueChange.invoke(!click.value);
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            pressed = false;
        }
    }

    public static final class DrawCache extends KeyBase {
        public final Dispatcher block;

        public DrawCache(Dispatcher block) {
            this.block = block;
        }

        @Override
        public NodeBase create() {
            return new DrawCacheNode(new DrawCacheScope(), block);
        }

        @Override
        public void update(NodeBase node) {
            ((DrawCacheNode) node).setBlock(block);
        }

        public boolean equals(Object o) {
            return o instanceof DrawCache && ((DrawCache) o).block == block;
        }

        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
