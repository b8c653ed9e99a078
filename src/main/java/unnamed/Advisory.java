package unnamed;

/** An address found in the published advisory, and the role it played here. */
public final class Advisory {
    public final String address;
    public final String role;

    public Advisory(String address, String role) {
        this.address = address;
        this.role = role;
    }
}
