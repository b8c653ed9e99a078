package unnamed;

/** What the address registry says of an address: who holds it, or why it couldn't say. */
public final class OwnershipInfo {
    public final String address;
    public final String organization;
    public final String networkName;
    public final String handle;
    public final String country;
    public final String error;

    public OwnershipInfo(String address, String organization, String networkName, String handle, String country, String error, int mask) {
        this.address = address;
        this.organization = organization;
        this.networkName = networkName;
        this.handle = handle;
        this.country = country;
        this.error = error;
    }
}
