// Stand-in for kotlin.Enum / java.lang.Enum as a plain base: a name and an ordinal.
package unnamed;

public abstract class EnumBase {
    public final String name;
    public final int ordinal;

    public EnumBase(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
