// Stand-in for androidx.compose.runtime.Composer.Empty: the value of a slot nothing was remembered in.
package unnamed;

public class EmptyMarker {
    public static final EmptyMarker empty = new EmptyMarker();

    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
