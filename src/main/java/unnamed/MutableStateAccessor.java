/*
 * Wraps one MutableValue and, by kind, reads it, writes a fixed value, flips a Boolean or clears
 * it, returning the value read or Unit for writes.
 */
package unnamed;

public final class MutableStateAccessor implements SocketSupplier {
	public final int kind;
	public final MutableValue state;

	public MutableStateAccessor(MutableValue state, int switchVar) {
		this.kind = switchVar;
		this.state = state;
	}

	@Override public final Object invoke() {
		switch (this.kind) {
			// Kinds 0, 1 and 10 return the value, but first warn and call Assertions.throwNull
			// when it is null.
			case 0: {
				Object zxc = this.state.getValue();
				if (zxc == null) {
					Diagnostics.warn("Required value was null.");
					Assertions.throwNull();
				}
				return zxc;
			}
			case 1: {
				Object node = this.state.getValue();
				if (node == null) {
					Diagnostics.warn("Required value was null.");
					Assertions.throwNull();
				}
				return node;
			}
			case 2: {
				// The cast and unboxing make a null value fail here with a NullPointerException.
				Boolean ip = (Boolean) this.state.getValue();
				ip.booleanValue();
				return ip;
			}
			case 3: {
				// Kinds 3, 4 and 11 store true, 6 and 7 store false, and 9 stores null.
				this.state.setValue(true);
				return  Unit.INSTANCE;
			}
			case 4: {
				this.state.setValue(true);
				return  Unit.INSTANCE;
			}
			case 5: {
				this.state.setValue(ScanMode.FIX);
				return  Unit.INSTANCE;
			}
			case 6: {
				this.state.setValue(false);
				return  Unit.INSTANCE;
			}
			case 7: {
				this.state.setValue(false);
				return  Unit.INSTANCE;
			}
			case 8: {
				// Unboxing the current value throws when it is null.
				this.state.setValue(!(Boolean) this.state.getValue());
				return Unit.INSTANCE;
			}
			case 9: {
				this.state.setValue(null);
				return  Unit.INSTANCE;
			}
			case 10: {
				Object onk = this.state.getValue();
				if (onk == null) {
					Diagnostics.warn("Required value was null.");
					Assertions.throwNull();
				}
				return onk;
			}
			case 11: {
				this.state.setValue(true);
				return  Unit.INSTANCE;
			}
			default: {
				// Any unlisted kind returns the value unchecked, null included.
				Object modifiedValue = this.state.getValue();
				return modifiedValue;
			}
		}
	}

}
