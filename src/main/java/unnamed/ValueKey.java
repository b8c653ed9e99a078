/*
 * Key that wraps a SocketSupplier; equality uses the supplier's identity. create builds a
 * StateImpl from it, and update writes it into the node's onTap.
 */
package unnamed;

final class ValueKey extends KeyBase {
    public final SocketSupplier value;

    public ValueKey(SocketSupplier supplier) {
        this.value = supplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueKey)) {
            return false;
        }
        return this.value == ((ValueKey) obj).value;
    }

    @Override // unnamed.KeyBase
    public final NodeBase create() {
        return new StateImpl(this.value);
    }

    @Override // unnamed.KeyBase
    public final void update(NodeBase nodeBase) {
        StateImpl stateImpl = (StateImpl) nodeBase;
        SocketSupplier supplier = this.value;
        // The supplier is assigned every time, with no comparison and no refresh.
        stateImpl.onTap = supplier;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
