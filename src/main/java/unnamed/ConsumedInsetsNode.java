/*
 * Passes consumed insets down a node tree. The node receives providedValues, turns them into
 * consumedValues through the subclass's computeConsumed, and pushes the result to the nearest
 * nested nodes with the same traverse key. A nested node that receives a changed value recomputes
 * and pushes in turn, so each level reaches only the next provider below it. Attaching visits
 * ancestors with the key and then recomputes. Detaching passes the provided values through
 * unchanged.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends NodeBase implements ValueSource {

   public Indexer providedValues;
   public Indexer consumedValues;

   @Override
   public void onAttach() {
      // The ancestor visit must come before updateConsumed, so the recompute starts from
      // providedValues as they stand after the visit.
      OwlUtils.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new DelegatingFunction(17, this));
      this.updateConsumed();
   }

   @Override
   public void onDetach() {
      // Without this node's own consumption, nested providers receive exactly what this node was
      // given.
      this.consumedValues = this.providedValues;
      this.propagateToChildren();
   }

   @Override
   public final void onReset() {
      // Only providedValues is reset; consumedValues keeps its value until the next update.
      this.providedValues = InsetsDefaults.EMPTY;
   }

   @Override
   public final Object traverseKey() {
      return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
   }

   /** The insets this node hands on to nested providers. */
   @Override
   public final Object value() {
      return this.consumedValues;
   }

   /**
    * Derives the consumed insets from the given insets; updateConsumed stores the result and
    * pushes it to nested providers.
    */
   public abstract Indexer computeConsumed(Indexer provided);

   public void updateConsumed() {
      this.consumedValues = this.computeConsumed(this.providedValues);
      this.propagateToChildren();
   }

   // Hands the consumed insets to the nearest nested providers without descending past them.
   public final void propagateToChildren() {
      // Precondition: the node must be attached; otherwise Logger.fail is called before the walk.
      if (!this.node.attached) {
         Logger.fail("visitSubtreeIf called on an unattached node");
      }

      // Depth-first walk with an explicit stack, starting at the next node in this chain or, when
      // there is none, at the children.
      ObjectList nodes = new ObjectList(new NodeBase[16]);
      NodeBase self = this.node;
      NodeBase node = self.child;
      if (node == null) {
         AppUtils.addChildren(nodes, self);
      } else {
         nodes.append(node);
      }

      outer:
      while (true) {
         int size = nodes.size;
         if (size == 0) {
            return;
         }
         size--;
         NodeBase current = (NodeBase)nodes.removeAt(size);
         // Chains without the 0x40000 kind bit are not scanned, but their children are still
         // queued at the end of the loop.
         if ((current.aggregateChildKindSet & 0x40000) != 0) {
            for (NodeBase chainNode = current; chainNode != null && chainNode.attached; chainNode = chainNode.child) {
               if ((chainNode.kindMask & 0x40000) != 0) {
                  NodeBase delegate = chainNode;
                  ObjectList stack = null;
                  while (delegate != null) {
                     if (delegate instanceof ValueSource) {
                        ValueSource source = (ValueSource)delegate;
                        boolean matches = "androidx.compose.foundation.layout.ConsumedInsetsProvider".equals(source.traverseKey());
                        TraversalAction skip = TraversalAction.SkipSubtreeAndContinueTraversal;
                        TraversalAction action;
                        if (matches) {
                           ConsumedInsetsNode consumedInsetsNode = (ConsumedInsetsNode)source;
                           Indexer newValues = this.consumedValues;
                           // An equal value ends the update there and stops repeated pushes.
                           // Either way the provider's subtree is skipped, because that provider
                           // pushes its own values.
                           if (!Equality.areEqual(consumedInsetsNode.providedValues, newValues)) {
                              consumedInsetsNode.providedValues = newValues;
                              consumedInsetsNode.updateConsumed();
                           }

                           action = skip;
                        } else {
                           action = TraversalAction.ContinueTraversal;
                        }

                        if (action == TraversalAction.CancelTraversal) {
                           return;
                        }

                        if (action == skip) {
                           // Leaves this chain and does not queue current's children.
                           continue outer;
                        }
                     } else if ((delegate.kindMask & 0x40000) != 0 && delegate instanceof DelegateHolderNode) {
                        // A delegate holder with exactly one matching delegate continues with it
                        // directly. With more than one, all are stacked and then popped one by
                        // one.
                        NodeBase script = ((DelegateHolderNode)delegate).firstDelegate;
                        int index = 0;
                        for (; script != null; script = script.child) {
                           if ((script.kindMask & 0x40000) != 0) {
                              if (++index == 1) {
                                 delegate = script;
                              } else {
                                 if (stack == null) {
                                    stack = new ObjectList(new NodeBase[16]);
                                 }

                                 if (delegate != null) {
                                    stack.append(delegate);
                                    delegate = null;
                                 }

                                 stack.append(script);
                              }
                           }
                        }

                        if (index == 1) {
                           continue;
                        }
                     }

                     // Takes the next stacked delegate, or null, which ends the scan of this chain
                     // node.
                     delegate = AppUtils.popOrNull(stack);
                  }
               }
            }
         }

         AppUtils.addChildren(nodes, current);
      }
   }

   public ConsumedInsetsNode() {
      Indexer empty = InsetsDefaults.EMPTY;
      this.providedValues = empty;
      this.consumedValues = empty;
   }
}
