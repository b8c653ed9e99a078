package unnamed;

/**
 * Mutable holder for one HeldValue. The field starts null.
 */
public final class HolderBox {

   public HeldValue value;
}
