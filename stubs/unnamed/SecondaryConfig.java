// Stand-in for the configuration of the secondary content path (a marker read before rendering).
package unnamed;

public final class SecondaryConfig {
}
