/*
 * Member-less marker sub-interface of ModifierNode, implemented here by TextInputModifierNode.
 */
package unnamed;

public interface InputNodeMarker extends ModifierNode {

}
