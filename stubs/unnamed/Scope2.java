// Stand-in for androidx.compose.runtime.ComposerImpl: runs composables over a tree of groups with remembered slots.
package unnamed;

import java.util.ArrayList;

public final class Scope2 {
    /** A group: its key, remembered slots, child groups, and its node when it is a node group. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        RestartScope scope;
        int nodes;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** Where the composer stands inside one open group. */
    private static final class Frame {
        Group group;
        int child, slot, nodeIndex, hash;
        boolean inserting, isNode, readPast;
        LocalMap locals;
    }

    public final CompositionHandle composition;
    public boolean inserting;
    public int compoundKeyHash;
    final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame top;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private int forced;
    final ArrayList<ContextHandle> remembering = new ArrayList<>();
    final ArrayList<ContextHandle> forgetting = new ArrayList<>();
    final ArrayList<SocketSupplier> sideEffects = new ArrayList<>();

    Scope2(CompositionHandle composition) {
        this.composition = composition;
    }

    public final Applier applier() {
        return composition.applier;
    }

    /** Composes content from the root, reusing what the last pass left. */
    final void composeRoot(Function2 content) {
        frames.clear();
        scopes.clear();
        Frame f = push(root, 0, 0, false, composition.parent.locals());
        f.child = 0;
        content.invoke(this, 0);
        finish(f);
        pop();
    }

    /** Reruns one invalidated restart scope in its place in the tree. */
    final void recompose(RestartScope scope) {
        frames.clear();
        scopes.clear();
        ArrayList<Group> path = new ArrayList<>();
        for (Group g = scope.group; g != null; g = g.parent) path.add(0, g);
        int downs = 0;
        int hash = 0;
        for (int i = 0; i < path.size() - 1; i++) {
            Group g = path.get(i);
            Group next = path.get(i + 1);
            if (g.node != null) {
                composition.applier.down(g.node);
                downs++;
            }
            int index = g.children.indexOf(next);
            int nodeIndex = g.node != null || i == 0 ? 0 : top.nodeIndex;
            for (int c = 0; c < index; c++) nodeIndex += g.children.get(c).nodes;
            if (i > 0) hash = Integer.rotateLeft(hash, 3) ^ g.key;
            Frame f = push(g, nodeIndex, hash, false, scope.locals);
            f.child = index;
            f.slot = g.slots.size();
        }
        scope.updateBlock.invoke(this, 1);
        for (int i = path.size() - 2; i >= 0; i--) {
            Group g = path.get(i);
            if (g.node == null && i > 0) {
                int n = 0;
                for (Group c : g.children) n += c.nodes;
                g.nodes = n;
            }
            pop();
        }
        for (int i = 0; i < downs; i++) composition.applier.up();
    }

    private Frame push(Group g, int nodeIndex, int hash, boolean inserting, LocalMap locals) {
        Frame f = new Frame();
        f.group = g;
        f.nodeIndex = nodeIndex;
        f.hash = hash;
        f.inserting = inserting;
        f.locals = locals;
        frames.add(f);
        top = f;
        this.inserting = inserting;
        this.compoundKeyHash = hash;
        return f;
    }

    private void pop() {
        frames.remove(frames.size() - 1);
        top = frames.isEmpty() ? null : frames.get(frames.size() - 1);
        if (top != null) {
            this.inserting = top.inserting;
            this.compoundKeyHash = top.hash;
        }
    }

    private Frame enter(int key, boolean isNode) {
        Frame p = top;
        Group g = null;
        ArrayList<Group> children = p.group.children;
        if (!p.inserting) {
            for (int j = p.child; j < children.size(); j++) {
                if (children.get(j).key != key) continue;
                g = children.get(j);
                if (j > p.child) {
                    // A keyed group further on moves up here, and its nodes with it.
                    int from = p.nodeIndex;
                    for (int k = p.child; k < j; k++) from += children.get(k).nodes;
                    children.remove(j);
                    children.add(p.child, g);
                    if (g.nodes > 0 && from != p.nodeIndex) composition.applier.move(from, p.nodeIndex, g.nodes);
                }
                break;
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key, p.group);
            children.add(p.child, g);
        }
        p.child++;
        Frame f = push(g, isNode ? 0 : p.nodeIndex, Integer.rotateLeft(p.hash, 3) ^ key, p.inserting || fresh, p.locals);
        f.isNode = isNode;
        return f;
    }

    /** Drops what the pass did not reach in this group, then closes it. */
    private void finish(Frame f) {
        Group g = f.group;
        while (g.children.size() > f.child) {
            Group gone = g.children.remove(f.child);
            if (gone.nodes > 0) composition.applier.remove(f.nodeIndex, gone.nodes);
            forget(gone);
        }
        while (g.slots.size() > f.slot) forgetValue(g.slots.remove(g.slots.size() - 1));
        if (g.node == null) {
            int n = 0;
            for (Group c : g.children) n += c.nodes;
            g.nodes = n;
        } else {
            g.nodes = 1;
        }
    }

    private void exit(boolean isNode) {
        Frame f = top;
        finish(f);
        if (isNode) composition.applier.up();
        pop();
        if (f.isNode) top.nodeIndex++;
        else top.nodeIndex = f.nodeIndex;
    }

    private void forget(Group g) {
        if (g.scope != null) {
            g.scope.released = true;
            composition.parent.unsubscribe(g.scope);
        }
        for (Object v : g.slots) forgetValue(v);
        for (Group c : g.children) forget(c);
    }

    private void forgetValue(Object v) {
        if (v instanceof ContextHandle) forgetting.add((ContextHandle) v);
    }

    public final void startReplaceGroup(int key) {
        enter(key, false);
    }

    /** The names some callers use for startReplaceGroup, endGroup and the members further down. */
    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final boolean shouldRun(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final boolean shouldRender(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final void skipRest() {
        skipToGroupEnd();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changedObject(Object value) {
        return changed(value);
    }

    public final Object read(LocalKey local) {
        return consume(local);
    }

    public final LocalMap currentLocals() {
        return currentLocalMap();
    }

    public final void startNode() {
        startReusableNode();
    }

    /** useNode under the name ScreenLambda calls after startNode when not inserting. */
    public final void reuseNode() {
        useNode();
    }

    /** Closes the open group; a node group also steps the applier back up. */
    public final void endGroup(boolean isNode) {
        exit(isNode);
    }

    public final void startDefaults() {
        enter(-127, false);
    }

    public final boolean getDefaultsInvalid() {
        return forced > 0;
    }

    public final void endDefaults() {
        exit(false);
    }

    public final Scope2 startRestartGroup(int key) {
        Frame f = enter(key, false);
        RestartScope scope = f.group.scope;
        if (scope == null) {
            scope = new RestartScope(composition, f.group);
            f.group.scope = scope;
        }
        scope.invalid = false;
        scope.locals = f.locals;
        scopes.add(scope);
        return this;
    }

    public final RestartScope endRestartGroup() {
        RestartScope scope = scopes.remove(scopes.size() - 1);
        exit(false);
        return scope;
    }

    final RestartScope currentScope() {
        return scopes.get(scopes.size() - 1);
    }

    /** The state reads of the running pass subscribe the innermost restart scope. */
    final void recordRead(Object state) {
        if (!scopes.isEmpty()) composition.parent.subscribe(state, scopes.get(scopes.size() - 1));
    }

    public final boolean shouldExecute(int force, boolean changed) {
        return changed || force != 0 || inserting || forced > 0;
    }

    /** Keeps the rest of the open group as the last pass left it. */
    public final void skipToGroupEnd() {
        Frame f = top;
        for (int i = f.child; i < f.group.children.size(); i++) f.nodeIndex += f.group.children.get(i).nodes;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    public final Object rememberedValue() {
        Frame f = top;
        if (!f.inserting && f.slot < f.group.slots.size()) {
            f.readPast = false;
            return f.group.slots.get(f.slot++);
        }
        f.readPast = true;
        return EmptyMarker.empty;
    }

    public final void updateRememberedValue(Object value) {
        Object old = write(value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof ContextHandle) remembering.add((ContextHandle) value);
        }
    }

    /** Stores value in the slot just read, or in a new slot after the last one; returns what it replaced. */
    private Object write(Object value) {
        Frame f = top;
        if (f.inserting || f.readPast) {
            f.group.slots.add(f.slot++, value);
            f.readPast = false;
            return null;
        }
        return f.group.slots.set(f.slot - 1, value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EmptyMarker.empty && java.util.Objects.equals(old, value)) return false;
        write(value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != EmptyMarker.empty && old == value) return false;
        write(value);
        return true;
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    /** Also takes int arguments, which would otherwise widen to float and lose bits. */
    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final Object consume(LocalKey local) {
        return top.locals.read(local);
    }

    public final LocalMap currentLocalMap() {
        return top.locals;
    }

    /** Runs content with the given locals in force; a change of them recomposes the whole content. */
    final void provide(LocalMap locals, boolean changed, Function2 content) {
        LocalMap saved = top.locals;
        top.locals = locals;
        if (changed) forced++;
        content.invoke(this, 0);
        if (changed) forced--;
        top.locals = saved;
    }

    public final void startReusableNode() {
        enter(125, true);
    }

    public final void createNode(SocketSupplier factory) {
        Frame f = top;
        Object node = factory.invoke();
        f.group.node = node;
        Applier applier = composition.applier;
        applier.insertTopDown(frames.get(frames.size() - 2).nodeIndex, node);
        applier.down(node);
    }

    public final void useNode() {
        composition.applier.down(top.group.node);
    }

    /** SideEffect: runs effect once this pass has been applied. */
    public final void recordSideEffect(SocketSupplier effect) {
        sideEffects.add(effect);
    }

    /** Applies a node setter to the node being emitted. */
    public final void apply(Function2 block, Object value) {
        composition.applier.apply(block, value);
    }
}
