// Stand-in for androidx.compose.ui.platform.ComposeView (with AndroidComposeView): composes content into a LayoutNode tree, measures, places and draws it, and hands touches to its pointer-input nodes.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComposeHostView extends View implements Density {
    /** Root policy: every child measured within the view's constraints and placed at the origin. */
    static final IntrinsicMeasurePolicy ROOT_POLICY = (scope, children, constraints) -> {
        ArrayList<PlaceableItem> placeables = new ArrayList<>();
        int width = MeasureConstraints.minWidth(constraints), height = MeasureConstraints.minHeight(constraints);
        for (Object child : children) {
            PlaceableItem p = ((ValueLookup) child).sampleAt(constraints);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return scope.layout(width, height, Map.of(), placement -> {
            for (PlaceableItem p : placeables) Placement.placeAtXY((Placement) placement, p, 0, 0);
            return Unit.INSTANCE;
        });
    };

    public final LayoutNode root = new LayoutNode();
    private AppContext parentContext;
    private CompositionHandle composition;
    private Function2 content;
    private final TouchRouter touchRouter = new TouchRouter();
    private final FocusOwner focusOwner = new FocusOwner();
    public final NodeObserver observer = new NodeObserver(this);
    public final ObserverTask.Queue queue = new ObserverTask.Queue();
    private final TextInputHost textInput = new TextInputHost(this);

    public ComposeHostView(Context context) {
        super(context);
        root.measurePolicy = ROOT_POLICY;
        root.density = this;
        root.attach(this);
        setClickable(true);
        setFocusableInTouchMode(true);
        // The composition goes when the view leaves its window, unless a pooling container keeps it.
        addOnAttachStateChangeListener(new WindowAttachListener(1, this));
    }

    /** The developer option that outlines every layout's bounds. */
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    /** The semantics owner of this view is the view itself; its root node is the root layout node's. */
    public ComposeHostView getSemanticsOwner() {
        return this;
    }

    public SemanticsNode rootNode() {
        SemanticsConfiguration config = SemanticsNode.configOf(root);
        return new SemanticsNode(root, config != null ? config : new SemanticsConfiguration());
    }

    public float density() {
        return getResources().getDisplayMetrics().density;
    }

    public float getFontScale() {
        return getResources().getConfiguration().fontScale;
    }

    public FocusOwner getFocusOwner() {
        return focusOwner;
    }

    /** Measures and places the tree at the view's current size now, instead of at the next layout pass. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        root.measureAndLayout(MeasureConstraints.pack(getWidth(), getWidth(), getHeight(), getHeight()));
    }

    /** The composition context this view's composition is a child of (null: the main one). */
    public void setParentCompositionContext(AppContext parent) {
        parentContext = parent;
    }

    /** Sets the content; it is composed now when attached to a window, else once attached. */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    private void compose() {
        if (composition == null) {
            AppContext parent = parentContext != null ? parentContext : AppContext.MAIN;
            LocalMap locals = parent.locals().plus(new ProvidedValue[] {
                    LocalKeys.LOCAL_CONTEXT.provide(getContext()),
                    LocalKeys.LOCAL_VIEW.provide(this),
                    UiLocals.density.provide(this)});
            composition = new CompositionHandle(new NodeApplier(root), new AppContext(locals));
            // The lifecycle owner found through the view tree ends the composition when it is destroyed.
            LifecycleSource owner = LifecycleOwners.find(this);
            if (owner != null) owner.getLifecycle().addObserver((source, event) -> {
                if (event == LifecycleEvent.ON_DESTROY) disposeContent();
            });
        }
        composition.setContent(content);
    }

    /** Removes the composed content and forgets its state. */
    public void disposeContent() {
        if (composition != null) composition.dispose();
        composition = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composition == null) compose();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        root.outer.sampleAt(MeasureConstraints.pack(spec(widthSpec, true), spec(widthSpec, false), spec(heightSpec, true), spec(heightSpec, false)));
        setMeasuredDimension(root.outer.width, root.outer.height);
    }

    private static int spec(int measureSpec, boolean min) {
        int size = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.EXACTLY: return size;
            case MeasureSpec.AT_MOST: return min ? 0 : size;
            default: return min ? 0 : MeasureConstraints.INFINITY;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.outer.placeDelegatePos(0L, 0f, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.outer.draw(canvas);
    }

    /** Touches go to the pointer-input nodes under them (see LayoutNode.hitTest). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchRouter.dispatch(root, event);
    }

    /** A text field took focus: the view takes it too, and the keyboard restarts on the field and shows. */
    void startInput() {
        requestFocus();
        textInput.send(InputMethodCommand.StartInput);
    }

    private TextInput.Node focusedField() {
        FocusNode target = focusOwner.activeTarget();
        return target instanceof TextInput.Node ? (TextInput.Node) target : null;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedField() != null;
    }

    /** The keyboard's connection: committed text is added to the focused field's text, a deletion takes its last character. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                TextInput.Node field = focusedField();
                if (field != null) field.edit(field.text + text);
                return field != null;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                TextInput.Node field = focusedField();
                for (int i = 0; field != null && i < beforeLength; i++) field.delete();
                return field != null;
            }
        };
    }

    /** Hardware keys reach the focused field: Del deletes its last character, a printing key adds its character. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        TextInput.Node field = focusedField();
        if (field == null || event.getAction() != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) field.delete();
        else if (event.getUnicodeChar() != 0) field.edit(field.text + Character.toString(event.getUnicodeChar()));
        else return super.dispatchKeyEvent(event);
        return true;
    }

    /** The Applier that puts the composer's nodes into the LayoutNode tree. */
    static final class NodeApplier implements Applier {
        private final LayoutNode root;
        private final ArrayList<LayoutNode> stack = new ArrayList<>();
        private LayoutNode current;

        NodeApplier(LayoutNode root) {
            this.root = root;
            this.current = root;
        }

        public Object getCurrent() {
            return current;
        }

        public void down(Object node) {
            stack.add(current);
            current = (LayoutNode) node;
        }

        public void up() {
            current = stack.remove(stack.size() - 1);
        }

        public void insertTopDown(int index, Object node) {
            current.insertAt(index, (LayoutNode) node);
        }

        public void insertBottomUp(int index, Object node) {
        }

        public void remove(int index, int count) {
            current.removeAt(index, count);
        }

        public void move(int from, int to, int count) {
            current.move(from, to, count);
        }

        public void clear() {
            root.removeAt(0, root.children.size());
            stack.clear();
            current = root;
        }

        public void onEndChanges() {
            root.requestRemeasure();
        }
    }
}
