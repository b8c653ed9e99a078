// Stand-in for the configuration a NodeElement carries (compared by identity).
package unnamed;

public final class Config {
}
