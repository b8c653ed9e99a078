package unnamed;

/**
 * Mutable holder for one value. The field starts null.
 */
public final class HolderBox {

   public Object value;
}
