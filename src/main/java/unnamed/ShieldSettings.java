/*
 * Exposes one shared DefaultValueProvider, created with argument 1.
 */
package unnamed;

public final class ShieldSettings {

    public static final DefaultValueProvider defaults = new DefaultValueProvider(1);
}
