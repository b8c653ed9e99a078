package unnamed;

/** The name a paired desk goes by. */
public abstract class PairingDescriptor {
    public final String name;

    protected PairingDescriptor(String name) {
        this.name = name;
    }
}
