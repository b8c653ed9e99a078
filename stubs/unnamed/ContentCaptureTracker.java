// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager: queues appear/disappear events for the semantics nodes of a view.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ContentCaptureTracker {
    public final ComposeHostView view;
    /** Whether a content-capture session is on. */
    public boolean enabled;
    public IntHashSet previousIds = new IntHashSet();
    public SemanticsNode previousSemanticsRoot;
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    /** Wakes the sender of pendingEvents. */
    public final ValueSink eventChannel = new ValueSink();
    public long currentTimestamp;
    public boolean changeCheckPending;
    /** The properties each node had at the last copy, by id. */
    private HashMap<Integer, HashMap<Object, Object>> previousProps = new HashMap<>();

    public ContentCaptureTracker(ComposeHostView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The view's semantics nodes by id. */
    public Map<Integer, SemanticsNode> currentSemanticsNodes() {
        HashMap<Integer, SemanticsNode> nodes = new HashMap<>();
        ArrayList<SemanticsNode> todo = new ArrayList<>();
        todo.add(view.getSemanticsOwner().rootNode());
        while (!todo.isEmpty()) {
            SemanticsNode node = todo.remove(todo.size() - 1);
            nodes.put(node.id, node);
            todo.addAll(node.getChildren(false, false));
        }
        return nodes;
    }

    /** Queues VIEW_APPEAR for node and the nodes below it that weren't there before. */
    public void sendAppearEvents(SemanticsNode node, SemanticsNode previousRoot) {
        if (!previousIds.contains(node.id)) {
            pendingEvents.add(new CaptureEvent(node.id, currentTimestamp, CaptureEventType.VIEW_APPEAR, null));
            eventChannel.trySend(Unit.INSTANCE);
        }
        for (Object child : node.getChildren(false, false)) sendAppearEvents((SemanticsNode) child, previousRoot);
    }

    /** Nodes whose properties changed are sent again as they appear now. */
    public void checkForPropertyChanges(Map<Integer, SemanticsNode> current) {
        for (SemanticsNode node : current.values()) {
            HashMap<Object, Object> before = previousProps.get(node.id);
            if (before != null && !before.equals(propsOf(node))) {
                pendingEvents.add(new CaptureEvent(node.id, currentTimestamp, CaptureEventType.VIEW_APPEAR, null));
            }
        }
    }

    /** Remembers the current nodes as the ones the next check compares with. */
    public void updateSemanticsCopy() {
        IntHashSet ids = new IntHashSet();
        HashMap<Integer, HashMap<Object, Object>> props = new HashMap<>();
        for (SemanticsNode node : currentSemanticsNodes().values()) {
            ids.add(node.id);
            props.put(node.id, propsOf(node));
        }
        previousIds = ids;
        previousProps = props;
        previousSemanticsRoot = view.getSemanticsOwner().rootNode();
    }

    private static HashMap<Object, Object> propsOf(SemanticsNode node) {
        HashMap<Object, Object> props = new HashMap<>();
        node.unmergedConfig.props.forEach(props::put);
        return props;
    }
}
