/*
 * Hit-tests layout nodes for pointer-input nodes marked by kind bit 16. enqueue splits the
 * position into x and y and passes them, with that same bit, to LayoutNode.hitTest, which collects
 * hits in the result list. accepts and matches both walk a node and its delegate chains,
 * descending directly when a delegate holder has one matching delegate and otherwise gathering the
 * delegates in an ElementList whose next node comes from AppUtils.topLevelSubject. accepts asks
 * whether any pointer input node shares input, while matches asks whether any intercepts
 * out-of-bounds input and then records the hit depth.
 */
package unnamed;

public final class PointerInputHitTester implements SendQueue {
    @Override
    public final boolean accepts(NodeBase cur) {
        // Delegates still to be visited once the current branch is exhausted.
        ElementList children = null;
        // Each pass tests cur; a holder with exactly one matching delegate descends into it
        // directly, while two or more are all gathered into children and the next node comes from
        // AppUtils.topLevelSubject.
        while (true) {
            // Reaching null ends the walk with false.
            if (cur == null) {
                return false;
            }
            if (cur instanceof PointerInputNode) {
                PointerInputNode pointerInputModifierNode = (PointerInputNode) cur;
                if (pointerInputModifierNode.sharePointerInput()) {
                    return true;
                }
            } else if ((cur.kindMask & 16) != 0 && (cur instanceof DelegateHolderNode)) {
                int count = 0;
                for (NodeBase delegate = ((DelegateHolderNode) cur).firstDelegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindMask & 16) != 0) {
                        count++;
                        if (count == 1) {
                            cur = delegate;
                        } else {
                            if (children == null) {
                                children = new ElementList(new NodeBase[16]);
                            }
                            // On the second match the first delegate, still held in cur, is moved
                            // into children ahead of the new one so it is not dropped.
                            if (cur != null) {
                                children.append(cur);
                                cur = null;
                            }
                            children.append(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            cur = AppUtils.topLevelSubject(children);
        }
    }

    @Override
    public final int getPriority() {
        // Returns 16, the same value tested against kindMask in the walks and passed to hitTest.
        return 16;
    }

    @Override
    public final void enqueue(LayoutNode layoutNode, long position, HitResultList hitResults, int type, boolean isTouchEvent) {
        layoutNode.hitTest(PointerInputChange.x(position), PointerInputChange.y(position), getPriority(), hitResults.nodes);
    }

    @Override
    public final boolean matches(HitResultList hitResults, LayoutNode layoutNode) {
        // Starts from the node's head and looks up the first node carrying the pointer-input mask;
        // if there is none, or it is not attached, there is no match.
        NodeBase measuredLayout = layoutNode.head();
        measuredLayout.getClass();
        int mask = NodeKinds.mask(16);
        NodeBase nearestAncestor = measuredLayout.headNodeOf(mask);
        if (nearestAncestor == null || !nearestAncestor.attached) {
            return false;
        }
        // Assertions.fail is called when the found node's node field is not attached.
        if (!nearestAncestor.node.attached) {
            Assertions.fail("visitLocalDescendants called on an unattached node");
        }
        boolean hit = false;
        NodeBase node = nearestAncestor.node;
        // The chain scan runs only when aggregateChildKindSet has bit 16 set.
        if ((node.aggregateChildKindSet & 16) != 0) {
            NodeBase node2 = node;
            while (true) {
                if (node2 != null) {
                    // For each node in the child chain with bit 16, the same delegate walk as in
                    // accepts looks for a node whose interceptOutOfBounds returns true.
                    if ((node2.kindMask & 16) != 0) {
                        NodeBase delegate = node2;
                        ElementList trueChildren = null;
                        while (true) {
                            if (delegate == null) {
                                break;
                            }
                            if (delegate instanceof PointerInputNode) {
                                PointerInputNode pointerInputModifierNode = (PointerInputNode) delegate;
                                if (pointerInputModifierNode.interceptOutOfBounds()) {
                                    hit = true;
                                    break;
                                }
                            } else if ((delegate.kindMask & 16) != 0 && (delegate instanceof DelegateHolderNode)) {
                                int count = 0;
                                for (NodeBase child = ((DelegateHolderNode) delegate).firstDelegate; child != null; child = child.child) {
                                    if ((child.kindMask & 16) != 0) {
                                        count++;
                                        if (count == 1) {
                                            delegate = child;
                                        } else {
                                            if (trueChildren == null) {
                                                trueChildren = new ElementList(new NodeBase[16]);
                                            }
                                            if (delegate != null) {
                                                trueChildren.append(delegate);
                                                delegate = null;
                                            }
                                            trueChildren.append(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            delegate = AppUtils.topLevelSubject(trueChildren);
                        }
                        // The first intercepting node also stops the outer chain scan.
                        if (hit) {
                            break;
                        }
                    }
                    node2 = node2.child;
                } else {
                    break;
                }
            }
        }
        if (hit) {
            // On a match the hit depth becomes the index of the last collected node, e.g. 3
            // collected nodes give depth 2.
            hitResults.hitDepth = hitResults.nodes.size() - 1;
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFull(LayoutNode layoutNode) {
        // Returns true without inspecting the layout node.
        return true;
    }
}
