/*
 * Pairs a name, checked for null in the constructor, with a list of values.
 */
package unnamed;

import java.util.List;

public final class NamedValues {
    public final String name;
    public final List values;

    public NamedValues(String name, List values) {
        name.getClass();
        this.name = name;
        this.values = values;
    }
}
