package unnamed;

/** How one site fares from this network. */
public enum LoadState {
    LOADS_FINE, CERTIFICATE_TROUBLE, CANT_TELL, NOT_ANSWERING, FAKE_ADDRESS, BLOCKED, NO_SUCH_SITE
}
